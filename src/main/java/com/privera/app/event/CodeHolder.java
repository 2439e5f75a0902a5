package com.privera.app.event;

/**
 * EventBus 事件
 */
public class CodeHolder {

    private final String code;

    public CodeHolder(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
