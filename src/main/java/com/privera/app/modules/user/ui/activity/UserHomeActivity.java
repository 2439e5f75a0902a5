/*
 * Shows a user's profile header. initView reads a UserEntity or a bare user id from the launching
 * Intent, initData asks the injected presenter to load that user, and onResume asks it to refresh.
 * The loaded entity comes back through updateData, which stores it and fills the name, the toolbar
 * title and both avatar images. When both extras are present the entity's id is used instead of
 * the id extra. The loading and message callbacks map onto the base class progress dialog and
 * AppUtils.makeText.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.privera.app.R;
import com.privera.app.constants.AppConstants;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DeviceUtils;
import com.privera.app.modules.user.contract.UserHomeContract;
import com.privera.app.modules.user.component.UserHomeComponentImpl;
import com.privera.app.modules.user.di.UserHomeModule;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.presenter.UserHomePresenter;
import com.makeramen.roundedimageview.RoundedImageView;

@Deprecated
public class UserHomeActivity extends BaseToolbarActivity<UserHomePresenter> implements UserHomeContract.UserHomeView {
    /**
     * Intent extra key for a Serializable UserEntity; it is checked before USER_ID_TAG wherever an
     * id is needed.
     */
    public static final String USER_ENTITY_TAG = "USER_ENTITY_TAG";
    /** 用户ID TAG */
    public static final String USER_ID_TAG = "USER_ID_TAG";

    @BindView(R.id.user_avatar)
    RoundedImageView userAvatar;
    @BindView(R.id.iv_user_avatar_toolbar)
    RoundedImageView ivUserAvatarToolbar;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.txt_back)
    TextView txtBack;
    /**
     * Both start out from the Intent and are overwritten by updateData, so later refreshes use the
     * id of the most recently loaded entity.
     */
    private UserEntity userEntity;
    private String userId;

    private boolean isAddFriendAuto = false;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_home;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserHomeComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new UserHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Moves the toolbar's content down by the status bar height and grows the toolbar by the
        // same amount so the content keeps its normal height; e.g. a 63px status bar and a 147px
        // toolbar dimension give a 210px toolbar with 63px top padding.
        int statusBarHeight = DeviceUtils.getStatusBarHeight(this);
        int toolbarHeight = (int) getResources().getDimension(R.dimen.toolbar_height);
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
        mToolbar.getLayoutParams().height = toolbarHeight + statusBarHeight;

        // Either extra may be missing, in which case the field stays null; when both are null,
        // initData and onResume request nothing.
        userEntity = (UserEntity) getIntent().getSerializableExtra(USER_ENTITY_TAG);
        userId = getIntent().getStringExtra(USER_ID_TAG);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With neither an entity nor an id, no request is made and the views keep their layout
        // defaults.
        if (userEntity != null) {
            mPresenter.loadUserHome(userEntity.getUserId());
        } else if (userId != null) {
            mPresenter.loadUserHome(userId);
        }

    }


    /**
     * The user's home data is reloaded quietly on every resume, so it is refreshed each time the
     * user comes back to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Uses the same precedence as initData; because updateData stores the loaded entity,
        // refreshes after the first load use that entity's id.
        if (userEntity != null) {
            mPresenter.refreshUserHome(userEntity.getUserId());
        } else if (userId != null) {
            mPresenter.refreshUserHome(userId);
        }
    }

    @Override
    public void updateData(UserEntity entity) {
        // A null result is ignored, keeping the previous entity, id and views.
        if (entity == null) {
            return;
        }
        this.userId = entity.getUserId();
        this.userEntity = entity;
        user_name.setText(entity.getNickName());
        toolbarTitle.setText(entity.getNickName());
        // The same avatar URL feeds both the large header image and the small toolbar image, each
        // with the shared AppConstants head placeholder options.
        Glide.with(this).load(entity.getAvatar()).apply(AppConstants.PLACEHOLDER_HEAD_OPTIONS).into(userAvatar);
        Glide.with(this).load(entity.getAvatar()).apply(AppConstants.PLACEHOLDER_HEAD_OPTIONS).into(ivUserAvatarToolbar);
    }


    @Override
    public void showLoading() {
        this.startProgressDialog();
    }

    @Override
    public void stopLoading() {
        this.stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    /**
     * Returns this activity to code that needs an Activity through the view contract, as
     * showMessage does.
     */
    @Override
    public Activity getActivity() {
        return this;
    }


}
