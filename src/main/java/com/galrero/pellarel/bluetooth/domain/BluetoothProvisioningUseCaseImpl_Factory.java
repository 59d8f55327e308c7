/*
 * Dagger Factory for BluetoothProvisioningUseCaseImpl, which takes a BluetoothRepository, a
 * SharedPreferenceUtils and a LaunchDarklyManager. The three Providers are stored by the
 * constructor or by create. get() reads them and forwards the values to newInstance, which calls
 * the use-case constructor. newInstance also lets callers build the use case from objects they
 * already have.
 */
package com.galrero.pellarel.bluetooth.domain;

import com.galrero.pellarel.bluetooth.repository.BluetoothRepository;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothProvisioningUseCaseImpl_Factory implements Factory<BluetoothProvisioningUseCaseImpl> {
  private final Provider<BluetoothRepository> repositoryProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<LaunchDarklyManager> ldManagerProvider;

  public BluetoothProvisioningUseCaseImpl_Factory(
      Provider<BluetoothRepository> repositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LaunchDarklyManager> ldManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.ldManagerProvider = ldManagerProvider;
  }

  @Override
  public BluetoothProvisioningUseCaseImpl get() {
    // The Providers are read in the order repository, preferences, then LaunchDarkly manager,
    // which matches the constructor's parameter order, and a new object is returned each time.
    return newInstance(repositoryProvider.get(), mSharedPreferenceUtilsProvider.get(), ldManagerProvider.get());
  }

  public static BluetoothProvisioningUseCaseImpl_Factory create(
      Provider<BluetoothRepository> repositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LaunchDarklyManager> ldManagerProvider) {
    return new BluetoothProvisioningUseCaseImpl_Factory(repositoryProvider, mSharedPreferenceUtilsProvider, ldManagerProvider);
  }

  public static BluetoothProvisioningUseCaseImpl newInstance(BluetoothRepository repository,
      SharedPreferenceUtils mSharedPreferenceUtils, LaunchDarklyManager ldManager) {
    // The values are passed through unchanged, with no null check in this factory.
    return new BluetoothProvisioningUseCaseImpl(repository, mSharedPreferenceUtils, ldManager);
  }
}
