/*
 * Shows each area as a titled section whose child areas fill a nested three-column grid; tapping a
 * child posts an AreaHolder carrying that child on the default EventBus. The nested adapter is
 * built once per row view and kept as the recycler view's tag, so a recycled row only has its
 * child list swapped.
 */
package com.privera.app.modules.product.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.event.AreaHolder;
import com.privera.app.modules.product.entity.AreaBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市大洲左滑带滑动标签list适配器
 */
public class AreaSelectionRightTagAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public AreaSelectionRightTagAdapter(List<AreaBean> list) {
        super(R.layout.item_area_selection_right_tag_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.txt_title,item.getAreaName());
        // A missing child list becomes an empty list, so the grid simply shows no tags.
        List<AreaBean> areaData = item.getChildAreaList()==null?new ArrayList<>():item.getChildAreaList();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A null tag means this row view has no grid yet; adding the decoration only on this first
        // setup keeps spacing from stacking on every rebind.
        if (helper.getView(R.id.recyclerView).getTag() == null){
            AreaSelectionRightTagItemAdapter adapter = new AreaSelectionRightTagItemAdapter(areaData);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 10), false));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter itemAdapter, View view, int pos) {
                    // Reads from the nested adapter's current data, so after setNewData the posted
                    // area is the one now shown at pos.
                    EventBus.getDefault().post(new AreaHolder((AreaBean) itemAdapter.getData().get(pos)));
                }
            });
            helper.setTag(R.id.recyclerView,adapter);
        }else {
            ((AreaSelectionRightTagItemAdapter) helper.getView(R.id.recyclerView).getTag()).setNewData(areaData);
        }
    }


}
