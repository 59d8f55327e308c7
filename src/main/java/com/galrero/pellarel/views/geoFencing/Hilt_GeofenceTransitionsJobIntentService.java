/*
 * Keeps one ServiceComponentManager per service instance, built on first use under
 * componentManagerLock. It uses that manager to fill the subclass's injected fields once.
 */
package com.galrero.pellarel.views.geoFencing;

import androidx.annotation.CallSuper;

import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects GeofenceTransitionsJobIntentService through Hilt in onCreate, before the
 * service's own setup runs.
 */
public abstract class Hilt_GeofenceTransitionsJobIntentService extends JobIntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GeofenceTransitionsJobIntentService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate() means the fields are already set when the superclass setup
    // and any queued work use them.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking. The volatile field makes a manager built on one thread visible whole
    // on another.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    // The flag keeps a second call, from onCreate or from a subclass, from injecting again.
    if (!injected) {
      injected = true;
      ((GeofenceTransitionsJobIntentService_GeneratedInjector) this.generatedComponent()).injectGeofenceTransitionsJobIntentService(UnsafeCasts.<GeofenceTransitionsJobIntentService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
