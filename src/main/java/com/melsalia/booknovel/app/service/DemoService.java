/*
 * Extends BaseService and overrides a() with an empty body, adding no behaviour.
 */
package com.melsalia.booknovel.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void a() {
    }
}
