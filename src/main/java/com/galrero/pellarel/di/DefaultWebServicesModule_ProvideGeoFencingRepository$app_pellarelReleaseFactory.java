/*
 * Obtains a GeoFencingRepository from DefaultWebServicesModule on each get call and passes no
 * other dependency, so the module method alone decides how the repository is built.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.view.geoFencing.GeoFencingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultWebServicesModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory
    implements Factory<GeoFencingRepository> {
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public GeoFencingRepository get() {
    return provideGeoFencingRepository$app_pellarelRelease(module);
  }

  public static DefaultWebServicesModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory(module);
  }

  /**
   * Static form of get that takes the module directly; both paths go through the same null check.
   */
  public static GeoFencingRepository provideGeoFencingRepository$app_pellarelRelease(
      DefaultWebServicesModule instance) {
    // A null repository throws here rather than reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provideGeoFencingRepository$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
