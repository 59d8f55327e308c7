/*
 * Declares the call through which a LoginActivity receives its injected fields.
 */
package com.galrero.pellarel.views.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
