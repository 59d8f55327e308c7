/*
 * Declares a single method that supplies a ChangeAddressFragment with its injected dependencies.
 */
package com.galrero.pellarel.views.accountSetting;

public interface ChangeAddressFragment_GeneratedInjector {
    void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment);
}
