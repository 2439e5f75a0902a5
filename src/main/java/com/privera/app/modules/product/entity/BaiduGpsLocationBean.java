/*
 * Mirrors the nesting of a geocoder response as result, then addressComponent, then city, using
 * getters only. Reading the city means calling getResult().getAddressComponent().getCity(), and
 * any level missing from the response comes back null, so every step needs a null check.
 */
package com.privera.app.modules.product.entity;

import java.io.Serializable;

/**
 * 逆地理编码 (geocoder?location=纬度,经度&output=json) 的返回: 只读城市
 */
public class BaiduGpsLocationBean implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * 逆地理编码结果
     */
    public static class ResultBean implements Serializable {

        /**
         * Null when the response has no addressComponent object, which makes a chained getCity()
         * call throw a NullPointerException.
         */
        private AddressComponentBean addressComponent;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }
    }

    /**
     * 地址组成
     */
    public static class AddressComponentBean implements Serializable {

        /**
         * 城市, 如 "北京市"
         */
        private String city;

        public String getCity() {
            return city;
        }
    }
}
