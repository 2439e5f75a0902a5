/*
 * Event carrying a single string, fixed at construction, to its subscribers.
 */
package com.privera.app.event;

/**
 * EventBus 事件
 */
public class TextHolder {

    private final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
