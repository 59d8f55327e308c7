package com.pellarel.wifi;

// Marks members exposed for provisioning development
public @interface VisibleForProvisioningDevelopment {
}
