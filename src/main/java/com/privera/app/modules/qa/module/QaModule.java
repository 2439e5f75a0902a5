/*
 * Supplies the question-and-answer screen's bindings. The caller passes in the view, and
 * QaModelContract is bound to the QAModel instance Dagger builds. Both bindings are scoped to the
 * activity.
 */
package com.privera.app.modules.qa.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.qa.contract.QaContract.QaModelContract;
import com.privera.app.modules.qa.contract.QaContract.QaViewContract;
import com.privera.app.modules.qa.model.QAModel;

import dagger.Module;
import dagger.Provides;

@Module
@ActivityScope
public class QaModule {
    /**
     * Returned as-is by provideView. A null here surfaces as an exception from
     * QaModule_ProvideViewFactory's null check.
     */
    private QaViewContract view;

    public QaModule(QaViewContract view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QaViewContract provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    QaModelContract provideModel(QAModel model) {
        return model;
    }
}
