// Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk), written from its callers in the app.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /** True when appId is the one the api was created with; only then does sendReq go out. */
    boolean registerApp(String appId);

    /** True when the WeChat app (package com.tencent.mm) is installed on the device. */
    boolean isWXAppInstalled();

    /** Sends the request; its answer comes back later through the app's wxapi entry activity. */
    boolean sendReq(BaseReq req);

    /** Reads an answer out of the entry activity's intent and hands it to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
