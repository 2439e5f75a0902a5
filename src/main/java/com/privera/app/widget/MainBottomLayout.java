/*
 * Bottom navigation bar with three tabs, hosted in an AppCompatActivity. Only the two-argument
 * constructor inflates the layout, wires the tab clicks and creates a FragmentHelper that shows
 * HomeFragment for the first tab. The second tab opens the QA screen or the login screen depending
 * on UserHelper.isLogin, and the third opens a UserDialog. showMessageRed shows or hides the
 * unread marker.
 */
package com.privera.app.widget;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.home.ui.fragment.HomeFragment;
import com.privera.app.modules.qa.ui.activity.QAActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.modules.user.ui.dialog.UserDialog;
import com.privera.app.utils.FragmentHelper;
import com.privera.app.utils.UserHelper;

public class MainBottomLayout extends LinearLayout implements View.OnClickListener {

    private int unreadCount;
    private ImageView imgIsread;
    /**
     * The order matters: index 0 hosts HomeFragment, index 1 opens an activity and index 2 opens
     * the dialog.
     */
    private int[] mTabs = new int[]{R.id.widget_main_btn_1, R.id.widget_main_btn_2, R.id.widget_main_btn_3};

    private FragmentHelper mFragmentHelper;
    private UserDialog userDialog;

    /**
     * createFragments casts this to AppCompatActivity, so the view must be created with such an
     * activity as its context.
     */
    private Context context;

    /**
     * Only the dialog is made here; no layout is inflated and no fragment is created.
     */
    public MainBottomLayout(Context context) {
        super(context);
        userDialog = new UserDialog(getContext());

        this.context = context;
    }

    public MainBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        userDialog = new UserDialog(getContext());

        init();
        createFragments();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.widget_main_bottom_layout, this);

        imgIsread = findViewById(R.id.img_isread);

        for (int id : mTabs) {
            // Clicks on the first tab match neither branch in onClick, so HomeFragment stays as
            // shown by createFragments.
            findViewById(id).setOnClickListener(this);
        }
    }

    private void createFragments() {
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        mFragmentHelper = new FragmentHelper(fragmentManager, R.id.baseFragmentContainer);

        // Only the first tab gets a fragment; the other two start an activity or show a dialog.
        mFragmentHelper.addFragmentItem(new FragmentHelper.OperationInfo(context, mTabs[0], HomeFragment.class));

        mFragmentHelper.show(mTabs[0], false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mTabs[1]) {
            if (!UserHelper.isLogin(getContext())) {
                AppUtils.startActivity(getContext(), LoginPasswordActivity.class);
            } else {
                AppUtils.startActivity(getContext(), QAActivity.class);
            }

        } else if (v.getId() == mTabs[2]) {
            userDialog.show();
        }
    }

    public void showMessageRed(final int allUnreadMsgCount) {
        unreadCount = allUnreadMsgCount;
        // A count of 0 or below hides the marker.
        imgIsread.setVisibility(unreadCount > 0 ? VISIBLE : GONE);
    }


}
