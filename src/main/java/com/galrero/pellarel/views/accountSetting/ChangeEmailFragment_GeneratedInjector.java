/*
 * Declares a single method that supplies a ChangeEmailFragment with its injected dependencies.
 */
package com.galrero.pellarel.views.accountSetting;

public interface ChangeEmailFragment_GeneratedInjector {
    void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
