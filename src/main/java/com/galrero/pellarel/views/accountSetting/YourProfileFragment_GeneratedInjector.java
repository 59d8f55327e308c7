/*
 * Contract a component implements to inject members into a YourProfileFragment.
 */
package com.galrero.pellarel.views.accountSetting;

public interface YourProfileFragment_GeneratedInjector {
  void injectYourProfileFragment(YourProfileFragment yourProfileFragment);
}
