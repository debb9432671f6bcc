/*
 * Walks the app under Robolectric from its launcher activity through up to five activities, each
 * one started by the one before it, and holds the helpers that the other test classes share.
 * server() points the booknovel.server property at the shared BookServer, and both the app and
 * call() send their requests there. until() and next() pump the main looper while the io threads
 * answer. start() chains launch, wait and screenshot, accepts the first screen's agreement, shoots
 * each main tab, then follows the next started activity.
 */
package com.melsalia.booknovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.utils.SpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import bookserver.BookServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The app's start (README): the stand-in server, then the manifest's launcher activity as a new user meets it,
 * following each activity it starts; prints each screen and writes a PNG of it under target/screenshots/.
 * The tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    static BookServer server;

    @BeforeClass
    public static void server() throws Exception {
        // The server is started only on the first call, but the property is set every time,
        // because StartErrorsTest points it at its own server and clears it afterwards.
        if (server == null) server = BookServer.start(0);
        System.setProperty("booknovel.server", server.url());
    }

    static boolean until(BooleanSupplier done) throws InterruptedException {
        return until(done, 30_000);
    }

    /** Runs the main looper (its clock 5x the real one) until done holds or ms pass; replies of the io threads arrive. */
    static boolean until(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 50 ms and sleeps 10 ms, so a 1500 ms wait runs at
            // most 150 passes and advances the looper by up to 7.5 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition that turned true on the last pass still
        // counts; with ms of 0 this is the only check, and false means the time ran out.
        return done.getAsBoolean();
    }

    /**
     * Blocks for up to 30 s until the app starts an activity, then removes it from the queue and
     * returns its intent, or null if none came; each intent is handed out once, in start order.
     */
    static Intent next() throws InterruptedException {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Butter Knife re-enables taps from a posted message, which Robolectric drops when a test ends before it runs. */
    static void enableTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The null receiver works because the field is static; this resets the flag shared by
        // every Butter Knife listener.
        enabled.setBoolean(null, true);
    }

    /** The stand-in server's answer to this call (path and query) as the signed-in user. */
    static String call(String call) {
        // The token is read at call time, so 'user/coupon?page=1' becomes
        // '/user/coupon?page=1&token=…' and 'account/signout?' becomes
        // '/account/signout?&token=…'.
        String url = System.getProperty("booknovel.server") + "/" + call + (call.contains("?") ? "&" : "?") + "token=" + SpUtils.getString("token");
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Wrapped as unchecked so that lambdas and tests need no throws clause; an HTTP error
            // status also ends here, since openStream fails on it.
            throw new UncheckedIOException(e);
        }
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void shot(View view, String name) throws Exception {
        new File("target/screenshots").mkdirs();
        // The view must be laid out, because a zero width or height makes createBitmap throw; the
        // qualifiers give a 360x640 dp screen at xhdpi, so a decor view is 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot target/screenshots/" + name + ".png");
    }

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.melsalia.booknovel");
        for (int step = 0; intent != null && step < 5; step++) {
            // Keeps only what follows the last dot, so '.mvp.activity.SplashActivity' becomes
            // 'SplashActivity'.
            String name = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
            System.out.println("[start] activity reached: " + name);
            Activity activity;
            try {
                // Any Throwable, such as a missing class or a crash in onCreate, ends the walk
                // with a printed line instead of failing the test.
                activity = launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            } catch (Throwable e) {
                System.out.println("[start] " + name + " did not start: " + e);
                break;
            }
            // Lets 1.5 s of wall time pass with the looper running, so server replies reach the
            // screen before it is drawn.
            until(() -> false, 1500);
            shot(activity.getWindow().getDecorView(), step + "_" + name);
            // The latest dialog may belong to an earlier screen, so it is acted on only at step 0,
            // where the agreement of the first screen appears.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (step == 0 && dialog != null && dialog.isShowing()) {
                shot(dialog.getWindow().getDecorView(), step + "_" + name + "_agreement");
                System.out.println("[start] agreeing to the user agreement");
                click(dialog, R.id.dialog_confirm);
            }
            if (activity instanceof MainActivity) {
                for (int tab = 0; tab < 4; tab++) {
                    ((MainActivity) activity).selectTab(tab);
                    until(() -> false, 1500);
                    shot(activity.getWindow().getDecorView(), step + "_" + name + "_tab" + tab);
                }
            }
            intent = next();
        }
        System.out.println("[start] done");
    }
}
