/*
 * Fills the injected fields of a WidgetConfigurationFragment from providers handed over at
 * construction. The constructor and create() only store the four collaborators, and no provider is
 * asked for anything until injectMembers runs. That method delegates to the BaseFragment injector
 * and then writes each provider's value straight into the fragment's package-private field.
 */
package com.pellarel.ui.widget;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then pellaRelWebService, pellaRelAccountManager, locationsManager.
 */
public final class WidgetConfigurationFragment_MembersInjector implements MembersInjector<WidgetConfigurationFragment> {
  /**
   * Handles the fields BaseFragment declares, which leaves this class to set only the three that
   * the subclass declares.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<LocationsManager> locationsManagerProvider;

  public WidgetConfigurationFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelWebService> pellaRelWebServiceProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  /**
   * Each provider's get() is called once per injection, so whether two fragments receive the same
   * instance depends on the provider.
   */
  @Override
  public void injectMembers(WidgetConfigurationFragment instance) {
    // Fails before the supertype injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so BaseFragment's fields are already set when the subclass's
    // fields are written.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelWebService = pellaRelWebServiceProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
  }

  /**
   * Static factory equal to the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<WidgetConfigurationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelWebService> pellaRelWebServiceProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    return new WidgetConfigurationFragment_MembersInjector(supertypeInjector, pellaRelWebServiceProvider, pellaRelAccountManagerProvider, locationsManagerProvider);
  }
}
