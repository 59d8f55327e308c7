/*
 * Holds the failure text unchanged. The constructor takes the message before the title, the
 * reverse of DialogMessage, so callers must pass the arguments in that order.
 */
package com.pellarel.ui.registration.provisioning;

/**
 * Posted when a long provisioning step (firmware upgrade) fails: the progress shown for it closes
 * with this message and title.
 */
public class DismissFailedProgressEvent {
    private final String message;
    private final String title;

    public DismissFailedProgressEvent(String message, String title) {
        this.message = message;
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
