/*
 * Builds a PreScheduleEventViewModel from two providers, one for NetworkRepository and one for
 * FileLocalStorage. create and the constructor store the providers. get asks each provider for a
 * value and passes both to newInstance, which calls the view model constructor with the repository
 * first and the storage second.
 */
package com.galrero.pellarel.views.preSchedule;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreScheduleEventViewModel_Factory implements Factory<PreScheduleEventViewModel> {
  /**
   * Both providers are kept so that values are requested per get call, not fixed when the factory
   * is built.
   */
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  public PreScheduleEventViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
  }

  @Override
  public PreScheduleEventViewModel get() {
    // The repository is fetched before the file storage. If the repository provider throws, the
    // storage provider is never called.
    return newInstance(networkRepositoryProvider.get(), mFileLocalStorageProvider.get());
  }

  public static PreScheduleEventViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider) {
    return new PreScheduleEventViewModel_Factory(networkRepositoryProvider, mFileLocalStorageProvider);
  }

  /**
   * Builds the view model from values the caller already has. The argument order must match the
   * constructor: repository, then storage.
   */
  public static PreScheduleEventViewModel newInstance(NetworkRepository networkRepository,
      FileLocalStorage mFileLocalStorage) {
    return new PreScheduleEventViewModel(networkRepository, mFileLocalStorage);
  }
}
