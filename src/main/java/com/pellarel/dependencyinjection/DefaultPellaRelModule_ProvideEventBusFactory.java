/*
 * Adapts DefaultPellaRelModule.provideEventBus to Dagger's Factory interface; it needs no
 * dependencies, only the module, whose method hands back the process-wide default bus.
 */
package com.pellarel.dependencyinjection;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

public final class DefaultPellaRelModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final DefaultPellaRelModule module;

  public DefaultPellaRelModule_ProvideEventBusFactory(DefaultPellaRelModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {  
    // Every call yields the same default bus, since the module returns EventBus.getDefault().
    EventBus result = module.provideEventBus();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<EventBus> create( DefaultPellaRelModule module) { 
    return new DefaultPellaRelModule_ProvideEventBusFactory(module);
  }
}
