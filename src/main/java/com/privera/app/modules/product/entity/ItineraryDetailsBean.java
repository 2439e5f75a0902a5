/*
 * Holds an itinerary's detail response: its id, its title and the products in it. Each product is
 * a nested Serializable item with an id, type, name, cover image and price. Every field here is
 * read through a getter only.
 */
package com.privera.app.modules.product.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 行程单详情 (api/travel/detail): 名称与其中的产品
 */
public class ItineraryDetailsBean implements Serializable {

    private String id;
    private String title;
    /**
     * May be null; ItineraryDetailsActivity checks for this before copying the items into its own
     * list.
     */
    private List<ItemListBean> itemList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * 行程单里的一个产品
     */
    public static class ItemListBean implements Serializable {

        /**
         * 产品 id
         */
        private String id;
        /**
         * 产品类型
         */
        private String type;
        private String name;
        /**
         * 封面图片地址
         */
        private String coverImg;
        /**
         * The price is kept as the string received and is not parsed here.
         */
        private String price;

        public String getId() {
            return id;
        }

        /**
         * The type is passed together with the item when ItineraryDetailsActivity asks its
         * presenter to remove this product from an itinerary.
         */
        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getPrice() {
            return price;
        }
    }
}
