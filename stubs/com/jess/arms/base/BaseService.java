// Stand-in for MVPArms' BaseService (com.jess.arms.base), extended by app/service/DemoService: a Service that
// runs its a() when created and cannot be bound.
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        a();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void a();
}
