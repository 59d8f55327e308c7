/*
 * Base of StoreSSIDActivity that runs Hilt field injection once the activity's context becomes
 * available, using a flag so injection happens at most once per instance.
 */
package com.galrero.pellarel.views.storeSSID;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreSSIDActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StoreSSIDActivity() {
    // Registering in the constructor puts the listener in place before any context exists.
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
      // The flag is set before injecting, so any later or re-entrant call to inject returns
      // without injecting again.
      injected = true;
      ((StoreSSIDActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectStoreSSIDActivity(UnsafeCasts.<StoreSSIDActivity>unsafeCast(this));
    }
  }
}
