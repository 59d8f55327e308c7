/*
 * Injects a WidgetIntentService from one IntentService injector and two providers that are stored
 * at construction. injectMembers first runs the supertype injector. It then writes a fresh get()
 * from each provider into the service's package-private fields, locationsManager before
 * pellaRelAccountManager.
 */
package com.pellarel.ui.widget;

import android.app.IntentService;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the IntentService members first, then locationsManager, pellaRelAccountManager.
 */
public final class WidgetIntentService_MembersInjector implements MembersInjector<WidgetIntentService> {
  /**
   * Covers members declared by IntentService; this class sets only the service's own two fields.
   */
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;

  public WidgetIntentService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
  }

  @Override
  public void injectMembers(WidgetIntentService instance) {
    // The guard runs before any provider is called, so a null instance leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
  }

  /**
   * Factory form of the constructor, taking the same three collaborators in the same order.
   */
  public static MembersInjector<WidgetIntentService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    return new WidgetIntentService_MembersInjector(supertypeInjector, locationsManagerProvider, pellaRelAccountManagerProvider);
  }
}
