/*
 * Supplies Gson by delegating each get() to the module's providesGson method, and turns a null
 * result into a NullPointerException.
 */
package com.pellarel.dependencyinjection;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class ProvisioningModule_ProvidesGsonFactory implements Factory<Gson> {
    private final ProvisioningModule module;

    public ProvisioningModule_ProvidesGsonFactory(ProvisioningModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        Gson result = module.providesGson();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    /**
     * Needs only the module, since no other providers feed into Gson.
     */
    public static Factory<Gson> create(ProvisioningModule module) {
        return new ProvisioningModule_ProvidesGsonFactory(module);
    }
}
