/*
 * Holds one area: its id, its name, an image address and its child areas, all readable only
 * through getters. Since the class and its children are Serializable, a whole area tree can be
 * stored or passed on as one object.
 */
package com.privera.app.modules.product.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 地区 (api/product/areaList 的一项, 也是 areaTypeList 里的地区与下级地区); 定位到的地区以 KEY_LOCATION_AREA_BEAN 保存
 */
public class AreaBean implements Serializable {

    private String id;
    private String areaName;
    /**
     * 地区图片地址 (推荐地区的网格里显示)
     */
    private String logo;
    /**
     * 下级地区
     */
    private List<AreaBean> childAreaList;

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns the stored list itself, or null when no children were set. Each child is again an
     * AreaBean, so the tree can nest to any depth.
     */
    public List<AreaBean> getChildAreaList() {
        return childAreaList;
    }
}
