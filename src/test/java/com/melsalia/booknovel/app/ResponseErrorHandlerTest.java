/*
 * Checks that a failed request ends in the network-unavailable toast. The test points the app at
 * an address that cannot resolve, sends a real request through the app's component and BookApi,
 * and subscribes with an ErrorHandleSubscriber built from that component. It then waits for the
 * toast.
 */
package com.melsalia.booknovel.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jess.arms.a.a.a;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespSystemConfig;
import com.melsalia.booknovel.net.api.BookApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** A request that fails reaches ResponseErrorHandler through the error handler the config module sets. */
@RunWith(RobolectricTestRunner.class)
public class ResponseErrorHandlerTest {

    @BeforeClass
    public static void unreachableServer() {
        // Under the .invalid top-level domain no name ever resolves, so the request fails on the
        // host lookup instead of reaching any server.
        System.setProperty("booknovel.server", "http://no-such-host.invalid/");
    }

    @Test
    public void unknownHostShowsNetworkUnavailable() throws Exception {
        a component = com.jess.arms.utils.ArmsUtils.d(RuntimeEnvironment.getApplication());
        component.e().a(BookApi.class).getSystemConfigCall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespSystemConfig>>(component.h()) {
                    @Override
                    public void onNext(BaseResponse<RespSystemConfig> response) {
                    }
                });
        // The lookup runs on an io thread in real time, while delivery to the main thread needs
        // the paused Robolectric looper idled. The loop does both, for up to 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
    }
}
