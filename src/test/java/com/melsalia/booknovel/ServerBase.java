package com.melsalia.booknovel;

import org.junit.Before;
import org.junit.BeforeClass;

/** The tests that drive the app against the stand-in server: the server once, and Butter Knife's taps on before each test. */
public abstract class ServerBase {
    @BeforeClass
    public static void server() throws Exception {
        Start.server();
    }

    @Before
    public void taps() throws Exception {
        Start.enableTaps();
    }
}
