package com.pellarel;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action1;

/**
 * Shared constants and small helpers: time formats of the operating hours and schedules, the
 * widget's preferences, dp/pixel conversion and colour strings.
 */
public class Const {
    /** Stored in preferences where no id was saved yet. */
    public static final int INVALID_VALUE = -1;

    /** Times shown to the user, e.g. "5:30 PM". */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("h:mm a", Locale.US);
    /** Times shown with two-digit hours, e.g. "05:30 PM". */
    public static final SimpleDateFormat TIME_FORMAT_DUAL_DIGIT = new SimpleDateFormat("hh:mm a", Locale.US);
    /** Times as the cloud stores them, e.g. "17:30". */
    private static final SimpleDateFormat TIME_FORMAT_24 = new SimpleDateFormat("HH:mm", Locale.US);

    private static final String PREFS = "preference";

    /** "17:30" becomes "5:30 PM"; a text that is no time comes back unchanged. */
    public static String get12HourFormatedTime(String time24) {
        Date date = get24HourFormatedDate(time24);
        return date == null ? time24 : TIME_FORMAT.format(date);
    }

    /** "5:30 PM" becomes "17:30"; a text that is no time comes back unchanged. */
    public static String get24HourFormatedTime(String time12) {
        try {
            return TIME_FORMAT_24.format(TIME_FORMAT.parse(time12));
        } catch (ParseException | NullPointerException e) {
            return time12;
        }
    }

    /** "17:30" as a date on 1 January 1970, or null when the text is no time. */
    public static Date get24HourFormatedDate(String time24) {
        try {
            return TIME_FORMAT_24.parse(time24);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** The preferences that the home-screen widget shares with the app. */
    public static SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /** A colour resource as "#RRGGBB", for Color.parseColor. */
    public static String getHaxColor(int colorRes, Context context) {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, colorRes));
    }

    /** For doOnNext on a fake's results: logs each value under the given tag, so fake data is easy to spot. */
    public static <T> Action1<T> logTheFakeness(String tag) {
        return value -> Log.w(tag, "FAKE: " + value);
    }
}
