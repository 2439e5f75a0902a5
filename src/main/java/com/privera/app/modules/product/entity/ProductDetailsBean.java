/*
 * Holds a product's detail response: an id, the carousel image URLs, the name, several HTML text
 * sections and a list of packages. Every field is read through a getter only. The nested package
 * type is also Serializable, so a single package can travel on its own as an Intent extra.
 */
package com.privera.app.modules.product.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 产品详情 (api/product/detail): 图片, 名称, 各段图文说明 (HTML) 与套餐
 */
public class ProductDetailsBean implements Serializable {

    private String id;
    /**
     * 轮播图片地址
     */
    private List<String> imgList;
    /**
     * Plain text name, unlike the HTML sections below it.
     */
    private String productName;
    /**
     * 产品介绍
     */
    private String productDesc;
    /**
     * 行程 / 项目详情
     */
    private String programDetail;
    /**
     * 使用说明
     */
    private String sysm;
    /**
     * 退改说明
     */
    private String tgsm;
    /**
     * 注意事项
     */
    private String zysx;
    /**
     * 套餐
     */
    private List<TcListBean> tcList;

    public String getId() {
        return id;
    }

    /**
     * May be null or empty; whoever builds a banner from it has to check for both cases.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProgramDetail() {
        return programDetail;
    }

    public String getSysm() {
        return sysm;
    }

    public String getTgsm() {
        return tgsm;
    }

    public String getZysx() {
        return zysx;
    }

    /**
     * May be null. Each element is Serializable on its own, so one package can be handed to
     * another screen without the rest of the product.
     */
    public List<TcListBean> getTcList() {
        return tcList;
    }

    /**
     * 套餐 (作为 "Item" 传给套餐详情页)
     */
    public static class TcListBean implements Serializable {

        private String id;
        private String name;
        /**
         * The price is a string as received, like the other prices in this package.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
