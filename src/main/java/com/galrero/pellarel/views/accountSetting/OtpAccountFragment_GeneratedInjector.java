/*
 * Contract a component implements to inject members into an OtpAccountFragment.
 */
package com.galrero.pellarel.views.accountSetting;

public interface OtpAccountFragment_GeneratedInjector {
  void injectOtpAccountFragment(OtpAccountFragment otpAccountFragment);
}
