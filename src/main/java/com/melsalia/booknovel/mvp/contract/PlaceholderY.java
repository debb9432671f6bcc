/*
 * Declares a final class with no declared fields or methods.
 */
package com.melsalia.booknovel.mvp.contract;

public final class PlaceholderY {
}
