/*
 * One row of the question-and-answer list. getItemType returns the value given to setType, and a
 * multi-type BaseQuickAdapter uses that value to pick the row's layout.
 */
package com.privera.app.modules.qa.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 问答列表的一行, type 为 QaListAdapter.TYPE_*
 */
public class QaVO implements MultiItemEntity {

    private int type;
    private String content;
    private String path;
    /**
     * Both lists start empty and have no setters, so callers add to the lists the getters return,
     * and neither getter returns null.
     */
    private List<String> array = new ArrayList<>();
    private List<ProductListBean> productListBean = new ArrayList<>();

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public List<String> getArray() {
        return array;
    }

    public List<ProductListBean> getProductListBean() {
        return productListBean;
    }
}
