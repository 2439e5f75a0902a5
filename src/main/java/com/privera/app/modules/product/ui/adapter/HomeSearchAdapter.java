/*
 * Binds keyword search results to rows with cover image, product name, a currency-prefixed price
 * and the brand name; when a keyword is set, each literal match in the product name is coloured
 * through an HTML font tag.
 */
package com.privera.app.modules.product.ui.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.product.entity.RouteDetailsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 关键字搜索适配器
 */
public class HomeSearchAdapter extends BaseQuickAdapter<RouteDetailsBean, BaseViewHolder> {
    /**
     * Null or empty turns highlighting off; setting it does not rebind rows, so the list must be
     * refreshed to apply a new keyword.
     */
    private String keyword;
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public HomeSearchAdapter(List<RouteDetailsBean> list){
        super(R.layout.item_home_search_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteDetailsBean item) {
        /**
         * 图片
         */
        Glide.with(mContext).load(item.getCoverImg()).into((RoundedImageView)helper.getView(R.id.imageView));
        /**
         * 标题
         */
        if (TextUtils.isEmpty(keyword) || item.getProductName() == null){
            helper.setText(R.id.tv_name,item.getProductName());
        }else {
            // With keyword "tour", the name "City tour" becomes "City <font
            // color=\"#6478D3\">tour</font>", which Html.fromHtml renders with the match coloured;
            // matching is case-sensitive, so "Tour" stays plain.
            String replace = "<font color=\"#6478D3\">" + keyword + "</font>";
            CharSequence text = Html.fromHtml(item.getProductName().replace(keyword, replace));
            helper.setText(R.id.tv_name, text);
        }
        /**
         * 价格
         */
        helper.setText(R.id.tv_price,mContext.getString(R.string.currency_symbol)+item.getPrice());
        /**
         * 品牌名称
         */
        helper.setText(R.id.tv_brandName,item.getBrandName());

    }

}
