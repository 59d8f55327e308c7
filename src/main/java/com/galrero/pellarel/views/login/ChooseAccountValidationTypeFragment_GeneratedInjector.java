/*
 * Declares the call through which a ChooseAccountValidationTypeFragment receives its injected
 * fields.
 */
package com.galrero.pellarel.views.login;

public interface ChooseAccountValidationTypeFragment_GeneratedInjector {
  void injectChooseAccountValidationTypeFragment(
      ChooseAccountValidationTypeFragment chooseAccountValidationTypeFragment);
}
