/*
 * Receives WeChat SDK payment results through the same intent hand-off as the login entry
 * activity. An ERR_OK response of pay type that is a PayResp posts a WxPaySuccessEvent carrying
 * its extData on the default EventBus. Unlike the login path there is no state check. Other codes
 * are only logged, and the activity finishes after any response.
 */
package com.privera.app.wxapi;

import android.os.Bundle;
import android.util.Log;

import com.privera.app.event.WxPaySuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends WXCallbackActivity {

    /**
     * Holds the extData of the last posted payment event, not an SDK transaction id.
     */
    private String lastTransaction = null;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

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
                Log.i("WXPayEntryActivity", "onResp OK");
                if ((resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) && (resp instanceof PayResp)) {
                    handlePayResponse(resp);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                Log.i("WXPayEntryActivity", "onResp ERR_USER_CANCEL ");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //发送被拒绝
                Log.i("WXPayEntryActivity", "onResp ERR_AUTH_DENIED");
                break;
            default:
                Log.i("WXPayEntryActivity", "onResp splash_default errCode " + resp.errCode);
                break;
        }
        finish();
    }

    private void handlePayResponse(BaseResp resp) {
        PayResp payResp = (PayResp) resp;

        // Repeats are keyed on extData: two OK results with extData "A" post once, and a following
        // "B" posts again.
        if (lastTransaction == null
                || !lastTransaction.equals(payResp.extData)) { // 同一订单只发送一次
            //支付成功 PAYMENT_SUCCESS
            WxPaySuccessEvent event = new WxPaySuccessEvent(payResp.extData);
            EventBus.getDefault().post(event);
            lastTransaction = payResp.extData;
        }
    }

}
