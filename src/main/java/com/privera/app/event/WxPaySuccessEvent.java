/*
 * Immutable event holding one transaction string that is set in the constructor.
 */
package com.privera.app.event;

/**
 * EventBus 事件
 */
public class WxPaySuccessEvent {

    private final String transaction;

    public WxPaySuccessEvent(String transaction) {
        this.transaction = transaction;
    }

    public String getTransaction() {
        return transaction;
    }
}
