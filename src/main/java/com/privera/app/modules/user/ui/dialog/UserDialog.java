/*
 * A bottom sheet menu for the user area that sends each tapped row to a screen or an event and
 * then closes. initView creates the dialog and registers this object as the click handler for nine
 * views. show rebuilds the header from stored user data on every call before displaying the sheet.
 * The header counts as logged in only when a stored user entity exists and the saved login state
 * equals "Successful"; otherwise the guest row is shown. Most actions check UserHelper.isLogin at
 * tap time and send guests to the password login screen; favorites and share skip that check.
 */
package com.privera.app.modules.user.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.privera.app.R;
import com.privera.app.constants.AppConstants;
import com.privera.app.event.ShareEvent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.order.ui.activity.OrderListActivity;
import com.privera.app.modules.product.ui.activity.ItineraryActivity;
import com.privera.app.modules.qa.ui.activity.ChatHistoryActivity;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.ui.activity.FavoritesActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.modules.user.ui.activity.SettingActivity;
import com.privera.app.modules.user.ui.activity.UserInfoEditActivity;
import com.privera.app.utils.UserHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class UserDialog implements View.OnClickListener {
    private Dialog dialog;
    private Context mContext;
    private View view;

    public UserDialog(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //将属性设置给窗体
        lp.width = AppUtils.getScreenWidth(context);
        // The width comes from AppUtils.getScreenWidth, so the sheet spans the display instead of
        // using the style's default width.
        dialogWindow.setAttributes(lp);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.dialog_user, null);
        //将布局设置给Dialog
        dialog.setContentView(dialogView);
        // Kept so show can look up the header views again each time it runs.
        view = dialogView;
        dialogView.findViewById(R.id.ll_settings).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_share).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_itinerary).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_order).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_favorites).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_chat_record).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_not_logged_on).setOnClickListener(this);
        dialogView.findViewById(R.id.user_avatar).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_already_logged).setOnClickListener(this);
    }

    public void show() {
        UserEntity userEntity = DataHelper.getDeviceData(mContext, "KEY_USER_BEAN");
        // Both conditions must hold: a cached entity with any other state string still gets the
        // guest header.
        if(userEntity!=null && "Successful".equals(DataHelper.getStringSF(mContext, "LOGIN_STATE"))){
            view.findViewById(R.id.ll_not_logged_on).setVisibility(View.GONE);
            view.findViewById(R.id.ll_already_logged).setVisibility(View.VISIBLE);
            TextView textView = view.findViewById(R.id.user_name);
            textView.setText(userEntity.getNickName());
            Glide.with(mContext).load(userEntity.getAvatar())
                    .apply(AppConstants.PLACEHOLDER_HEAD_OPTIONS)
                    .into((RoundedImageView)view.findViewById(R.id.user_avatar));
        }else {
            view.findViewById(R.id.ll_not_logged_on).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_already_logged).setVisibility(View.GONE);
            Glide.with(mContext).load("").apply(AppConstants.PLACEHOLDER_HEAD_OPTIONS)
                    .into((RoundedImageView)view.findViewById(R.id.user_avatar));
        }
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_itinerary:
                onItinerary();
                break;
            case R.id.ll_order:
                // Order history checks login inline instead of through a helper method; guests
                // land on the login screen.
                AppUtils.startActivity(mContext, UserHelper.isLogin(mContext) ? OrderListActivity.class : LoginPasswordActivity.class);
                break;
            case R.id.ll_favorites:
                // Favorites opens without a login check, unlike the rows around it.
                AppUtils.startActivity(mContext, FavoritesActivity.class);
                break;
            case R.id.ll_chat_record:
                onChatRecord();
                break;
            case R.id.ll_not_logged_on:
                onLogin();
                break;
            case R.id.ll_settings:
                onSettings();
                break;
            case R.id.ll_share:
                onShare();
                break;
            // The avatar and the logged-in row share one handler. The avatar stays clickable in
            // the guest header too, and onUserInfoEdit then sends the guest to login.
            case R.id.user_avatar:
            case R.id.ll_already_logged:
                onUserInfoEdit();
                break;
        }
        // Runs after every case, so each tap closes the sheet after the activity is started or the
        // event is posted.
        dialog.dismiss();
    }

    /**
     * Guests are sent to the login first (UserHelper.isLogin, the same test show makes).
     */
    void onUserInfoEdit(){
        if (!UserHelper.isLogin(mContext)) {
            AppUtils.startActivity(mContext, LoginPasswordActivity.class);
            return;
        }
        AppUtils.startActivity(mContext, UserInfoEditActivity.class);
    }

    void onLogin() {
        AppUtils.startActivity(mContext, LoginPasswordActivity.class);
    }

    /**
     * Guests are sent to the login screen instead of settings.
     */
    void onSettings(){
        if (!UserHelper.isLogin(mContext)) {
            AppUtils.startActivity(mContext, LoginPasswordActivity.class);
            return;
        }
        AppUtils.startActivity(mContext, SettingActivity.class);
    }

    void onShare(){
        // The dialog does no sharing itself. It posts a ShareEvent on the default EventBus for a
        // registered subscriber to handle.
        EventBus.getDefault().post(new ShareEvent());
    }

    void onItinerary(){
        // Same guard as settings: guests get the login screen and the itinerary screen is not
        // opened.
        if (!UserHelper.isLogin(mContext)) {
            AppUtils.startActivity(mContext, LoginPasswordActivity.class);
            return;
        }
        AppUtils.startActivity(mContext, ItineraryActivity.class);
    }

    void onChatRecord(){
        // Chat history uses the same guard and returns right after starting the login screen.
        if (!UserHelper.isLogin(mContext)) {
            AppUtils.startActivity(mContext, LoginPasswordActivity.class);
            return;
        }
        AppUtils.startActivity(mContext, ChatHistoryActivity.class);
    }
}
