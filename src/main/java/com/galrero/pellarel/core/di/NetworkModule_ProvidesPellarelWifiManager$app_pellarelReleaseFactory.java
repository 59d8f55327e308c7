/*
 * Creates the PellaRelWifiManager by passing the module web service to NetworkModule's provider
 * method. get() fetches the service first and then calls the static helper, which fails fast if
 * the module returns null.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.data.remote.PellaRelModuleWebService;
import com.galrero.pellarel.views.provisioning.PellaRelWifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for PellaRelWifiManager; it depends only on the module web service, which its provider
 * resolves on every get().
 */
public final class NetworkModule_ProvidesPellarelWifiManager$app_pellarelReleaseFactory implements Factory<PellaRelWifiManager> {
  private final NetworkModule module;

  /**
   * Whether successive managers share one web service depends on how the component scopes this
   * provider, not on this factory.
   */
  private final Provider<PellaRelModuleWebService> pellaRelModuleWebServiceProvider;

  public NetworkModule_ProvidesPellarelWifiManager$app_pellarelReleaseFactory(NetworkModule module,
      Provider<PellaRelModuleWebService> pellaRelModuleWebServiceProvider) {
    this.module = module;
    this.pellaRelModuleWebServiceProvider = pellaRelModuleWebServiceProvider;
  }

  @Override
  public PellaRelWifiManager get() {
    // The web service is obtained before the module method runs, so an error while building it is
    // raised at this point.
    return providesPellarelWifiManager$app_pellarelRelease(module, pellaRelModuleWebServiceProvider.get());
  }

  public static NetworkModule_ProvidesPellarelWifiManager$app_pellarelReleaseFactory create(NetworkModule module,
      Provider<PellaRelModuleWebService> pellaRelModuleWebServiceProvider) {
    // Stores the arguments as given; no null checks are made on them here.
    return new NetworkModule_ProvidesPellarelWifiManager$app_pellarelReleaseFactory(module, pellaRelModuleWebServiceProvider);
  }

  public static PellaRelWifiManager providesPellarelWifiManager$app_pellarelRelease(NetworkModule instance,
      PellaRelModuleWebService pellaRelModuleWebService) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // dependency further down.
    return Preconditions.checkNotNullFromProvides(instance.providesPellarelWifiManager$app_pellarelRelease(pellaRelModuleWebService));
  }
}
