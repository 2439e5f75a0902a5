/*
 * Wraps a data object with selected and isGPS flags; the one-argument constructor takes an
 * AreaBean and leaves both flags false.
 */
package com.privera.app.modules.product.entity;

public class ScrollBean {
    public boolean selected;
    public boolean isGPS;
    public Object data;

    public ScrollBean(AreaBean data){this.data=data;};
    public ScrollBean(boolean isGPS, Object data){
        this.isGPS=isGPS;
        this.data=data;
    }
}
