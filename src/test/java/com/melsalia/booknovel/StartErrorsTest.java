/*
 * Runs guest registration against a local HTTP server that answers every path with the JSON held
 * in reply, so each test sets reply before agree() sends the request.
 */
package com.melsalia.booknovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melsalia.booknovel.mvp.activity.SplashActivity;
import com.melsalia.booknovel.utils.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The guest registration replies that the stand-in server never gives, from a server of this test's own. */
@RunWith(RobolectricTestRunner.class)
public class StartErrorsTest {
    static HttpServer http;
    /**
     * Volatile because the server's handler thread reads it while the test thread writes it.
     */
    static volatile String reply;

    @BeforeClass
    public static void server() throws Exception {
        // Port 0 takes any free loopback port, and the property then carries the port actually
        // bound.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // Status 200 with the exact length; a zero-length reply would go out chunked, because
            // HttpServer reads 0 as an unknown length.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        http.start();
        System.setProperty("booknovel.server", "http://127.0.0.1:" + http.getAddress().getPort());
    }

    @AfterClass
    public static void stop() {
        http.stop(0);
        // Cleared so that no later class reaches the stopped server through the property.
        System.clearProperty("booknovel.server");
    }

    static SplashActivity agree() {
        SplashActivity splash = Start.launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Accepting the agreement dialog of the new splash is what leads to the registration
        // request.
        Start.click(ShadowDialog.getLatestDialog(), R.id.dialog_confirm);
        return splash;
    }

    @Test
    public void anEmptyStatusKeepsTheSplash() throws Exception {
        reply = "{\"code\":10000,\"msg\":\"ok\",\"data\":{\"token\":\"t1\",\"id\":\"5\",\"status\":\"\"}}";
        SplashActivity splash = agree();
        assertTrue(Start.until(() -> "t1".equals(SpUtils.getString("token"))));
        // Waits 300 ms more after the token is stored, so any navigation posted after saving would
        // show up in the checks below.
        Start.until(() -> false, 300);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedRegistrationShowsItsMessage() throws Exception {
        reply = "{\"code\":10001,\"msg\":\"注册失败\"}";
        SplashActivity splash = agree();
        assertTrue(Start.until(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast())));
        // On this failed reply no token is stored, and the stored value stays empty.
        assertEquals("", SpUtils.getString("token"));
        assertFalse(splash.isFinishing());
    }
}
