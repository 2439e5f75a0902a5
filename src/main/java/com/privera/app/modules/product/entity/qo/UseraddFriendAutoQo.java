/*
 * Request body that carries only the user id, for the automatic add-friend call.
 */
package com.privera.app.modules.product.entity.qo;

import java.io.Serializable;

/**
 * 自动加好友 (api/im/user/autoAddFriend)
 */
public class UseraddFriendAutoQo implements Serializable {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
