package com.galrero.pellarel.di;

import com.galrero.pellarel.view.provisioning.PellaRelWifiManager;
import com.galrero.pellarel.view.provisioning.ProvisioningUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ProvisioningUtil, built from the module and an PellaRelWifiManager.
 */
public final class DefaultWebServicesModule_ProvidesProvisioningUtil$app_pellarelReleaseFactory implements Factory<ProvisioningUtil> {
  private final DefaultWebServicesModule module;

  private final Provider<PellaRelWifiManager> pellaRelWifiManagerProvider;

  public DefaultWebServicesModule_ProvidesProvisioningUtil$app_pellarelReleaseFactory(DefaultWebServicesModule module,
      Provider<PellaRelWifiManager> pellaRelWifiManagerProvider) {
    this.module = module;
    this.pellaRelWifiManagerProvider = pellaRelWifiManagerProvider;
  }

  @Override
  public ProvisioningUtil get() {
    // The PellaRelWifiManager provider is resolved on each get(), so a fresh or scoped manager
    // depends on how that provider is bound.
    return providesProvisioningUtil$app_pellarelRelease(module, pellaRelWifiManagerProvider.get());
  }

  public static DefaultWebServicesModule_ProvidesProvisioningUtil$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module, Provider<PellaRelWifiManager> pellaRelWifiManagerProvider) {
    return new DefaultWebServicesModule_ProvidesProvisioningUtil$app_pellarelReleaseFactory(module, pellaRelWifiManagerProvider);
  }

  public static ProvisioningUtil providesProvisioningUtil$app_pellarelRelease(
      DefaultWebServicesModule instance, PellaRelWifiManager pellaRelWifiManager) {
    // The static form lets generated components call the module directly with a ready
    // PellaRelWifiManager; a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesProvisioningUtil$app_pellarelRelease(pellaRelWifiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
