// Stand-in for the WeChat open SDK's BaseReq (com.tencent.mm.opensdk): a request, known by its command type.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}
