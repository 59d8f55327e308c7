/*
 * Makes DashboardActivity fill its injected members once its context is available. The constructor
 * registers a listener that calls inject(). inject() takes the component from this object, which
 * must be a GeneratedComponentManagerHolder, and has it inject the activity as a
 * DashboardActivity.
 */
package com.galrero.pellarel.views.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardActivity extends BaseActivity {
  Hilt_DashboardActivity() {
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

  /**
   * Set before the injection call, so a second inject(), from the listener or from anywhere else,
   * returns at once.
   */
  private boolean injected = false;
  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((DashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDashboardActivity(UnsafeCasts.<DashboardActivity>unsafeCast(this));
  }
}
