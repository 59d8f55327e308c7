/*
 * Dagger factory that builds a new GPSEnableUtils on every get(). create() returns one shared
 * factory held lazily in a nested holder class.
 */
package com.galrero.pellarel.utils.GPSUtils;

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
