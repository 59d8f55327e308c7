/*
 * Wraps the previous default uncaught-exception handler so that, before the crash goes on, the
 * last logcat lines are copied into the Crashlytics log. After the copy, the crash is handed to
 * the wrapped handler, which keeps its usual behaviour.
 */
package com.pellarel.services.analytics;

import com.crashlytics.android.Crashlytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class CrashReportingUncaughtExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {
    private static final int MAX_LINE_COUNT = 50;
    private static final int CRASHLYTICS_LOG_INTERVAL_MILLISECONDS = 40;

    private Thread.UncaughtExceptionHandler existingUncaughtExceptionHandler;

    public CrashReportingUncaughtExceptionHandlerWrapper(Thread.UncaughtExceptionHandler handler) {
        this.existingUncaughtExceptionHandler = handler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Logs are captured first so they are already recorded when the wrapped handler runs; I/O
        // and interrupt failures are swallowed inside, so delegation still happens.
        saveLogcatToCrashlytics();

        existingUncaughtExceptionHandler.uncaughtException(thread, throwable);
    }

    private void saveLogcatToCrashlytics () {
        try {
            // "logcat -t 50" prints the most recent 50 lines and exits, so the read loop ends when
            // the stream does.
            String[] command = new String[] {"logcat", "-t", String.valueOf(MAX_LINE_COUNT)};
            Process logcat = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                // Any line containing "AndroidRuntime", in its tag or its text, is dropped.
                if(!line.contains("AndroidRuntime")) {
                    Crashlytics.log(line);
                }
            }

            // Short pause so the logged lines can reach Crashlytics
            Thread.sleep(CRASHLYTICS_LOG_INTERVAL_MILLISECONDS);

        }
        catch (IOException | InterruptedException ignored) {
            // Capturing logcat is best-effort
        }
    }
}
