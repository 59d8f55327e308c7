/*
 * Fills the three injected values of an EnergySavingsViewModel that already exists, as opposed to
 * one built by EnergySavingsViewModel_Factory.get(). The providers are kept from construction and
 * are queried only when injectMembers runs. Every run requests fresh values from all three. The
 * actual writes are delegated to BaseViewModel_MembersInjector, the same helper the factory uses.
 */
package com.galrero.pellarel.views.energySavings;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnergySavingsViewModel_MembersInjector implements MembersInjector<EnergySavingsViewModel> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public EnergySavingsViewModel_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<EnergySavingsViewModel> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new EnergySavingsViewModel_MembersInjector(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(EnergySavingsViewModel instance) {
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }
}
