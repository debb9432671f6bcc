// Stand-in for the WeChat open SDK's BaseResp (com.tencent.mm.opensdk): an answer, with its command type and
// errCode (0 done, -2 cancelled by the user, other values failed).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;

    public abstract int getType();
}
