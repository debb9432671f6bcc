package com.melsalia.booknovel.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this activity with the result of a pay request. The result is handed to the screen
 * that registered the callback, and the activity finishes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static and single: a newer registration replaces the old, and a screen stays held until null
     * is set.
     */
    private static WXPayCallback payCallback;

    /** The screen waiting for the WeChat pay result; null when none waits. */
    public static void setWXPayCallback(WXPayCallback callback) {
        payCallback = callback;
    }

    public interface WXPayCallback {
        void onPaySuccess();

        void onPayFailed();

        void onPayCancelled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
        // The activity shows nothing; it finishes right after handing the intent on.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 is paid, -2 is cancelled by the user, anything else failed.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payCallback != null) {
            if (resp.errCode == 0) {
                payCallback.onPaySuccess();
            } else if (resp.errCode == -2) {
                payCallback.onPayCancelled();
            } else {
                payCallback.onPayFailed();
            }
        }
    }
}
