package com.pellarel.wifi;

// Marks code that was changed so provisioning can be developed against fakes
public @interface ModifiedForProvisioningDevelopment {
}
