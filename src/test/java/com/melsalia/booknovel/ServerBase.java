package com.melsalia.booknovel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * The tests that drive the app against the stand-in server: the server once, Butter Knife's taps on before each
 * test, and the calls still in flight landed after it.
 */
public abstract class ServerBase {
    @BeforeClass
    public static void server() throws Exception {
        // The server starts once per test class.
        Start.server();
    }

    @Before
    public void taps() throws Exception {
        Start.enableTaps();
    }

    /**
     * The app's calls still on their way (the main screen's red dot, a chapter's record) land in this test's app:
     * one landing in the next test's fresh app would find no token there and register another guest.
     */
    @After
    public void settle() throws Exception {
        // A condition that never holds makes this a plain one-second wait, during which pending
        // calls land.
        Start.until(() -> false, 1000);
    }
}
