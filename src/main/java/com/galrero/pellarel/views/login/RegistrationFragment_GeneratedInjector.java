/*
 * Declares the one method through which a RegistrationFragment receives its injected fields.
 */
package com.galrero.pellarel.views.login;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
