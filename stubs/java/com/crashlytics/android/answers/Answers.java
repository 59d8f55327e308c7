// Stand-in for Answers 1.x (com.crashlytics.android.answers): the analytics kit; passes events on
// to the served Firebase Analytics.
package com.crashlytics.android.answers;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit {

    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logContentView(ContentViewEvent event) {
        log(event);
    }

    private void log(AnswersEvent<?> event) {
        // Analytics names hold letters, digits and underscores, at most 40 characters.
        String name = event.eventName().replaceAll("[^A-Za-z0-9_]", "_");
        if (name.length() > 40) name = name.substring(0, 40);
        Log.d("Answers", "Logged " + name + " " + event.attributes);
        // Events go to Firebase Analytics, not to Answers' own Fabric service, and are dropped
        // while the kit has no context.
        if (context != null) FirebaseAnalytics.getInstance(context).logEvent(name, event.attributes);
    }
}
