// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk), written from its callers in the app.
// No WeChat pays here: a sent PayReq is answered "cancelled by the user" (errCode -2), delivered as WeChat
// does, by starting the app's <package>.wxapi.WXPayEntryActivity with the answer in its intent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    /** Test hook: the errCode answering the next request. Nothing in the app sets it; it returns to -2 after each use. */
    public static int nextErrCode = -2;

    private static final String EXTRA_TYPE = "wx_command_type";
    private static final String EXTRA_ERR_CODE = "wx_err_code";

    /**
     * checkSignature is ignored in this stub; the SDK with true also checks the signature of the
     * installed WeChat.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            private boolean registered;

            @Override
            public boolean registerApp(String id) {
                registered = appId.equals(id);
                return registered;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!registered) {
                    return false;
                }
                Intent answer = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_TYPE, req.getType())
                        .putExtra(EXTRA_ERR_CODE, nextErrCode);
                nextErrCode = -2;
                new Handler(Looper.getMainLooper()).post(() -> app.startActivity(answer));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
