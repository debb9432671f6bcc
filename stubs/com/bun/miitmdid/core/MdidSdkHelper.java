// Stand-in for the MSA OAID SDK's MdidSdkHelper (com.bun.miitmdid), written from its callers in the app.
// This device has no identifier service, so the listener is told at once that none is supported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    public static void InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
    }
}
