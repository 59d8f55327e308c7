/*
 * Declares a single method that supplies a ChangeNameFragment with its injected dependencies.
 */
package com.galrero.pellarel.views.accountSetting;

public interface ChangeNameFragment_GeneratedInjector {
    void injectChangeNameFragment(ChangeNameFragment changeNameFragment);
}
