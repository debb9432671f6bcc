// Stand-in for MVPArms' AppDelegate (the code names it com.jess.arms.base.c.c), driven by app/MyApplication.
// It reads the ConfigModules named in the manifest (<meta-data android:name="<class>" android:value="ConfigModule"/>),
// builds the AppComponent from their config builder, and runs the lifecycles they add. Its own activity and
// fragment callbacks keep the app manager, feed the bases' lifecycle subjects, register EventBus subscribers,
// build each screen's component (j / setupFragmentComponent), bind a fragment's views and run its initData.
package com.jess.arms.base.c;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.c.g_2;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class c implements e_2, com.jess.arms.base.a, Application.ActivityLifecycleCallbacks {
    private final List<g_2> modules = new ArrayList<>();
    private final List<e_2> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private final FragmentCallbacks fragmentCallbacks = new FragmentCallbacks();
    private com.jess.arms.a.a.a appComponent;

    public c(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((g_2) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to load the ConfigModules named in the manifest", e);
        }
        for (g_2 module : modules) {
            module.b(context, fragmentLifecycles);
            module.c(context, appLifecycles);
            module.d(context, activityLifecycles);
        }
    }

    @Override
    public void a(Context base) {
        for (e_2 lifecycle : appLifecycles) lifecycle.a(base);
    }

    @Override
    public void c(Application application) {
        com.jess.arms.a.b.n.b builder = new com.jess.arms.a.b.n.b();
        for (g_2 module : modules) module.a(application, builder);
        appComponent = builder.a(application);
        application.registerActivityLifecycleCallbacks(this);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (e_2 lifecycle : appLifecycles) lifecycle.c(application);
    }

    @Override
    public void d(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (e_2 lifecycle : appLifecycles) lifecycle.d(application);
    }

    @Override
    public com.jess.arms.a.a.a b() {
        return appComponent;
    }

    private static void event(Object view, ActivityEvent event) {
        if (view instanceof com.jess.arms.c.q.d_2) ((com.jess.arms.c.q.d_2) view).r().onNext(event);
    }

    private static void event(Object view, FragmentEvent event) {
        if (view instanceof com.jess.arms.c.q.g_2) ((com.jess.arms.c.q.g_2) view).r().onNext(event);
    }

    /** EventBus refuses a subscriber without @Subscribe methods, so only those are registered. */
    private static void register(Object subscriber) {
        for (Class<?> type = subscriber.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    EventBus.getDefault().register(subscriber);
                    return;
                }
            }
        }
    }

    private static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        appComponent.c().add(activity);
        event(activity, ActivityEvent.CREATE);
        if (activity instanceof h_2) {
            h_2 view = (h_2) activity;
            if (view.c()) register(activity);
            view.j(appComponent);
            if (view.t() && activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                fm.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        event(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Unlike MVPArms, whose activity callbacks also record the resumed activity as the app
        // manager's current one here, this stub only feeds the lifecycle subject, and the app
        // manager tracks activities solely through the add and remove calls made on create and
        // destroy.
        event(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        event(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        event(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        appComponent.c().remove(activity);
        event(activity, ActivityEvent.DESTROY);
        unregister(activity);
    }

    private final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            event(f, FragmentEvent.ATTACH);
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            event(f, FragmentEvent.CREATE);
            if (f instanceof i_2) {
                if (((i_2) f).c()) register(f);
                ((i_2) f).setupFragmentComponent(appComponent);
            }
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            event(f, FragmentEvent.CREATE_VIEW);
            if (f instanceof i_2) ((i_2) f).d().put(Unbinder.class.getName(), ButterKnife.bind(f, v));
        }

        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof i_2) ((i_2) f).initData(savedInstanceState);
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            event(f, FragmentEvent.START);
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            event(f, FragmentEvent.RESUME);
        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            event(f, FragmentEvent.PAUSE);
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            event(f, FragmentEvent.STOP);
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            event(f, FragmentEvent.DESTROY_VIEW);
            if (f instanceof i_2) {
                Object unbinder = ((i_2) f).d().remove(Unbinder.class.getName());
                if (unbinder != null) ((Unbinder) unbinder).unbind();
            }
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            event(f, FragmentEvent.DESTROY);
            unregister(f);
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            event(f, FragmentEvent.DETACH);
        }
    }
}
