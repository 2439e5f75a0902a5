/*
 * Binds product results to rows with cover image, name and a yen-prefixed price; when a keyword is
 * set, literal, case-sensitive matches in the name are coloured by wrapping them in a font tag and
 * parsing the name as HTML.
 */
package com.privera.app.modules.product.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.product.entity.ProductResultVO;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 产品列表
 */
public class ProductListAdapter extends BaseQuickAdapter<ProductResultVO, BaseViewHolder> {

    /**
     * Null or empty turns highlighting off; rows already bound keep their old look until the list
     * is refreshed.
     */
    private String keyword;
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public ProductListAdapter( @Nullable List<ProductResultVO> data) {
        super(R.layout.item_product_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductResultVO item) {


        /**
         * 图片
         */
        Glide.with(mContext).load(item.getCoverImg()).into((RoundedImageView)helper.getView(R.id.imageView));

        /**
         * 标题
         */
        if (TextUtils.isEmpty(keyword) || item.getProductName() == null){
            // This plain path also covers a null name, which the replace call in the other branch
            // could not handle.
            helper.setText(R.id.tv_productName,item.getProductName());
        }else {
            String replace = "<font color=\"#6478D3\">" + keyword + "</font>";
            // With keyword "Bali", the name "Bali 5 days" becomes "<font
            // color=\"#6478D3\">Bali</font> 5 days" before Html.fromHtml turns it into styled
            // text.
            CharSequence text = Html.fromHtml(item.getProductName().replace(keyword, replace));
            helper.setText(R.id.tv_productName, text);
        }
        /**
         * 价格
         */
        helper.setText(R.id.tv_price, " ¥"+item.getPrice());
    }
}
