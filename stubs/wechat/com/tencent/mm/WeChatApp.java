/*
 * Stand-in for the WeChat app (package com.tencent.mm), the sign-in service the app reaches through the
 * real WeChat SDK (compiled with the tests, under Robolectric). install() puts a "com.tencent.mm" package
 * signed with WeChat's certificate into the package manager, so the SDK's checks pass and
 * WeChatConfig.api.sendReq sends its SendAuth request here as an intent. confirmAuth(code) is the user
 * confirming in WeChat: the answer goes back the way the WeChat app sends it, an intent to the app's
 * .wxapi.WXEntryActivity carrying the SendAuth.Resp with the code (issued by WeChat's auth server, which
 * the backend stand-in plays: AccountEndpoints.wxAuthCode), which the app reads through
 * WeChatConfig.api.handleIntent. WeChat Pay is a billing service: the stand-in never pays. leavePayUnpaid()
 * takes the app's PayReq and answers it as WeChat does when the user leaves without paying (a cancelled
 * payment, ERR_USER_CANCEL), an intent to the app's .wxapi.WXPayEntryActivity carrying the PayResp; the
 * order stays unpaid (only a test's own OrderEndpoints.markPaid marks it paid).
 */
package com.tencent.mm;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

public final class WeChatApp {

    public static final String PACKAGE = "com.tencent.mm";
    /** WeChat's screen for pay requests, which the SDK reads from WeChat's meta-data */
    private static final String PAY_ENTRY = "com.tencent.mm.plugin.base.stub.WXPayEntryActivity";

    private final Application app;

    private WeChatApp(Application app) {
        this.app = app;
    }

    /** WeChat installed on the device, signed with the certificate the SDK expects. */
    public static WeChatApp install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PAY_ENTRY);
        info.signatures = new Signature[]{new Signature(certificate())};
        shadowOf(app.getPackageManager()).installPackage(info);
        return new WeChatApp(app);
    }

    /** WeChat's signing certificate, as the SDK knows it. */
    private static String certificate() {
        try {
            Field field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            field.setAccessible(true);
            return (String) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next request the SDK sent to WeChat, or null. */
    public Intent takeRequest() {
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    /** The user confirms the app's sign-in request in WeChat: WeChat answers it with this code. */
    public void confirmAuth(String code) {
        Intent request = takeRequest();
        if (request == null) {
            throw new IllegalStateException("WeChat got no request");
        }
        // Whatever request arrived is read as a sign-in request, with no check of its kind, unlike
        // WeChat, which acts on the kind of request it gets.
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = req.state;
        resp.transaction = req.transaction;
        answer(request, resp, ".wxapi.WXEntryActivity");
    }

    /**
     * WeChat shows the app's pay request and the user leaves it unpaid: WeChat answers "cancelled"
     * (the stand-in never pays). Returns the request WeChat got.
     */
    public PayReq leavePayUnpaid() {
        Intent request = takeRequest();
        if (request == null) {
            throw new IllegalStateException("WeChat got no request");
        }
        // As in confirmAuth, the request is taken as a pay request without checking its kind,
        // unlike WeChat.
        PayReq req = new PayReq();
        req.fromBundle(request.getExtras());
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = req.prepayId;
        resp.extData = req.extData;
        resp.transaction = req.transaction;
        answer(request, resp, ".wxapi.WXPayEntryActivity");
        return req;
    }

    private void answer(Intent request, BaseResp resp, String entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra("_mmessage_appPackage");
        args.targetClassName = args.targetPkgName + entry;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 0;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }

            @Override
            public void startActivity(Intent intent) {
                launch(intent);
            }
        }, args);
    }

    /** The app's callback screen opens with WeChat's answer. */
    @SuppressWarnings("unchecked")
    private static void launch(Intent intent) {
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildActivity(screen, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
