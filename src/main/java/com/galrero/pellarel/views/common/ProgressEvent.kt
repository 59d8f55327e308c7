/*
 * Two singleton events that signal showing or dismissing a progress indicator.
 */
package com.galrero.pellarel.views.common

sealed class ProgressEvent {
    object ShowProgressEvent : ProgressEvent()
    object DismissProgressEvent : ProgressEvent()
}
