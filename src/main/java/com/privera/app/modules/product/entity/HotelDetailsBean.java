package com.privera.app.modules.product.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店详情 (api/product/hotelDetail): 图片, 名称, 介绍 (HTML) 与房型套餐
 */
public class HotelDetailsBean implements Serializable {

    /**
     * String id, like the other ids in these beans.
     */
    private String id;
    /**
     * 轮播图片地址
     */
    private List<String> imgList;
    private String productName;
    /**
     * 酒店介绍
     */
    private String productDesc;
    /**
     * 房型套餐
     */
    private List<TcListBean> tcList;

    public String getId() {
        return id;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    /**
     * Elements are the hotel subclass, which inherits id, name and price from the product package
     * unchanged.
     */
    public List<TcListBean> getTcList() {
        return tcList;
    }

    /**
     * 房型套餐 (作为 "Item" 传给房型详情页); 字段与产品套餐相同 (id, 名称, 价格)
     */
    public static class TcListBean extends ProductDetailsBean.TcListBean {
    }
}
