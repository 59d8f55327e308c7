/*
 * Declares the call through which a LoginFragment receives its injected fields.
 */
package com.galrero.pellarel.views.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
