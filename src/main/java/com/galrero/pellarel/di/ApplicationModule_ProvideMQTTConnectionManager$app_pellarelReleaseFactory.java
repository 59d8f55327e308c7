/*
 * Dagger factory that yields an MQTTConnectionManager by asking the stored ApplicationModule for
 * one on every get call, with no caching of its own. The create method and the static provide
 * method let generated components either build the factory or call the module directly.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.utils.MQTTConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory
    implements Factory<MQTTConnectionManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MQTTConnectionManager get() {
    return provideMQTTConnectionManager$app_pellarelRelease(module);
  }

  public static ApplicationModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory(module);
  }

  public static MQTTConnectionManager provideMQTTConnectionManager$app_pellarelRelease(
      ApplicationModule instance) {
    // A null from the module throws with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provideMQTTConnectionManager$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
