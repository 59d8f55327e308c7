/*
 * Declares a single method that supplies a ChangePasswordFragment with its injected dependencies.
 */
package com.galrero.pellarel.views.accountSetting;

public interface ChangePasswordFragment_GeneratedInjector {
    void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
