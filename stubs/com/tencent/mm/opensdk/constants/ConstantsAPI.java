// Stand-in for the WeChat open SDK's ConstantsAPI (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {

    int COMMAND_PAY_BY_WX = 5;
}
