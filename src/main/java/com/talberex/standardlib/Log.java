/*
 * Static pass-throughs to android.util.Log at the debug, warn and error levels; the three-argument
 * error form also logs the Throwable's stack trace.
 */
package com.talberex.standardlib;

/**
 * Logging through android.util.Log.
 */
public class Log {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
