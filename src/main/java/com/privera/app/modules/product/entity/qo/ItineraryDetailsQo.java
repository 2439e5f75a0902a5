/*
 * Request body that carries only an itinerary id; it is used both to fetch and to delete an
 * itinerary.
 */
package com.privera.app.modules.product.entity.qo;

import java.io.Serializable;

/**
 * 行程单详情 / 删除行程单 (api/travel/detail, api/travel/delete)
 */
public class ItineraryDetailsQo implements Serializable {

    private String travelId;

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }
}
