package com.privera.app.modules.qa.entity;

import java.util.List;

/**
 * 描述: 问答的一条内容: 文字, 图片, 产品卡片 (api/qa/get 的 data, 也是聊天记录每条的 content)
 */
public class QaContentBean {

    /**
     * Both live answers and every history entry use this shape, so a field change here affects
     * both screens.
     */
    private String text;
    private List<String> imageList;
    private List<ProductListBean> productList;

    public String getText() {
        return text;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }
}
