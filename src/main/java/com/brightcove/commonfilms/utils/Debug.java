/*
 * Provides an Assert method whose body is empty, so calls have no effect.
 */
package com.brightcove.commonfilms.utils;

/** Debugging helpers. */
public final class Debug {
    public static final Debug INSTANCE = new Debug();

    private Debug() {}

    /** No-op. */
    public static final void Assert(boolean b) {}
}
