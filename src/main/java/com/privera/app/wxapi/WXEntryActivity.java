/*
 * Receives WeChat SDK callbacks for login requests. onCreate hands the launching intent to the
 * shared WeChatConfig.api, which calls back onReq or onResp with this activity as handler. A
 * successful SendAuth response whose state matches WeChatConfig.loginState has its code and
 * transaction posted as an AuthEvent on the default EventBus. Cancel, denial and other error codes
 * are only logged, and every response finishes the activity.
 */
package com.privera.app.wxapi;

import android.os.Bundle;
import android.util.Log;

import com.privera.app.event.AuthEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity {

    /**
     * Transaction of the last posted AuthEvent; it belongs to this activity instance, so it only
     * suppresses repeats within one instance.
     */
    private String lastTransaction = null;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // WeChatConfig.api must already be assigned when this runs, or the call throws.
        WeChatConfig.api.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq req) {
        //这里接受微信的请求
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.i("WXEntryActivity", "onResp OK");
                if ((resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) && (resp instanceof SendAuth.Resp)) {
                    handleAuthResponse(resp);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                Log.i("WXEntryActivity", "onResp ERR_USER_CANCEL ");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //发送被拒绝
                Log.i("WXEntryActivity", "onResp ERR_AUTH_DENIED");
                break;
            default:
                Log.i("WXEntryActivity", "onResp splash_default errCode " + resp.errCode);
                break;
        }
        finish();
    }

    private void handleAuthResponse(BaseResp resp) {
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        // The constant is the receiver, so a null state returns quietly instead of throwing.
        if (!WeChatConfig.loginState.equals(authResp.state)) {
            return;
        }
        Log.i("WXTest", "onResp code received");
        // A second response with transaction "t1" after "t1" posts nothing; a later "t2" posts
        // again.
        if (lastTransaction == null
                || !lastTransaction.equals(authResp.transaction)) { // 同一事务只发送一次
            AuthEvent event = new AuthEvent(authResp.code, authResp.transaction);
            EventBus.getDefault().post(event);
            lastTransaction = authResp.transaction;
        }

    }

}
