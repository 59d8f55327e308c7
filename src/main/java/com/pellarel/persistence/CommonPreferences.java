/*
 * Keeps small app-wide settings in the private shared-preferences file "common": a customer
 * support phone number, a selected device generation, and a per-install device identifier. Each
 * key is prefixed with the package name. Every write goes through apply(), so the in-memory value
 * changes at once while the disk write happens in the background.
 */
package com.pellarel.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class CommonPreferences {

    public static final String TAG = CommonPreferences.class.getSimpleName();

    private static final String PREFS_NAME = "common";
    /**
     * Keys are this package name plus a dot plus a suffix, e.g.
     * "com.pellarel.persistence.PREF_UNIQUE_ID".
     */
    private static final String BASE_KEY_NAME = CommonPreferences.class.getPackage().getName() + ".";
    private static final String KEY_CUSTOMER_SUPPORT_PHONE_NUMBER = BASE_KEY_NAME + "CUSTOMER_SUPPORT_PHONE_NUMBER";
    private static final String PREF_UNIQUE_ID = BASE_KEY_NAME + "PREF_UNIQUE_ID";
    private static final String PREF_DEVICE_SELECTION = BASE_KEY_NAME + "DEVICE_SELECTION";

    private final SharedPreferences prefs;

    public CommonPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getCustomerSupportPhoneNumber() {
        // Until a number is stored, the fixed default string is returned.
        return prefs.getString(KEY_CUSTOMER_SUPPORT_PHONE_NUMBER, "5555550100");
    }

    public void storeCustomerSupportPhoneNumber(String customerSupportPhoneNumber) {
        // A null argument is ignored, leaving any earlier number in place.
        if (customerSupportPhoneNumber != null) {
            prefs.edit().putString(KEY_CUSTOMER_SUPPORT_PHONE_NUMBER, customerSupportPhoneNumber).apply();
            Log.i(TAG, "Updated customer support phone number");
        }
    }

    public void storeDeviceGenerationSelection(int generation) {
        Log.i(TAG, "Selecting Generation" + generation);
        prefs.edit().putInt(PREF_DEVICE_SELECTION, generation).apply();
    }

    public void clearDeviceGenerationSelection() {
        Log.i(TAG, "Clearing generation selection");
        prefs.edit().remove(PREF_DEVICE_SELECTION).apply();
    }

    public String getDeviceUUID() {

        // The identifier is created on the first call and reused afterwards, so it lasts until the
        // app's data is cleared.
        String uniqueId = prefs.getString(PREF_UNIQUE_ID, null);

        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
            prefs.edit().putString(PREF_UNIQUE_ID, uniqueId).apply();
            Log.i(TAG, "Random UUID generated" + uniqueId);
        }

        // UUID.toString() gives lowercase hex, and that is what is stored; callers always get the
        // uppercase form, e.g. a stored "3f2a…" comes back as "3F2A…".
        return uniqueId.toUpperCase();
    }
}
