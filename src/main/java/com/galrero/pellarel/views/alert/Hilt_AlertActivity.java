/*
 * Base for AlertActivity that injects its members through the Hilt component when a context
 * becomes available, at most once per instance.
 */
package com.galrero.pellarel.views.alert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AlertActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AlertActivity() {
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
    // The flag is set before the component call, so any later inject() does nothing, even if the
    // first call threw. The casts throw ClassCastException unless the runtime object is a
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((AlertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAlertActivity(UnsafeCasts.<AlertActivity>unsafeCast(this));
    }
  }
}
