/*
 * Immutable event carrying one flag, fixed at construction, that tells receivers whether the
 * loaded screen's content is visible.
 */
package com.pellarel.ui.schedule;

/**
 * Posted when a screen has loaded: whether its content is visible.
 */
public class UiLoadCompletionEvent {
    private final boolean uiVisible;

    public UiLoadCompletionEvent(boolean uiVisible) {
        this.uiVisible = uiVisible;
    }

    public boolean isUIVisible() {
        return uiVisible;
    }
}
