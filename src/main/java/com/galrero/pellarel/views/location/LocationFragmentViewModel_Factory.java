/*
 * Builds LocationFragmentViewModel instances in two stages. get() pulls seven values from their
 * providers and passes them to the constructor through newInstance, then pulls three more and
 * writes them into the BaseViewModel fields through BaseViewModel_MembersInjector. The factory
 * holds ten providers fixed at construction and asks each once per get() call. Whether successive
 * view models share a dependency or get a fresh one therefore depends on how that provider is
 * bound. create wraps the constructor, and newInstance builds a view model from ready values.
 */
package com.galrero.pellarel.views.location;

import android.content.Context;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFragmentViewModel_Factory implements Factory<LocationFragmentViewModel> {
  /**
   * This provider and the next six supply the constructor arguments, in the order newInstance
   * takes them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

  private final Provider<FirebaseAnalyticsManager> mFirebaseAnalyticsManagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  /**
   * This provider and the next two supply BaseViewModel fields that are set only after
   * construction.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public LocationFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider,
      Provider<FirebaseAnalyticsManager> mFirebaseAnalyticsManagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.contextProvider = contextProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
    this.mFirebaseAnalyticsManagerProvider = mFirebaseAnalyticsManagerProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mTemplateManagerProvider = mTemplateManagerProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public LocationFragmentViewModel get() {
    // Arguments are evaluated left to right, so the context provider is asked first and the
    // template manager provider seventh, before any base-field provider.
    LocationFragmentViewModel instance = newInstance(contextProvider.get(), userWebServiceManagerProvider.get(), mqttConnectionManagerProvider.get(), mResponseDataHandlerProvider.get(), mFirebaseAnalyticsManagerProvider.get(), mFileLocalStorageProvider.get(), mTemplateManagerProvider.get());
    // The base fields are written after the constructor returns, so code in the
    // LocationFragmentViewModel or BaseViewModel constructors cannot yet see the values injected
    // here.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static LocationFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider,
      Provider<FirebaseAnalyticsManager> mFirebaseAnalyticsManagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new LocationFragmentViewModel_Factory(contextProvider, userWebServiceManagerProvider, mqttConnectionManagerProvider, mResponseDataHandlerProvider, mFirebaseAnalyticsManagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Builds the view model from ready values with no providers and no member injection, so a caller
   * using it directly has to set the three base fields itself, for example through
   * LocationFragmentViewModel_MembersInjector.
   */
  public static LocationFragmentViewModel newInstance(Context context,
      IUserWebServiceManager userWebServiceManager, MQTTConnectionManager mqttConnectionManager,
      ResponseDataHandler mResponseDataHandler,
      FirebaseAnalyticsManager mFirebaseAnalyticsManager, FileLocalStorage mFileLocalStorage,
      TemplateManager mTemplateManager) {
    return new LocationFragmentViewModel(context, userWebServiceManager, mqttConnectionManager, mResponseDataHandler, mFirebaseAnalyticsManager, mFileLocalStorage, mTemplateManager);
  }
}
