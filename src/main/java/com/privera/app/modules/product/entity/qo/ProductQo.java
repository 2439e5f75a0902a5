/*
 * Request body for a product's details, naming the product by its id together with its product
 * type; both fields can only be set.
 */
package com.privera.app.modules.product.entity.qo;

import java.io.Serializable;

/**
 * 产品详情 (api/product/detail)
 */
public class ProductQo implements Serializable {

    private String productId;
    private String productType;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
