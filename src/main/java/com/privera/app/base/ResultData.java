/*
 * isSuccess only compares the code with CODE_SUCCESS. msg and data are kept exactly as Gson filled
 * them, and they stay null when absent.
 */
package com.privera.app.base;

import java.io.Serializable;

/**
 * 描述: 接口返回的统一结构 {"code": 200, "msg": "...", "data": ...}; code 200 为成功
 */
public class ResultData<T> implements Serializable {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
