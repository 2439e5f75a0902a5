/*
 * Request body naming an itinerary, a product and that product's type. ItineraryActivity fills it
 * from the tapped itinerary and from the product carried in an ItineraryCreateQo.
 */
package com.privera.app.modules.product.entity.qo;

import java.io.Serializable;

/**
 * 把产品加入行程单 / 从行程单移除 (api/travel/join, api/travel/removePrd)
 */
public class ItineraryAddQo implements Serializable {

    private String travelId;
    private String productId;
    /**
     * 产品类型
     */
    private String type;

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
