/*
 * Carries the status text for one progress update; the text is fixed at construction.
 */
package com.pellarel.ui.registration.provisioning;

class UpdateProgressEvent {
    private CharSequence text;

    public UpdateProgressEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
