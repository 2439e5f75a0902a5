package com.privera.app.base;

import java.util.List;

/**
 * 描述: 列表接口的返回: data 为数组
 */
public class ResultListData<T> extends ResultData<List<T>> {

    /**
     * Same as getData, so it is null when the response has no data array.
     */
    public List<T> getList() {
        return getData();
    }
}
