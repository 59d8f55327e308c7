package com.galrero.pellarel.core.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GalreroLocationManager on each get(), taking the Context from the provider at that
 * moment rather than at construction.
 */
public final class GalreroLocationManager_Factory implements Factory<GalreroLocationManager> {
  private final Provider<Context> contextProvider;

  public GalreroLocationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GalreroLocationManager get() {
    return newInstance(contextProvider.get());
  }

  public static GalreroLocationManager_Factory create(Provider<Context> contextProvider) {
    return new GalreroLocationManager_Factory(contextProvider);
  }

  public static GalreroLocationManager newInstance(Context context) {
    return new GalreroLocationManager(context);
  }
}
