/*
 * Request body pairing an itinerary id with the new name the itinerary should take.
 */
package com.privera.app.modules.product.entity.qo;

import java.io.Serializable;

/**
 * 修改行程单名称 (api/travel/update)
 */
public class ItineraryEditQo implements Serializable {

    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
