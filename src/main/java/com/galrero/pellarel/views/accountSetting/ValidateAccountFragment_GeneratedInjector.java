/*
 * Declares the one method an injector implements to fill a ValidateAccountFragment's dependencies.
 */
package com.galrero.pellarel.views.accountSetting;

public interface ValidateAccountFragment_GeneratedInjector {
  void injectValidateAccountFragment(ValidateAccountFragment validateAccountFragment);
}
