/*
 * Keeps the repository manager passed in until onDestroy sets it to null. Subclasses must not use
 * mRepositoryManager after that.
 */
package com.privera.app.core.mvp;

import com.privera.app.core.integration.IRepositoryManager;

/**
 * 描述: Model 基类, 通过仓库管理器取得 Retrofit 服务
 */
public class BaseModel implements IModel {

    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
