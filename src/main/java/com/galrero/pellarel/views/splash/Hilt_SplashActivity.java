/*
 * Registers, in the constructor, a listener whose callback calls inject(), which fetches the
 * component through GeneratedComponentManagerHolder and passes this instance to
 * SplashActivity_GeneratedInjector.
 */
package com.galrero.pellarel.views.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects SplashActivity through Hilt when the activity first gets a Context, which
 * happens before onCreate runs.
 */
public abstract class Hilt_SplashActivity extends BaseActivity {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_SplashActivity() {
    // Running from the constructor means every instance registers the listener, whichever way it
    // is created.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so it exists before a Context becomes
    // available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // This calls the inject() override below, whose flag decides whether anything happens.
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a second callback does nothing; the holder cast needs
      // BaseActivity or its ancestors to implement GeneratedComponentManagerHolder.
      injected = true;
      ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
