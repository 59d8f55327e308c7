/*
 * Lets Hilt fill the @Inject fields of NotificationSettingFragment; the cast to
 * NotificationSettingFragment is unchecked, so only that subclass should extend this.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects NotificationSettingFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_NotificationSettingFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_NotificationSettingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a second inject() from a repeated attach does
    // nothing.
    if (!injected) {
      injected = true;
      ((NotificationSettingFragment_GeneratedInjector) this.generatedComponent()).injectNotificationSettingFragment(UnsafeCasts.<NotificationSettingFragment>unsafeCast(this));
    }
  }
}
