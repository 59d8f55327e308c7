/*
 * Fills the two repository fields of an existing LocationCoordinatesUtils object from Dagger
 * providers. A caller builds the injector through create or the constructor, then calls
 * injectMembers on each instance; either static setter can also be called alone with a value
 * already in hand.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.data.repositories.ProductRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationCoordinatesUtils_MembersInjector implements MembersInjector<LocationCoordinatesUtils> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GoogleLocationRepository> googleLocationRepositoryProvider;

  public LocationCoordinatesUtils_MembersInjector(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.googleLocationRepositoryProvider = googleLocationRepositoryProvider;
  }

  public static MembersInjector<LocationCoordinatesUtils> create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
    return new LocationCoordinatesUtils_MembersInjector(productRepositoryProvider, googleLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationCoordinatesUtils instance) {
    // Each provider is asked just before its field is written, so a get() that throws here leaves
    // both fields unchanged, while a throw on the next line leaves productRepository already set.
    injectProductRepository(instance, productRepositoryProvider.get());
    injectGoogleLocationRepository(instance, googleLocationRepositoryProvider.get());
  }

  public static void injectProductRepository(LocationCoordinatesUtils instance,
      ProductRepository productRepository) {
    // Writes the field directly, so productRepository must stay visible from this package or this
    // line no longer compiles.
    instance.productRepository = productRepository;
  }

  public static void injectGoogleLocationRepository(LocationCoordinatesUtils instance,
      GoogleLocationRepository googleLocationRepository) {
    instance.googleLocationRepository = googleLocationRepository;
  }
}
