package com.melsalia.booknovel.app;

/**
 * Addresses learnt at run time.
 */
public class AppConfig {

    /**
     * Domain of static files such as ad images, ending in "/"; set from the system config at start.
     */
    public static String staticDomain = "";
}
