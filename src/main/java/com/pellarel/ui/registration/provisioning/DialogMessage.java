/*
 * Holds a dialog title and message as plain strings, either given directly or read from string
 * resources, and turns them into an AlertDialog with one OK button when asked. fromFailureReason
 * chooses the message resource from a FailureReason and always uses the generic error title.
 */
package com.pellarel.ui.registration.provisioning;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;
import com.pellarel.wifi.FailureReason;

/**
 * A title and message for an error dialog of the provisioning flow.
 */
public class DialogMessage {
    private final String title;
    private final String message;

    /**
     * Both ids are resolved right away, so the object does not keep the context after
     * construction.
     */
    public DialogMessage(Context context, @StringRes int title, @StringRes int message) {
        this(context.getString(title), context.getString(message));
    }

    public DialogMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * The message for a module's provisioning failure: wrong password, network not found, or the
     * general failure text.
     */
    public static DialogMessage fromFailureReason(Context context, FailureReason reason) {
        // The checks run in order. If a reason reports both auth and network, the auth text wins,
        // and a reason that is neither gets the too-many-errors text.
        int message = reason.isAuth() ? R.string.provisioning_failure_message_auth
                : reason.isNetwork() ? R.string.provisioning_failure_message_network
                : R.string.provisioning_failure_message_too_many_errors;
        return new DialogMessage(context, R.string.error, message);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The OK button has no listener, so tapping it only dismisses the dialog. Each call builds a
     * new dialog that has not been shown yet.
     */
    public AlertDialog asDialog(Context context) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
