/*
 * Only records, current and pages map into DataBean. total and size in the JSON have no field, so
 * Gson drops them, and records stays null when the key is missing.
 */
package com.privera.app.base;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 分页接口的返回: data 为 {"records": [...], "current": 1, "pages": 3, "total": 25, "size": 10}
 */
public class ResultPageData<T> extends ResultData<ResultPageData.DataBean<T>> {

    public static class DataBean<T> implements Serializable {
        private List<T> records;
        private int current;
        private int pages;

        public List<T> getRecords() {
            return records;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }
    }
}
