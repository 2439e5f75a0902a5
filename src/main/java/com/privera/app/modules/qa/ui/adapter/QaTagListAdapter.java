/*
 * Binds tag names into a list and puts margin only on the outer ends, so the first tag is inset
 * from the left and the last from the right.
 */
package com.privera.app.modules.qa.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;

import java.util.List;

public class QaTagListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QaTagListAdapter(List<String> data) {
        super(R.layout.item_qa_tag_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        final RecyclerView.LayoutParams iparams = (RecyclerView.LayoutParams) helper.getConvertView()
                .getLayoutParams();
        int marginSize = AppUtils.dip2px(mContext, 20);
        // Position 0 gets the left margin, the last position the right, and middle items none.
        // With one tag only the first branch runs, so that tag gets a left margin but no right
        // one.
        if (helper.getAdapterPosition() == 0) {
            iparams.setMargins(marginSize, 0, 0, 0);
        } else if (helper.getAdapterPosition() == getData().size() -1 ){
            iparams.setMargins(0, 0, marginSize, 0);
        } else{
            iparams.setMargins(0, 0, 0, 0);
        }
    }

}
