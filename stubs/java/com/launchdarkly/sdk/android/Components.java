// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly.sdk.android): factory of the
// configuration builders.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder;

public abstract class Components {
    private Components() {
    }

    public static ApplicationInfoBuilder applicationInfo() {
        return new ApplicationInfoBuilder();
    }
}
