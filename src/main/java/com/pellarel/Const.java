/*
 * Offers static helpers that hold no state of their own. The time conversions share the
 * SimpleDateFormat instances in the US locale and the default time zone, and they hand back their
 * input when parsing fails. The Wi-Fi helpers read and switch the phone's network through
 * WifiManager and ConnectivityManager.
 */
package com.pellarel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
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
    /** Dates with their time, e.g. "Mar 5, 2018 5:30 PM". */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US);
    /** Times as the cloud stores them, e.g. "17:30". */
    private static final SimpleDateFormat TIME_FORMAT_24 = new SimpleDateFormat("HH:mm", Locale.US);

    /**
     * Name of the SharedPreferences file; renaming it leaves values saved under the old name
     * unreachable.
     */
    private static final String PREFS = "preference";

    /** "17:30" becomes "5:30 PM"; a text that is no time comes back unchanged. */
    public static String get12HourFormatedTime(String time24) {
        // Both formats use the default time zone, so parsing and formatting cancel out; lenient
        // parsing turns "25:00" into 1:00 the next day, giving "1:00 AM"; a null input comes back
        // as null.
        Date date = get24HourFormatedDate(time24);
        return date == null ? time24 : TIME_FORMAT.format(date);
    }

    /** "5:30 PM" becomes "17:30"; a text that is no time comes back unchanged. */
    public static String get24HourFormatedTime(String time12) {
        try {
            // "h:mm a" reads "12:00 AM" as hour 0, so it becomes "00:00"; the NullPointerException
            // catch makes a null input come back as null.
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
        // The float cast keeps the ratio fractional: at 240 dpi it is 1.5, not 1, so 10 dp gives
        // 15 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /** A colour resource as "#RRGGBB", for Color.parseColor. */
    public static String getHaxColor(int colorRes, Context context) {
        // The mask drops alpha and %06X pads with zeros, so 0x800000FF becomes "#0000FF".
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, colorRes));
    }

    /** For doOnNext on a fake's results: logs each value under the given tag, so fake data is easy to spot. */
    public static <T> Action1<T> logTheFakeness(String tag) {
        // Values are joined by string concatenation, so a null value is logged as "FAKE: null" at
        // warn level.
        return value -> Log.w(tag, "FAKE: " + value);
    }

    /** The icon shown before an Orion water heater's operating state. */
    public static int getLeftDrawable(Context context, String operatingState) {
        return isFaultState(operatingState) ? R.drawable.sp_state_fault : R.drawable.sp_state_running;
    }

    /** The colour of an Orion water heater's operating state: red for a fault, green otherwise. */
    public static int getStateColorCode(Context context, String operatingState) {
        return isFaultState(operatingState) ? R.color.galrero_red : R.color.galrero_green;
    }

    private static boolean isFaultState(String operatingState) {
        // Lower-casing with Locale.US keeps the match stable in locales such as Turkish; a null
        // state throws NullPointerException, so callers must pass a text.
        String state = operatingState.toLowerCase(Locale.US);
        return state.contains("fault") || state.contains("error") || state.contains("lockout");
    }

    /** The whole text of a file in the app's assets. */
    public static String readFileFromAssets(String fileName, Context context) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read blocks until at least one byte arrives and returns -1 at the end of the stream,
            // which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once after all bytes are read keeps multi-byte UTF-8 characters whole when
            // they straddle two reads; try-with-resources closes the stream even when reading
            // throws.
            return out.toString("UTF-8");
        }
    }

    /** The name of the Wi-Fi network the phone is on, without the quotes Android adds; null when none. */
    public static String getSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // Android's unknown-SSID placeholder, reported when it cannot give the name, is treated
        // like no network.
        if (info == null || info.getSSID() == null || info.getSSID().equals(WifiManager.UNKNOWN_SSID)) {
            return null;
        }
        // Every quote character is removed, including any inside the name.
        return info.getSSID().replace("\"", "");
    }

    /** Rejoins a Wi-Fi network the phone already knows, by its name. */
    public static void connectToWiFiNetwork(Context context, String ssid) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || ssid == null || wifiManager.getConfiguredNetworks() == null) {
            return;
        }
        for (WifiConfiguration configuration : wifiManager.getConfiguredNetworks()) {
            // Saved configurations keep the SSID wrapped in quotes, so the name is wrapped the
            // same way before comparing; the first match wins.
            if (("\"" + ssid + "\"").equals(configuration.SSID)) {
                // true disables the other saved networks so the phone joins this one; an SSID with
                // no saved configuration leaves everything unchanged.
                wifiManager.enableNetwork(configuration.networkId, true);
                wifiManager.reconnect();
                return;
            }
        }
    }

    /**
     * Sends this app's traffic over the Wi-Fi network (the module's network has no internet, so the
     * phone would otherwise use mobile data); false when no Wi-Fi network is up.
     */
    public static boolean bindProcessToWIFI(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            // getNetworkCapabilities may return null for a network that dropped after the list was
            // read; the first Wi-Fi network found is the one bound.
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // Binding routes the process's new sockets over this network; the result is
                // bindProcessToNetwork's own success flag.
                return manager.bindProcessToNetwork(network);
            }
        }
        return false;
    }

    /** Opens the phone's wireless settings (to switch mobile data off). */
    public static void goToSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
