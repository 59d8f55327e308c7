/*
 * Contract a component implements to inject members into a GeneralSettingFragment.
 */
package com.galrero.pellarel.views.accountSetting;

public interface GeneralSettingFragment_GeneratedInjector {
  void injectGeneralSettingFragment(GeneralSettingFragment generalSettingFragment);
}
