/*
 * Binds area search results to rows, showing each area's name; once a keyword is set, every
 * literal occurrence of it in the name is wrapped in a coloured font tag, and the name is rendered
 * through Html.fromHtml.
 */
package com.privera.app.modules.product.ui.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.product.entity.AreaBean;

import java.util.List;

public class AreaSearchAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    private String keyword;
    public AreaSearchAdapter(List<AreaBean> list) {
        super(R.layout.item_area_search_list,list);
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        // Plain text is used when there is no keyword or no name, which also keeps replace from
        // being called on a null name.
        if (TextUtils.isEmpty(keyword) || item.getAreaName() == null){
            helper.setText(R.id.tv_title,item.getAreaName());
        }else {
            String replace = "<font color=\"#6478D3\">" + keyword + "</font>";
            CharSequence text = Html.fromHtml(item.getAreaName().replace(keyword, replace));
            helper.setText(R.id.tv_title, text);
        }
    }
}
