/*
 * Produces ProvisioningUtil from a PellaRelWifiManager by way of NetworkModule. get() resolves the
 * manager, hands it to the static helper, and the helper rejects a null result from the module.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.views.provisioning.PellaRelWifiManager;
import com.galrero.pellarel.views.provisioning.ProvisioningUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ProvisioningUtil; it chains on PellaRelWifiManager, which in turn needs the module web
 * service.
 */
public final class NetworkModule_ProvidesProvisioningUtil$app_pellarelReleaseFactory implements Factory<ProvisioningUtil> {
  private final NetworkModule module;

  /**
   * The only dependency besides the module. It is held as a Provider so nothing is built until
   * get().
   */
  private final Provider<PellaRelWifiManager> pellaRelWifiManagerProvider;

  public NetworkModule_ProvidesProvisioningUtil$app_pellarelReleaseFactory(NetworkModule module,
      Provider<PellaRelWifiManager> pellaRelWifiManagerProvider) {
    this.module = module;
    this.pellaRelWifiManagerProvider = pellaRelWifiManagerProvider;
  }

  @Override
  public ProvisioningUtil get() {
    // The manager is fetched immediately before the module call, on each get().
    return providesProvisioningUtil$app_pellarelRelease(module, pellaRelWifiManagerProvider.get());
  }

  public static NetworkModule_ProvidesProvisioningUtil$app_pellarelReleaseFactory create(NetworkModule module,
      Provider<PellaRelWifiManager> pellaRelWifiManagerProvider) {
    // create() just wraps the arguments and performs no checks on them.
    return new NetworkModule_ProvidesProvisioningUtil$app_pellarelReleaseFactory(module, pellaRelWifiManagerProvider);
  }

  public static ProvisioningUtil providesProvisioningUtil$app_pellarelRelease(NetworkModule instance,
      PellaRelWifiManager pellaRelWifiManager) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProvisioningUtil$app_pellarelRelease(pellaRelWifiManager));
  }
}
