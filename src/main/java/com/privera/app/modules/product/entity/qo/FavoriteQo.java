/*
 * Request body that carries only the product id, for adding or cancelling a favorite.
 */
package com.privera.app.modules.product.entity.qo;

import java.io.Serializable;

/**
 * 收藏 / 取消收藏 (api/favorite/add, api/favorite/cancel)
 */
public class FavoriteQo implements Serializable {

    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
