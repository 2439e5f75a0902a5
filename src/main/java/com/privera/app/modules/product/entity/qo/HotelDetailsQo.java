/*
 * Request body that carries only the hotel id, for the hotel detail lookup.
 */
package com.privera.app.modules.product.entity.qo;

import java.io.Serializable;

/**
 * 酒店详情 (api/product/hotelDetail)
 */
public class HotelDetailsQo implements Serializable {

    private String hotelId;

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }
}
