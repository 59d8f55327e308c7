/*
 * Holds only a TAG built from the class's simple name.
 */
package com.pellarel.wifi;

public final class PostProvisioningValidator {

    public static final String TAG = PostProvisioningValidator.class.getSimpleName();
}
