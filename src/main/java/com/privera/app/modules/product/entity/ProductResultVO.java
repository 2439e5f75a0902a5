/*
 * Holds one entry of the product list response: its id, name, cover image URL and price, all
 * strings read through getters only.
 */
package com.privera.app.modules.product.entity;

import java.io.Serializable;

/**
 * 产品列表的一项 (api/product/list)
 */
public class ProductResultVO implements Serializable {

    private String id;
    private String productName;
    /**
     * 封面图片地址
     */
    private String coverImg;
    private String price;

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
}
