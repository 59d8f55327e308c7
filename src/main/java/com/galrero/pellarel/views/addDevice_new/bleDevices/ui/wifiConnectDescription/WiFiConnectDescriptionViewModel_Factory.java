/*
 * Builds WiFiConnectDescriptionViewModel objects for Dagger. The view model takes no constructor
 * arguments, so get() creates it with newInstance. It then sets the three base-class dependencies
 * through BaseViewModel_MembersInjector, resolving each from its Provider at that moment. Every
 * get() call returns a new object, and create only wraps the providers without resolving anything.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiConnectDescriptionViewModel_Factory implements Factory<WiFiConnectDescriptionViewModel> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public WiFiConnectDescriptionViewModel_Factory(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public WiFiConnectDescriptionViewModel get() {
    // Construction comes first, so the injected values are not yet available inside the
    // constructor.
    WiFiConnectDescriptionViewModel instance = newInstance();
    // If a provider throws, the fields after it remain unset and no instance is returned.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  public static WiFiConnectDescriptionViewModel_Factory create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectDescriptionViewModel_Factory(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Called alone, this yields a view model whose three injected fields are still unset.
   */
  public static WiFiConnectDescriptionViewModel newInstance() {
    return new WiFiConnectDescriptionViewModel();
  }
}
