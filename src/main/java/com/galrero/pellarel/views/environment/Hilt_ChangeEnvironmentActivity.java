/*
 * Base class for ChangeEnvironmentActivity that wires up injection in its constructor by
 * registering a context-available listener. When the listener fires, inject() fetches the
 * component from this object, cast to GeneratedComponentManagerHolder and then to
 * ChangeEnvironmentActivity_GeneratedInjector, and injects the activity. A boolean guard ensures
 * injection happens at most once per instance.
 */
package com.galrero.pellarel.views.environment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeEnvironmentActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ChangeEnvironmentActivity() {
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
      // Marking injected first means a nested or repeated inject() returns immediately; if the
      // component does not implement ChangeEnvironmentActivity_GeneratedInjector, the cast throws
      // ClassCastException.
      injected = true;
      ((ChangeEnvironmentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangeEnvironmentActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
