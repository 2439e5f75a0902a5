/*
 * Holds the product list filters: area id, keyword and product type, all set through setters only.
 * Any other request fields come from BaseQo.
 */
package com.privera.app.modules.product.entity.qo;

import com.privera.app.base.BaseQo;

/**
 * 产品列表 (api/product/list): 地区, 关键字, 产品类型, 页码
 */
public class ProductListQo extends BaseQo {

    private String areaId;
    private String keyword;
    private String productType;

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
