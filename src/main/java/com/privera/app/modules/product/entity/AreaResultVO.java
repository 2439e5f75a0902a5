/*
 * Groups a located address, a list of recommended areas and a list of area types that each hold
 * their own AreaBean list. The outer class, both nested classes and AreaBean are all Serializable,
 * so the whole result can be saved or passed on as one object.
 */
package com.privera.app.modules.product.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 地区类型 (api/product/areaTypeList): 服务端定位的城市, 推荐地区, 各地区类型及其地区
 */
public class AreaResultVO implements Serializable {

    /**
     * 服务端按请求定位的地址
     */
    private AddressBean address;
    /**
     * 推荐地区
     */
    private List<AreaBean> tuijianList;
    /**
     * Each entry pairs a type code and a display name with the areas of that type.
     */
    private List<AreaTypeListBean> areaTypeList;

    public AddressBean getAddress() {
        return address;
    }

    public List<AreaBean> getTuijianList() {
        return tuijianList;
    }

    public List<AreaTypeListBean> getAreaTypeList() {
        return areaTypeList;
    }

    /**
     * 服务端定位的地址
     */
    public static class AddressBean implements Serializable {

        private String city;

        public String getCity() {
            return city;
        }
    }

    /**
     * 地区类型: 类型 "1" 为推荐 (网格显示), 其它类型的地区带下级地区
     */
    public static class AreaTypeListBean implements Serializable {

        private String typeName;
        private String type;
        private List<AreaBean> areaList;

        public String getTypeName() {
            return typeName;
        }

        /**
         * Only AreaTypeListBean has setters, so its name, type and area list can be changed after
         * creation, while the outer fields are read-only.
         */
        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * The type is a string code; test it with equals.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<AreaBean> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaBean> areaList) {
            this.areaList = areaList;
        }
    }
}
