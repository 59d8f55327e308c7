/*
 * Base class for AwaySettingsActivity that gets the activity's fields injected once a context is
 * available. The constructor registers a listener, and when the listener fires it calls inject.
 * inject asks the activity's component for its injector and runs it only the first time, because
 * the injected flag blocks later calls.
 */
package com.galrero.pellarel.views.awaySettings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AwaySettingsActivity extends BaseActivity {
  /**
   * Guards inject so the activity's fields are set at most once per instance, even if inject is
   * called again.
   */
  private boolean injected = false;

  /**
   * Package-private constructor, so only classes in this package, such as AwaySettingsActivity,
   * can extend it.
   */
  Hilt_AwaySettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until androidx reports a context, rather than running it in the
    // constructor, where the activity has no context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Overrides BaseActivity's inject. The cast chain requires this object to implement
   * GeneratedComponentManagerHolder, and its component to implement
   * AwaySettingsActivity_GeneratedInjector; otherwise it throws ClassCastException.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so if injection throws, later calls still skip it and
      // the fields stay unset.
      injected = true;
      ((AwaySettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAwaySettingsActivity(UnsafeCasts.<AwaySettingsActivity>unsafeCast(this));
    }
  }
}
