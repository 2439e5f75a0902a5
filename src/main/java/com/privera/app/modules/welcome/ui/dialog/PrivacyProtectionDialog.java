/*
 * Wraps a platform Dialog around the privacy layout. The two agreement links open
 * CommonWebActivity and leave the dialog showing, while agree or disagree dismisses it and then
 * reports the choice to the IOnClick given to setOnClick. With no listener set, a choice only
 * closes the dialog.
 */
package com.privera.app.modules.welcome.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.privera.app.R;
import com.privera.app.widget.CommonWebActivity;

/**
 * 用户协议与隐私政策: 可打开两份协议, 用户选择同意或不同意 (IOnClick), 选择后关闭
 */
public class PrivacyProtectionDialog implements View.OnClickListener {

    /**
     * Pages opened by the two agreement links.
     */
    public static final String PRIVACY_URL = "https://web.example/app/static/web/privacy.html";
    public static final String SERVICE_URL = "https://web.example/app/static/web/service.html";

    private final Context context;
    private final Dialog dialog;
    private IOnClick onClick;

    /**
     * @param cancelable 能否用返回键关闭 (不做选择)
     */
    public PrivacyProtectionDialog(Context context, boolean cancelable) {
        this.context = context;
        dialog = new Dialog(context, R.style.PrivacyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_protection, null);
        dialog.setContentView(view);
        // The back key follows the constructor flag, but outside touches never close the dialog,
        // so with false a choice is the only way out.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_privacy_agreement).setOnClickListener(this);
        view.findViewById(R.id.tv_service_agreement).setOnClickListener(this);
        view.findViewById(R.id.tv_agree).setOnClickListener(this);
        view.findViewById(R.id.tv_disagree).setOnClickListener(this);
    }

    public void setOnClick(IOnClick onClick) {
        this.onClick = onClick;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_privacy_agreement) {
            CommonWebActivity.start(context, context.getString(R.string.user_privacy_agreement), PRIVACY_URL);
        } else if (id == R.id.tv_service_agreement) {
            CommonWebActivity.start(context, context.getString(R.string.user_service_agreement), SERVICE_URL);
        } else {
            // Dismissal comes before the callback, so a handler that finishes the host activity
            // runs after the dialog is gone.
            dialog.dismiss();
            if (onClick != null) {
                // Any id other than tv_agree reaching this point is tv_disagree, the only other
                // view with this listener.
                if (id == R.id.tv_agree) {
                    onClick.onAgree();
                } else {
                    onClick.onDisagree();
                }
            }
        }
    }

    public interface IOnClick {
        void onDisagree();

        void onAgree();
    }
}
