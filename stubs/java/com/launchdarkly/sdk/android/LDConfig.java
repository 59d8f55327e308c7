// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly.sdk.android): the client configuration.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder;

public class LDConfig {
    final String mobileKey;
    final LDValue applicationInfo;
    final boolean autoEnvAttributes;

    /**
     * Keeps only these three settings; the SDK's LDConfig also carries data source, event, offline
     * and other options absent here.
     */
    private LDConfig(Builder builder) {
        this.mobileKey = builder.mobileKey;
        this.applicationInfo = builder.applicationInfo == null ? LDValue.ofNull()
                : builder.applicationInfo.createApplicationInfo();
        this.autoEnvAttributes = builder.autoEnvAttributes == Builder.AutoEnvAttributes.Enabled;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static class Builder {
        public enum AutoEnvAttributes { Enabled, Disabled }

        private final AutoEnvAttributes autoEnvAttributes;
        private String mobileKey;
        private ApplicationInfoBuilder applicationInfo;

        public Builder(AutoEnvAttributes autoEnvAttributes) {
            this.autoEnvAttributes = autoEnvAttributes;
        }

        public Builder mobileKey(String mobileKey) { this.mobileKey = mobileKey; return this; }

        public Builder applicationInfo(ApplicationInfoBuilder applicationInfoBuilder) {
            this.applicationInfo = applicationInfoBuilder;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(this);
        }
    }
}
