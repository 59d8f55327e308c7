/*
 * Lets a ZoneRenameSettingsActivity, built on BaseActivity, receive its dependencies from Hilt.
 * The constructor adds a listener that runs inject() once a context exists, and inject() gets the
 * component from GeneratedComponentManagerHolder and calls injectZoneRenameSettingsActivity on
 * this object.
 */
package com.galrero.pellarel.views.zone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ZoneRenameSettingsActivity extends BaseActivity {
  /**
   * One-shot guard: inject() sets it before the component call, so the activity is injected at
   * most once.
   */
  private boolean injected = false;

  Hilt_ZoneRenameSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs once the activity has a context attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ZoneRenameSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectZoneRenameSettingsActivity(UnsafeCasts.<ZoneRenameSettingsActivity>unsafeCast(this));
    }
  }
}
