/*
 * Builds a PreScheduleLocationListViewModel from a FileLocalStorage provider. get pulls a storage
 * value from the provider and passes it to newInstance, which calls the constructor.
 */
package com.galrero.pellarel.views.preSchedule;

import com.galrero.pellarel.data.local.FileLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreScheduleLocationListViewModel_Factory implements Factory<PreScheduleLocationListViewModel> {
  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  public PreScheduleLocationListViewModel_Factory(
      Provider<FileLocalStorage> mFileLocalStorageProvider) {
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
  }

  @Override
  public PreScheduleLocationListViewModel get() {
    // A new view model is made on every call. Whether the storage object is shared depends on the
    // provider's scope.
    return newInstance(mFileLocalStorageProvider.get());
  }

  public static PreScheduleLocationListViewModel_Factory create(
      Provider<FileLocalStorage> mFileLocalStorageProvider) {
    return new PreScheduleLocationListViewModel_Factory(mFileLocalStorageProvider);
  }

  /**
   * Builds the view model from a FileLocalStorage the caller already holds, with no provider
   * involved.
   */
  public static PreScheduleLocationListViewModel newInstance(FileLocalStorage mFileLocalStorage) {
    return new PreScheduleLocationListViewModel(mFileLocalStorage);
  }
}
