package com.privera.app.event;

/**
 * EventBus 事件
 */
public class AccountCancelledEvent {
}
