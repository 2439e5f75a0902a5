/*
 * Holds one product from a favorites or search result. It has the same id, name, cover image and
 * price as a list entry, plus the brand name.
 */
package com.privera.app.modules.product.entity;

import java.io.Serializable;

/**
 * 收藏 / 搜索结果里的一个产品
 */
public class RouteDetailsBean implements Serializable {

    private String id;
    private String productName;
    /**
     * 封面图片地址
     */
    private String coverImg;
    private String price;
    /**
     * 品牌名称
     */
    private String brandName;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getPrice() {
        return price;
    }

    public String getBrandName() {
        return brandName;
    }
}
