/*
 * Declares a single method that supplies a ChangePhoneNumberFragment with its injected
 * dependencies.
 */
package com.galrero.pellarel.views.accountSetting;

public interface ChangePhoneNumberFragment_GeneratedInjector {
    void injectChangePhoneNumberFragment(ChangePhoneNumberFragment changePhoneNumberFragment);
}
