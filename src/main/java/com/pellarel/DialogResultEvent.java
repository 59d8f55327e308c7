/*
 * Immutable value that carries a dialog's answer. The two factories fix the result code, so
 * callers give only the request code and, on acceptance, the returned Intent.
 */
package com.pellarel;

import android.app.Activity;
import android.content.Intent;

/**
 * The answer of a dialog fragment, posted on the event bus: the target request code, the result
 * (accepted: RESULT_OK, cancelled: RESULT_CANCELED) and the data the dialog gives back.
 */
public class DialogResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public DialogResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public static DialogResultEvent createAcceptedEvent(int requestCode, Intent data) {
        return new DialogResultEvent(requestCode, Activity.RESULT_OK, data);
    }

    public static DialogResultEvent createCancelledEvent(int requestCode) {
        // A cancelled dialog returns nothing, so data is always null on these events; listeners
        // should check resultCode before reading data.
        return new DialogResultEvent(requestCode, Activity.RESULT_CANCELED, null);
    }

    @Override
    public String toString() {
        // data is left out of the text, so two events that differ only in their payload print the
        // same.
        return "DialogResultEvent{requestCode=" + requestCode + ", resultCode=" + resultCode + "}";
    }
}
