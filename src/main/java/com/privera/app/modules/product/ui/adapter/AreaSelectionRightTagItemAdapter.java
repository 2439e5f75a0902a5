/*
 * Fills each cell of the nested child-area grid with the area's name only; taps on cells are
 * handled by the click listener that the enclosing section adapter sets on this adapter.
 */
package com.privera.app.modules.product.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.product.entity.AreaBean;

import java.util.List;

/**
 * 省市大洲左滑带滑动标签-右list适配器
 */
public class AreaSelectionRightTagItemAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {


    public AreaSelectionRightTagItemAdapter(List<AreaBean> list) {
        super(R.layout.item_area_selection_right_tag_item_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.txt_title,item.getAreaName());
    }

}
