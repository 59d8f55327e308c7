/*
 * Base class that injects an EnergySavingsActivity's dependencies once, when its context becomes
 * available. The constructor registers a listener that calls inject(). inject() then asks the
 * component, obtained by treating this object as a GeneratedComponentManagerHolder, to inject the
 * activity. The injected flag turns every later call into a no-op, including any made through
 * BaseActivity.
 */
package com.galrero.pellarel.views.energySavings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EnergySavingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EnergySavingsActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing; both
      // casts are unchecked, and a ClassCastException results if this object is not a
      // GeneratedComponentManagerHolder.
      injected = true;
      ((EnergySavingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEnergySavingsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
