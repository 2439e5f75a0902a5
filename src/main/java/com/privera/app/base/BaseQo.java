/*
 * Paging starts at page 1 with 10 items per page. Only pageNo has a setter, so pageSize stays 10.
 */
package com.privera.app.base;

import java.io.Serializable;

/**
 * 描述: 分页请求参数
 */
public class BaseQo implements Serializable {

    private int pageNo = 1;
    private int pageSize = 10;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
