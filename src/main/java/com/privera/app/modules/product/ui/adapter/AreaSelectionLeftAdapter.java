package com.privera.app.modules.product.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.product.entity.AreaResultVO;

import java.util.List;

/**
 * 省市大洲list适配器
 */
public class AreaSelectionLeftAdapter extends BaseQuickAdapter<AreaResultVO.AreaTypeListBean, BaseViewHolder> {


    /**
     * Left-hand category list; the row click is forwarded through the item child click for
     * ll_content.
     */
    public AreaSelectionLeftAdapter(List<AreaResultVO.AreaTypeListBean> list) {
        super(R.layout.item_area_selection_left_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaResultVO.AreaTypeListBean item) {
        helper.setText(R.id.tv_item,item.getTypeName());
        helper.addOnClickListener(R.id.ll_content);
        // The adapter position is stored as the row tag so selectItem can tell whether the same
        // row was tapped again.
        helper.setTag(R.id.ll_content,helper.getAdapterPosition());
        // A recycled row takes the look of the position it now shows: only the selected position
        // is highlighted, and its row becomes oldLinearLayout.
        boolean selected = oldLinearLayout != null && helper.getAdapterPosition() == selPosition;
        helper.getView(R.id.ll_content).setBackgroundColor(mContext.getResources().getColor(selected ? R.color.white : R.color.color_F7F8FA));
        helper.getView(R.id.v_line).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        if (selected) {
            oldLinearLayout = helper.getView(R.id.ll_content);
        }

        //如果选择框为空为后台传递的第一条数据时自动回调第二个（对第一个过滤-默认全部）
        if (oldLinearLayout == null && helper.getAdapterPosition() == 1){
            helper.getView(R.id.ll_content).callOnClick();
        }
    }

    /**
     * oldLinearLayout is the row currently highlighted; until one is, convert selects the second
     * row.
     */
    public LinearLayout oldLinearLayout,selLinearLayout;
    /**
     * The position of the highlighted row, which the row's view may no longer show once recycled.
     */
    private int selPosition;

    /**
     *
     * @param selLinearLayout 选择框
     * @param pos 选择框位置
     */
    public void selectItem(LinearLayout selLinearLayout, int pos) {
        // Tapping the already highlighted position does nothing; the tag must hold an Integer
        // position or the cast fails.
        if (oldLinearLayout != null && selPosition == ((int) selLinearLayout.getTag())) {
            //避免点击自己
            return;
        } else {
            //选中当前条目
            View selLine = selLinearLayout.findViewById(R.id.v_line);
            selLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            selLine.setVisibility(View.VISIBLE);

            //取消掉上一个选中的item (unless its recycled view is the one tapped)
            if (oldLinearLayout != null && oldLinearLayout != selLinearLayout) {
                View oldLine = oldLinearLayout.findViewById(R.id.v_line);
                // The previous row goes back to the unselected background and its indicator line
                // is hidden but keeps its space.
                oldLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_F7F8FA));
                oldLine.setVisibility(View.INVISIBLE);
            }

            //存储当前条目
            this.oldLinearLayout = selLinearLayout;
            this.selPosition = pos;
        }

    }
}
