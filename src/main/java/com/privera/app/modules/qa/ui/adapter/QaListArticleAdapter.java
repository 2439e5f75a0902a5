/*
 * Binds product cards for the horizontal strip in QaListAdapter: cover image, name, and a price
 * shown with a leading " ¥". Each card's width comes from the screen width, and cards are spaced
 * by right margins.
 */
package com.privera.app.modules.qa.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.qa.entity.ProductListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class QaListArticleAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {

    public QaListArticleAdapter(List<ProductListBean> data) {
        super(R.layout.item_qa_list_article_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        Glide.with(mContext).load(item.getCoverImg()).into((RoundedImageView) helper.getView(R.id.imageView));
        helper.setText(R.id.tv_productName, item.getProductName());
        helper.setText(R.id.tv_price, " ¥" + item.getPrice());

        final RecyclerView.LayoutParams iparams = (RecyclerView.LayoutParams) helper.getConvertView()
                .getLayoutParams();
        // Card width is the screen width minus dip2px(80), the same for every card whatever the
        // number of products.
        iparams.width = AppUtils.getScreenWidth(mContext) - AppUtils.dip2px(mContext, 80);
        int marginSize = AppUtils.dip2px(mContext, 20);
        // Only the last card drops the right margin; with three products, positions 0 and 1 get
        // the dip2px(20) gap and position 2 gets none.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            iparams.setMargins(0, 0, 0, 0);
        }else {
            iparams.setMargins(0, 0, marginSize, 0);
        }
    }

}
