/*
 * Dagger factory for GPSEnableUtils without dependencies: create returns one shared factory kept
 * in a holder class loaded on first use, and get builds a new object per call.
 */
package com.galrero.pellarel.views.common.gpsutils;

import dagger.internal.Factory;

public final class GPSEnableUtils_Factory implements Factory<GPSEnableUtils> {
  @Override
  public GPSEnableUtils get() {
    return newInstance();
  }

  public static GPSEnableUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GPSEnableUtils newInstance() {
    return new GPSEnableUtils();
  }

  private static final class InstanceHolder {
    private static final GPSEnableUtils_Factory INSTANCE = new GPSEnableUtils_Factory();
  }
}
