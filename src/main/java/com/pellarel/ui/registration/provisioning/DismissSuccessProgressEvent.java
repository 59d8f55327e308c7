package com.pellarel.ui.registration.provisioning;

/**
 * Posted when a long provisioning step (firmware upgrade) ends well: the progress shown for it closes.
 */
public class DismissSuccessProgressEvent {
}
