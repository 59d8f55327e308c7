/*
 * Assembles a BluetoothProvisioningUseCase from three inputs, a BluetoothRepository,
 * SharedPreferenceUtils and a LaunchDarklyManager, each fetched from its provider during get() and
 * handed with the stored ApplicationModule to the module's provide method. Nothing is resolved at
 * construction; create and the constructor only store the providers. A null from the module raises
 * a NullPointerException in the static method rather than reaching the caller.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase;
import com.galrero.pellarel.bluetooth.repository.BluetoothRepository;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBluetoothProvisioningUseCase$app_pellarelReleaseFactory implements Factory<BluetoothProvisioningUseCase> {
  private final ApplicationModule module;

  private final Provider<BluetoothRepository> repositoryProvider;

  /**
   * Supplies the preferences helper; the same type feeds the keystore and environment-change
   * factories.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  /**
   * Supplies the LaunchDarklyManager argument, fetched once per get().
   */
  private final Provider<LaunchDarklyManager> ldManagerProvider;

  public ApplicationModule_ProvidesBluetoothProvisioningUseCase$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<BluetoothRepository> repositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LaunchDarklyManager> ldManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.ldManagerProvider = ldManagerProvider;
  }

  @Override
  public BluetoothProvisioningUseCase get() {
    // Providers are called in argument order: repository, then preferences, then the
    // LaunchDarklyManager; an exception from one skips the rest.
    return providesBluetoothProvisioningUseCase$app_pellarelRelease(module, repositoryProvider.get(), mSharedPreferenceUtilsProvider.get(), ldManagerProvider.get());
  }

  public static ApplicationModule_ProvidesBluetoothProvisioningUseCase$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<BluetoothRepository> repositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LaunchDarklyManager> ldManagerProvider) {
    return new ApplicationModule_ProvidesBluetoothProvisioningUseCase$app_pellarelReleaseFactory(module, repositoryProvider, mSharedPreferenceUtilsProvider, ldManagerProvider);
  }

  public static BluetoothProvisioningUseCase providesBluetoothProvisioningUseCase$app_pellarelRelease(
      ApplicationModule instance, BluetoothRepository repository,
      SharedPreferenceUtils mSharedPreferenceUtils, LaunchDarklyManager ldManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothProvisioningUseCase$app_pellarelRelease(repository, mSharedPreferenceUtils, ldManager));
  }
}
