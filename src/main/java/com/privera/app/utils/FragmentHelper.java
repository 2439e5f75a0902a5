/*
 * Shows one registered tab fragment at a time inside a single container view. Tabs are registered
 * by id with addFragmentItem, and each maps to the fragment tag "tab" + id. show builds one
 * transaction that hides every other registered tab's fragment already in the FragmentManager. It
 * then shows the selected fragment or, if no fragment with its tag exists yet, instantiates and
 * adds it. Because lookup is by tag rather than by held instance, fragments restored after
 * Activity recreation are reused instead of being added a second time.
 */
package com.privera.app.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

/**
 * 描述: 在一个容器中按 tab 显示 Fragment; 已有的 Fragment (按 tag 找到, 例如 Activity 重建后) 不重复添加
 */
public class FragmentHelper {

    private final FragmentManager mFragmentManager;
    private final int mContainerViewId;
    /**
     * Keyed by tabId, so registering the same tabId again replaces the earlier info.
     */
    private final SparseArray<OperationInfo> mItems = new SparseArray<>();

    public FragmentHelper(FragmentManager fragmentManager, int containerViewId) {
        this.mFragmentManager = fragmentManager;
        this.mContainerViewId = containerViewId;
    }

    public void addFragmentItem(OperationInfo info) {
        mItems.put(info.tabId, info);
    }

    /**
     * Shows the tab's fragment and hides the others.
     *
     * @param addToBackStack whether back returns to the previous tab
     */
    public void show(int tabId, boolean addToBackStack) {
        OperationInfo info = mItems.get(tabId);
        // An unregistered tab id is ignored and no transaction is started.
        if (info == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mItems.size(); i++) {
            Fragment other = mFragmentManager.findFragmentByTag(mItems.valueAt(i).tag());
            // Only fragments already in the manager can be hidden. A tab that has never been shown
            // has no fragment yet and is skipped.
            if (other != null && mItems.keyAt(i) != tabId) {
                transaction.hide(other);
            }
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(info.tag());
        if (fragment == null) {
            transaction.add(mContainerViewId, Fragment.instantiate(info.context, info.clazz.getName()), info.tag());
        } else {
            transaction.show(fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit() runs the transaction later on the main thread, and it throws if called after
        // the Activity has saved its state.
        transaction.commit();
    }

    public static class OperationInfo {
        private final Context context;
        private final int tabId;
        private final Class<? extends Fragment> clazz;

        public OperationInfo(Context context, int tabId, Class<? extends Fragment> clazz) {
            this.context = context;
            this.tabId = tabId;
            this.clazz = clazz;
        }

        String tag() {
            // The tag links a tab to its fragment across recreation. For example, tabId 2 gives
            // "tab2".
            return "tab" + tabId;
        }
    }
}
