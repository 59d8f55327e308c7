/*
 * Logs a throwable under the simple class name of the caller's context and can also show a long
 * toast.
 */
package com.talberex.standardlib;

import android.content.Context;
import android.widget.Toast;

public class ErrorHandler{

    public static void handleError(Context context, Throwable throwable) {
        // Passes no display message, so this overload only logs.
        handleError(context, null, throwable);
    }

    public static void handleError(Context context, String displayMessage, Throwable throwable) {
        Log.e(context.getClass().getSimpleName(), throwable.getLocalizedMessage(), throwable);
        // A toast appears only when a display message is given.
        if (displayMessage != null) {
            if (displayMessage == null) {
                displayMessage = throwable.getLocalizedMessage();
            }
            Toast.makeText(context, displayMessage, Toast.LENGTH_LONG).show();
        }
    }
}
