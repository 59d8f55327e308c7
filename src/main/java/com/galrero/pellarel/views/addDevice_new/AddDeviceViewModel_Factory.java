/*
 * Builds AddDeviceViewModel objects for Dagger from nine providers. Eight of the dependencies go
 * through the constructor via newInstance(). ProductRepository is instead set as a field
 * afterwards through AddDeviceViewModel_MembersInjector, so get() returns a fully injected object
 * and newInstance() alone does not. Every get() call resolves all nine providers again and builds
 * a new view model.
 */
package com.galrero.pellarel.views.addDevice_new;

import android.content.Context;

import com.galrero.pellarel.core.utilities.PhoneNumberValidator;
import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.LocationWebService;
import com.galrero.pellarel.data.repositories.ProductRepository;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceViewModel_Factory implements Factory<AddDeviceViewModel> {
  /**
   * These first eight providers supply the constructor arguments and are kept in the same order as
   * newInstance()'s parameters.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<LocationWebService> locationWebServiceProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  private final Provider<LaunchDarklyManager> ldManagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  /**
   * Only this provider feeds field injection rather than the constructor, and it is resolved after
   * the view model has been built.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Providers are stored rather than resolved values, so no dependency is created until get()
   * runs.
   */
  public AddDeviceViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LocationWebService> locationWebServiceProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<LaunchDarklyManager> ldManagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.locationWebServiceProvider = locationWebServiceProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mTemplateManagerProvider = mTemplateManagerProvider;
    this.ldManagerProvider = ldManagerProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public AddDeviceViewModel get() {
    // The eight constructor arguments are evaluated left to right before the view model exists. A
    // provider that throws therefore stops construction here, before any field injection happens.
    AddDeviceViewModel instance = newInstance(applicationContextProvider.get(), mSharedPreferenceUtilsProvider.get(), locationWebServiceProvider.get(), userWebServiceManagerProvider.get(), mTemplateManagerProvider.get(), ldManagerProvider.get(), mFileLocalStorageProvider.get(), phoneNumberValidatorProvider.get());
    // This step must come after construction because productRepository is a field and not a
    // constructor parameter. Without it, the returned view model would lack its ProductRepository.
    AddDeviceViewModel_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, which lets the wiring code get a factory without using
   * new.
   */
  public static AddDeviceViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LocationWebService> locationWebServiceProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<LaunchDarklyManager> ldManagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new AddDeviceViewModel_Factory(applicationContextProvider, mSharedPreferenceUtilsProvider, locationWebServiceProvider, userWebServiceManagerProvider, mTemplateManagerProvider, ldManagerProvider, mFileLocalStorageProvider, phoneNumberValidatorProvider, productRepositoryProvider);
  }

  /**
   * Builds the view model without its ProductRepository field. Callers using this directly must
   * follow it with AddDeviceViewModel_MembersInjector.injectProductRepository, as get() does.
   */
  public static AddDeviceViewModel newInstance(Context applicationContext,
      SharedPreferenceUtils mSharedPreferenceUtils, LocationWebService locationWebService,
      IUserWebServiceManager userWebServiceManager, TemplateManager mTemplateManager,
      LaunchDarklyManager ldManager, FileLocalStorage mFileLocalStorage,
      PhoneNumberValidator phoneNumberValidator) {
    return new AddDeviceViewModel(applicationContext, mSharedPreferenceUtils, locationWebService, userWebServiceManager, mTemplateManager, ldManager, mFileLocalStorage, phoneNumberValidator);
  }
}
