/*
 * Declares a single method that supplies an AccountSettingActivity with its injected dependencies.
 */
package com.galrero.pellarel.views.accountSetting;

public interface AccountSettingActivity_GeneratedInjector {
    void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity);
}
