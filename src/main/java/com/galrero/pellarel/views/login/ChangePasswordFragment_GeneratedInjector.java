/*
 * Declares the call through which a ChangePasswordFragment receives its injected fields.
 */
package com.galrero.pellarel.views.login;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
