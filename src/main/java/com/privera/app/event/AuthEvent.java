/*
 * Immutable: the code and transaction are set once in the constructor and are only read back
 * through the getters.
 */
package com.privera.app.event;

/**
 * EventBus 事件: 微信授权的结果 (授权码和请求的 transaction)
 */
public class AuthEvent {

    private final String code;
    private final String transaction;

    public AuthEvent(String code, String transaction) {
        this.code = code;
        this.transaction = transaction;
    }

    public String getCode() {
        return code;
    }

    public String getTransaction() {
        return transaction;
    }
}
