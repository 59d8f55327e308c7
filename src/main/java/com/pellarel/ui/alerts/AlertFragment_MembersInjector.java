/*
 * Injects AlertFragment's two manager fields for Dagger. The PanelFragment injector runs first,
 * then each field receives the value of its provider's get(). create is a static shortcut for the
 * constructor.
 */
package com.pellarel.ui.alerts;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.PanelFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertFragment_MembersInjector implements MembersInjector<AlertFragment> {
  private final MembersInjector<PanelFragment> supertypeInjector;
  private final Provider<PellaRelAccountManager> accountManagerProvider;
  private final Provider<LocationsManager> locationsManagerProvider;

  public AlertFragment_MembersInjector(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> accountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.accountManagerProvider = accountManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(AlertFragment instance) {
    // A null fragment throws NullPointerException before any injection happens. The fields are
    // assigned directly, so they must stay visible to this package in AlertFragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
  }

  public static MembersInjector<AlertFragment> create(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> accountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    return new AlertFragment_MembersInjector(
        supertypeInjector, accountManagerProvider, locationsManagerProvider);
  }
}
