/*
 * Pairs a view that only exposes its host Activity with a model interface that declares no
 * methods.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;

public interface ActivityContract {
    interface ActivityView extends IView {
        Activity getActivity();
    }

    interface EmptyModel extends IModel {
    }
}
