/*
 * Dagger module that holds the application object and supplies its application Context as a
 * singleton binding to components that include this module.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;

import com.pellarel.PellaRelApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private final PellaRelApplication pellaRelApplication;

    public ApplicationModule(PellaRelApplication pellaRelApplication) {
        this.pellaRelApplication = pellaRelApplication;
    }

    @Provides
    @Singleton
    Context providesApplicationContext() {
        return pellaRelApplication.getApplicationContext();
    }

}
