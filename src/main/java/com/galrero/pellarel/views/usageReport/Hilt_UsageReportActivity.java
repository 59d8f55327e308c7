/*
 * Hooks dependency injection into a BaseActivity. The constructor registers a context listener,
 * and when it fires, inject() reaches the Hilt component through GeneratedComponentManagerHolder
 * and has it fill this object's fields as a UsageReportActivity.
 */
package com.galrero.pellarel.views.usageReport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UsageReportActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_UsageReportActivity() {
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
      // Set before the component call, so a second inject() does nothing, and an injection that
      // throws is not retried.
      injected = true;
      ((UsageReportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUsageReportActivity(UnsafeCasts.<UsageReportActivity>unsafeCast(this));
    }
  }
}
