/*
 * Request body for creating an itinerary, which can also carry a product id and type. Only the id
 * and type have getters, so ItineraryActivity can copy them into an ItineraryAddQo when the user
 * picks an existing itinerary.
 */
package com.privera.app.modules.product.entity.qo;

import java.io.Serializable;

/**
 * 新建行程单 (api/travel/create); 从产品详情带着要加入的产品 (extra "ItineraryCreateQo")
 */
public class ItineraryCreateQo implements Serializable {

    private String name;
    /**
     * 产品类型
     */
    private String type;
    private String productId;

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
