/*
 * Injects a ScheduleActivity's fields once the activity's context becomes available. The
 * constructor registers a listener, the listener calls inject, and the injected flag makes every
 * later call to inject do nothing.
 */
package com.galrero.pellarel.views.schedule;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleActivity extends BaseActivity {
  /**
   * Set to true before the component call, so a second inject, from any path, returns without
   * injecting again.
   */
  private boolean injected = false;

  Hilt_ScheduleActivity() {
    super();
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
      // Both casts are unchecked. This activity must be a GeneratedComponentManagerHolder whose
      // component implements ScheduleActivity_GeneratedInjector, or a ClassCastException follows.
      injected = true;
      ((ScheduleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectScheduleActivity(UnsafeCasts.<ScheduleActivity>unsafeCast(this));
    }
  }
}
