/*
 * Binds image URLs for the horizontal image strip in QaListAdapter, loading each into its
 * ImageView with Glide and spacing the images with right margins.
 */
package com.privera.app.modules.qa.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;

import java.util.List;

public class QaListImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QaListImgAdapter(List<String> data) {
        super(R.layout.item_qa_list_img_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.imageView));
        final RecyclerView.LayoutParams iparams = (RecyclerView.LayoutParams) helper.getConvertView()
                .getLayoutParams();
        int marginSize = AppUtils.dip2px(mContext, 20);
        // Each image but the last gets a right gap of dip2px(20), so gaps fall only between
        // images; a single image gets none.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            iparams.setMargins(0, 0, 0, 0);
        } else {
            iparams.setMargins(0, 0, marginSize, 0);
        }
    }
}
