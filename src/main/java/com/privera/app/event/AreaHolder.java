/*
 * Event carrying one AreaBean to subscribers; the reference is set once in the constructor and may
 * be null.
 */
package com.privera.app.event;

import com.privera.app.modules.product.entity.AreaBean;

/**
 * EventBus 事件
 */
public class AreaHolder {

    private final AreaBean areaBean;

    public AreaHolder(AreaBean areaBean) {
        this.areaBean = areaBean;
    }

    public AreaBean getAreaBean() {
        return areaBean;
    }
}
