/*
 * Provides the application-wide Context and the shared MQTT connection manager as Singleton
 * bindings. Other modules' providers that ask for a Context are resolved from here.
 */
package com.galrero.pellarel.di

import android.content.Context

import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.MQTTConnectionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/****************************************************************
 * This class/module will be use to provide ApplicationContext  *
 ***************************************************************/
@Module
class ApplicationModule(private val pellaRelApplication: PellaRelApplication) {

    @Singleton
    @Provides
    internal fun providesApplicationContext(): Context {
        return pellaRelApplication.getApplicationContext()
    }

    @Singleton
    @Provides
    internal fun provideMQTTConnectionManager(): MQTTConnectionManager {
        // The name itself is returned as the value, so Dagger hands out that one existing object
        // rather than creating a new instance.
        return MQTTConnectionManager
    }

}
