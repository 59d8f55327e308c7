/*
 * Builds the app-wide dependency component around this application and injects the application
 * from it at startup. The supplier given to componentManager creates the component with this
 * instance as its context module. generatedComponent returns that component through the manager,
 * and hiltInternalInject casts it to the app's injector and fills the fields of this instance.
 */
package com.galrero.pellarel;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass of PellaRelApp that owns the singleton component and injects the application before
 * its own onCreate body runs.
 */
public abstract class Hilt_PellaRelApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPellaRelApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PellaRelApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // Set before injecting, so any later call returns at once.
      injected = true;
      ((PellaRelApp_GeneratedInjector) generatedComponent()).injectPellaRelApp(UnsafeCasts.<PellaRelApp>unsafeCast(this));
    }
  }
}
