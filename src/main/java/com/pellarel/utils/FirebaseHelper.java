/*
 * Gets the Firebase Analytics instance for the given context once, at construction, and logs each
 * event under the name the caller passes. The one parameter sent is the button text, stored under
 * the library's standard item-name key.
 */
package com.pellarel.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public class FirebaseHelper extends FirebaseStrings {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    public FirebaseHelper(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * @param eventName eventname for logging.
     * @param buttonName button text for logging.
     */
    public void checkAnalytics(String eventName, String buttonName) {
        Bundle bundle = new Bundle();
        // A new Bundle per call means no parameters carry over from an earlier event.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, buttonName);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }
}
