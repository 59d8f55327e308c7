/*
 * Base activity that injects AccountSettingActivity's dependencies exactly once, as soon as a
 * Context becomes available. The constructor registers a listener that calls inject, and inject
 * casts this activity to a component holder to reach its component.
 */
package com.galrero.pellarel.views.accountSetting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountSettingActivity extends BaseActivity {
  /**
   * Guards inject, so any call after the first, from the listener or a subclass, returns without
   * injecting again.
   */
  private boolean injected = false;

  Hilt_AccountSettingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before injection runs, so a reentrant call during injection also returns early.
    injected = true;
    ((AccountSettingActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAccountSettingActivity(UnsafeCasts.<AccountSettingActivity>unsafeCast(this));
  }
}
