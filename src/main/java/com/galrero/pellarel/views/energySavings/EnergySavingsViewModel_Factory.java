/*
 * Builds EnergySavingsViewModel objects from five providers. The response data handler and user
 * web service manager become constructor arguments. The other three values are then set on the new
 * object through BaseViewModel_MembersInjector. The providers are only stored at construction, and
 * every get() call asks all five for a value again. Whether a returned view model shares
 * dependencies with earlier ones therefore depends on the bindings behind the providers, not on
 * this class.
 */
package com.galrero.pellarel.views.energySavings;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergySavingsViewModel_Factory implements Factory<EnergySavingsViewModel> {
  private final Provider<ResponseDataHandler> responseDataHandlerProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public EnergySavingsViewModel_Factory(Provider<ResponseDataHandler> responseDataHandlerProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.responseDataHandlerProvider = responseDataHandlerProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public EnergySavingsViewModel get() {
    // Constructor arguments are resolved first, but the object is not fully set up until the three
    // inject calls below have run, so it should not be handed out before get() returns.
    EnergySavingsViewModel instance = newInstance(responseDataHandlerProvider.get(), userWebServiceManagerProvider.get());
    // These three setters run in the same order as in
    // EnergySavingsViewModel_MembersInjector.injectMembers, so both paths leave a view model in
    // the same state.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the wiring code: it only stores the providers, so no dependency is
   * looked up until get() is called.
   */
  public static EnergySavingsViewModel_Factory create(
      Provider<ResponseDataHandler> responseDataHandlerProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new EnergySavingsViewModel_Factory(responseDataHandlerProvider, userWebServiceManagerProvider, mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Constructs without member injection, so a view model made here lacks the three values that
   * get() sets afterwards.
   */
  public static EnergySavingsViewModel newInstance(ResponseDataHandler responseDataHandler,
      IUserWebServiceManager userWebServiceManager) {
    return new EnergySavingsViewModel(responseDataHandler, userWebServiceManager);
  }
}
