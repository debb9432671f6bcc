/*
 * Subclasses JPush's JCommonService without adding or overriding any members.
 */
package com.melsalia.booknovel.app.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
