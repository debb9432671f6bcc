// Stand-in for MVPArms' AppManager (the code names it com.jess.arms.c.f_2): the running activities, kept by the
// app delegate's activity callbacks. ArmsUtils starts activities from the newest one and finishes them all on exit.
package com.jess.arms.c;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    private static f_2 current;
    public final Application application;
    private final List<Activity> activities = new ArrayList<>();

    public f_2(Application application) {
        this.application = application;
        current = this;
    }

    /** The app manager of the running application. */
    public static f_2 a() {
        // Null before any f_2 is built; MVPArms creates its manager on first call.
        return current;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /** Starts from the newest activity; with none, from the application in a new task. */
    public void startActivity(Intent intent) {
        if (activities.isEmpty()) {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            activities.get(activities.size() - 1).startActivity(intent);
        }
    }

    public void killAll() {
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
    }
}
