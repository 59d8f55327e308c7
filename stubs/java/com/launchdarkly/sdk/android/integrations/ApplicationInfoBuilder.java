// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly.sdk.android.integrations): the
// application's id, name and version sent with the context.
package com.launchdarkly.sdk.android.integrations;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.ObjectBuilder;

public class ApplicationInfoBuilder {
    private final ObjectBuilder info = LDValue.buildObject();

    public ApplicationInfoBuilder applicationId(String applicationId) { info.put("id", applicationId); return this; }

    public ApplicationInfoBuilder applicationName(String applicationName) { info.put("name", applicationName); return this; }

    public ApplicationInfoBuilder applicationVersion(String version) { info.put("version", version); return this; }

    public ApplicationInfoBuilder applicationVersionName(String versionName) { info.put("versionName", versionName); return this; }

    public LDValue createApplicationInfo() {
        return info.build();
    }
}
