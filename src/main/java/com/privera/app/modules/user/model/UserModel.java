/*
 * Fragment-scoped model implementing EmptyModel; it declares no methods and only hands the
 * injected repository manager to BaseModel.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.contract.ActivityContract.EmptyModel;

import javax.inject.Inject;

@FragmentScope
public class UserModel extends BaseModel implements EmptyModel {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
