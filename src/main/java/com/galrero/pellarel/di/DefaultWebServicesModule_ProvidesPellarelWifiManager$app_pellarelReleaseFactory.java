/*
 * Resolves a PellaRelModuleWebService from its provider and hands it to DefaultWebServicesModule,
 * which returns the manager; both steps run on every get call. The create method and the
 * constructor take the same pair of arguments. The static provide method lets a caller that
 * already holds a web service bypass the provider.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.api.PellaRelModuleWebService;
import com.galrero.pellarel.view.provisioning.PellaRelWifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PellaRelWifiManager, which is built on PellaRelModuleWebService.
 */
public final class DefaultWebServicesModule_ProvidesPellarelWifiManager$app_pellarelReleaseFactory
    implements Factory<PellaRelWifiManager> {
  private final DefaultWebServicesModule module;

  /**
   * Resolved lazily in get, so constructing this factory does not build the web service.
   */
  private final Provider<PellaRelModuleWebService> pellaRelModuleWebServiceProvider;

  public DefaultWebServicesModule_ProvidesPellarelWifiManager$app_pellarelReleaseFactory(
      DefaultWebServicesModule module,
      Provider<PellaRelModuleWebService> pellaRelModuleWebServiceProvider) {
    this.module = module;
    this.pellaRelModuleWebServiceProvider = pellaRelModuleWebServiceProvider;
  }

  @Override
  public PellaRelWifiManager get() {
    // The web service is fetched before the module method runs; if that provider throws, no
    // manager is created.
    return providesPellarelWifiManager$app_pellarelRelease(module, pellaRelModuleWebServiceProvider.get());
  }

  public static DefaultWebServicesModule_ProvidesPellarelWifiManager$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module,
      Provider<PellaRelModuleWebService> pellaRelModuleWebServiceProvider) {
    return new DefaultWebServicesModule_ProvidesPellarelWifiManager$app_pellarelReleaseFactory(module, pellaRelModuleWebServiceProvider);
  }

  public static PellaRelWifiManager providesPellarelWifiManager$app_pellarelRelease(
      DefaultWebServicesModule instance, PellaRelModuleWebService pellaRelModuleWebService) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        instance.providesPellarelWifiManager$app_pellarelRelease(pellaRelModuleWebService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
