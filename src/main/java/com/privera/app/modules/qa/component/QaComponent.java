/*
 * Dagger component for the question-and-answer screen. It combines AppComponent's shared bindings
 * with QaModule so DaggerQaComponent can supply QAActivity's presenter.
 */
package com.privera.app.modules.qa.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.qa.module.QaModule;
import com.privera.app.modules.qa.ui.activity.QAActivity;

import dagger.Component;

@ActivityScope
@Component(modules = QaModule.class, dependencies = AppComponent.class)
public interface QaComponent {
    void inject(QAActivity qaActivity);
}
