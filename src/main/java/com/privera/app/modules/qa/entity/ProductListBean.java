/*
 * Read-only holder for one product card: id, type code, cover image address, name and price. All
 * are kept as strings, so the price is shown as received rather than as a number.
 */
package com.privera.app.modules.qa.entity;

/**
 * 描述: 回答里的产品卡片; productType "2" 为酒店
 */
public class ProductListBean {

    private String id;
    private String productType;
    private String coverImg;
    private String productName;
    private String price;

    public String getId() {
        return id;
    }

    public String getProductType() {
        return productType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }
}
