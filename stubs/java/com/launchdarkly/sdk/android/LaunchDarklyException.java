// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly.sdk.android): its checked exception.
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}
