/*
 * Sends analytics and crash data to Fabric (Crashlytics and Answers) and to Google Analytics
 * behind the AnalyticsSink interface. initialize() must run before any tracking call, because it
 * builds the Fabric kits, installs the logcat-saving crash handler and creates googleTracker,
 * which the track methods use without a null check. When built with analyticsDisabled true, every
 * public method returns at once after logging a warning, so nothing is initialized or sent.
 */
package com.pellarel.services.analytics;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.InitializationCallback;

public final class DefaultAnalyticsSink implements AnalyticsSink {

    private Context context;
    /**
     * Fixed at construction and checked at the start of every public method.
     */
    private final boolean analyticsDisabled;

    /**
     * Null until initializeGoogleAnalytics() runs.
     */
    private Tracker googleTracker;

    public DefaultAnalyticsSink(Context context, boolean analyticsDisabled) {
        this.context = context;
        this.analyticsDisabled = analyticsDisabled;
    }

    @Override
    public void initialize() {
        if (isAnalyticsDisabled()) return;

        // Fabric is set up before Google Analytics; with the flag set, neither is.
        initializeFabric();
        initializeGoogleAnalytics();
    }

    @Override
    public void logException(Exception exception) {
        if (isAnalyticsDisabled()) return;

        Crashlytics.logException(exception);
    }

    @Override
    public void logErrorMessage(String tag, String message) {
        if (isAnalyticsDisabled()) return;

        // Priority 1 is passed as the log level. The line goes into the Crashlytics log, and the
        // fresh Throwable then records a non-fatal report whose stack trace points here, carrying
        // that log with it.
        Crashlytics.log(1, tag, message);
        Crashlytics.logException(new Throwable());
    }

    @Override
    public void trackEvent(String category, String name) {
        if (isAnalyticsDisabled()) return;

        // One event goes to three places: a Crashlytics log line with the category as tag, an
        // Answers custom event named by name alone, and a Google Analytics event with category and
        // action.
        Crashlytics.log(1, category, name);
        Answers.getInstance().logCustom(new CustomEvent(name));
        googleTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(name)
                .build());
    }

    @Override
    public void trackScreen(String screenName) {
        if (isAnalyticsDisabled()) return;

        // The name is set on the tracker before the screen-view hit is built, and it stays set on
        // the tracker for hits sent later.
        Crashlytics.log(screenName);
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName(screenName));
        googleTracker.setScreenName(screenName);
        googleTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void trackModuleResponse(String actionDescription, String moduleAlias) {
        if (isAnalyticsDisabled()) return;

        // Marked non-interaction, so these hits do not count as user interaction in Google
        // Analytics session metrics.
        googleTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Module Data")
                .setAction(actionDescription)
                .setLabel(moduleAlias)
                .setNonInteraction(true)
                .build());
    }

    @Override
    public void trackProvisioningEvent(String eventDescription) {
        if (isAnalyticsDisabled()) return;

        // The hit carries only custom dimension 1; no category or action is set.
        googleTracker.send(new HitBuilders.EventBuilder().setCustomDimension(1, eventDescription).build());
    }

    private boolean isAnalyticsDisabled() {
        if(analyticsDisabled) {
            // Logs a warning on every ignored call, not just the first.
            Log.w("AnalyticsSink", "Disabled, ignoring");
            return true;
        }

        return false;
    }

    private void initializeFabric () {

        final long start = System.currentTimeMillis();

        // disabled() always receives false here, since initialize() returns early when the flag is
        // set.
        final CrashlyticsCore crashlyticsCore = new CrashlyticsCore.Builder()
                .disabled(analyticsDisabled)
                .build();

        Crashlytics crashlyticsKit = new Crashlytics.Builder().core(crashlyticsCore).build();

        // Set up Answers
        Answers answersKit = new Answers();

        Fabric.with(new Fabric.Builder(context).kits(crashlyticsKit, answersKit).debuggable(true)
        .initializationCallback(new InitializationCallback<Fabric>() {
            @Override
            public void success(Fabric fabric) {
                // Time from the start of initializeFabric to the success callback, in
                // milliseconds; e.g. start at 1000 and callback at 1250 logs 250.
                final long duration = System.currentTimeMillis() - start;
                Answers.getInstance().logCustom(new CustomEvent("Fabric Initialized")
                        .putCustomAttribute("Fabric init time, in mSec", duration));

                Answers.getInstance().logCustom(new CustomEvent("Device Type")
                        .putCustomAttribute("mfg", Build.MANUFACTURER)
                        .putCustomAttribute("model", Build.MODEL)
                );
            }

            // Initialization failures are dropped without logging.
            @Override
            public void failure(Exception e) {
            }

        }).build());

        // Wrap the uncaught exception handler with our custom wrapper to save the logcat data to crashlytics
        Thread.UncaughtExceptionHandler existingUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashReportingUncaughtExceptionHandlerWrapper uncaughtExceptionHandlerWrapper =
                new CrashReportingUncaughtExceptionHandlerWrapper(existingUncaughtExceptionHandler);

        // Each run of initialize() wraps whatever the current default is, so a second call would
        // wrap the first wrapper again.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandlerWrapper);
    }

    private void initializeGoogleAnalytics() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        // Hits are batched and sent every 1800 seconds, i.e. every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);

        googleTracker = analytics.newTracker("UA-00000000-0");
    }
}
