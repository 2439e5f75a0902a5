/*
 * Holds one itinerary from the list response: its id, title and description, which are read
 * through getters only.
 */
package com.privera.app.modules.product.entity;

import java.io.Serializable;

/**
 * 行程单 (api/travel/list 的一项)
 */
public class ItineraryBean implements Serializable {

    private String id;
    private String title;
    private String desc;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
