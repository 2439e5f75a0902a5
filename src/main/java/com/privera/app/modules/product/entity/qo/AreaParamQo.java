/*
 * Request body for looking up areas by name; its only field can be set but not read here.
 */
package com.privera.app.modules.product.entity.qo;

import java.io.Serializable;

/**
 * 按名称查地区 (api/product/areaList)
 */
public class AreaParamQo implements Serializable {

    private String areaName;

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
