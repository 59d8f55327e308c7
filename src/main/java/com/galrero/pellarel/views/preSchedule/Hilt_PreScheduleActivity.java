/*
 * Base for PreScheduleActivity that runs field injection once, as soon as the activity has a
 * context.
 */
package com.galrero.pellarel.views.preSchedule;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreScheduleActivity extends BaseActivity {
  /**
   * Keeps injection to one run, even if inject is called both from the context listener and from
   * elsewhere.
   */
  private boolean injected = false;

  Hilt_PreScheduleActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so it is in place before the activity's
    // context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injection call. The casts require the runtime object to be a
    // GeneratedComponentManagerHolder whose component implements
    // PreScheduleActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((PreScheduleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectPreScheduleActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
