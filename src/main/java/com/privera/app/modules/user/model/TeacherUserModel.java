/*
 * Fragment-scoped model with no endpoints of its own; it only passes the injected repository
 * manager to BaseModel.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class TeacherUserModel extends BaseModel {

    @Inject
    public TeacherUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
