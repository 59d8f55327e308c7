/*
 * Declares one method that injects dependencies into a ValidateYourAccountFragment.
 */
package com.galrero.pellarel.views.login;

public interface ValidateYourAccountFragment_GeneratedInjector {
  void injectValidateYourAccountFragment(ValidateYourAccountFragment validateYourAccountFragment);
}
