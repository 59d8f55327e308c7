/*
 * Declares the one method through which an OtpFragment receives its injected fields.
 */
package com.galrero.pellarel.views.login;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
