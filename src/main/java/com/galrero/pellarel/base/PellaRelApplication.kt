/*
 * Application entry point that builds the dependency component, starts the MQTT connection and
 * watches the activity lifecycle. onCreate must create the component before injecting itself, and
 * it keeps the instance so resetPellarelCompoent can rebuild the component later. Each activity
 * pause starts a one-minute timer and each resume cancels it. If the timer runs out first, the
 * next resume posts EventLoadLocations once on the default EventBus.
 */
package com.galrero.pellarel.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log

import com.galrero.pellarel.di.ApplicationModule
import com.galrero.pellarel.di.DaggerDefaultPellaRelComponent
import com.galrero.pellarel.di.DefaultPellaRelComponent
import com.galrero.pellarel.di.DefaultWebServicesModule
import com.galrero.pellarel.model.mqtt.EventLoadLocations
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper
import com.galrero.pellarel.utils.MQTTConnectionManager

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class PellaRelApplication : Application() , Application.ActivityLifecycleCallbacks {


    @Inject
    lateinit var mFirebaseAnalyticsHelper: FireBaseAnalyticsHelper



    override fun onCreate() {
        super.onCreate()

        // The component comes first, because both this injection and later resets depend on it.
        component = createComponent()
        component!!.inject(this)

        instance= this

        MQTTConnectionManager.connect(this)
        registerActivityLifecycleCallbacks(this)
        mFirebaseAnalyticsHelper.initialize(this)

    }

    protected fun createComponent(): DefaultPellaRelComponent {
        return DaggerDefaultPellaRelComponent.builder()
                .applicationModule(ApplicationModule(this)) //Passing PellaRelApplication context to the Application Module
                .defaultWebServicesModule(DefaultWebServicesModule(this)) // Passing context to the web services module
                .build()
    }

    override fun onActivityDestroyed(activity: Activity?) {
     Log.d(MQTTConnectionManager::class.java.simpleName,"onActivityDestroyed");
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        Log.d(MQTTConnectionManager::class.java.simpleName,"onActivitySaveInstanceState");
    }

    override fun onActivityStopped(activity: Activity?) {
        Log.d(MQTTConnectionManager::class.java.simpleName,"onActivityStopped");
    }

    override fun onActivityStarted(activity: Activity?) {
        Log.d(MQTTConnectionManager::class.java.simpleName,"onActivityStarted");
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        Log.d(MQTTConnectionManager::class.java.simpleName,"onActivityCreated");
    }
    /**
     * Set only by the timer's onFinish, and cleared once the reload event is posted.
     */
    var isLocationUpdateNeeded = false;
    override fun onActivityPaused(activity: Activity?) {
        Log.d(MQTTConnectionManager::class.java.simpleName,"onActivityPaused");

        // Moving between activities pauses one and resumes the next almost at once, so the timer
        // finishes only when no activity resumes for 60 seconds.
        countDownTimer.start();


    }

    override fun onActivityResumed(activity: Activity?) {
        Log.d(MQTTConnectionManager::class.java.simpleName,"onActivityResumed");
        if (isLocationUpdateNeeded){
            EventBus.getDefault().post(EventLoadLocations())
            isLocationUpdateNeeded = false
        }
        countDownTimer.cancel();
    }

    companion object {

        private var instance: PellaRelApplication? = null
        var component: DefaultPellaRelComponent?=null
            private set

        /**
         * Builds a fresh component, but objects already injected keep the old instances until they
         * inject again, as BaseFragment does on ChangeEnviromentEventBus. Calling this before
         * onCreate fails on the null instance.
         */
        fun resetPellarelCompoent(){

           component = instance!!.createComponent()
        }

    }


    /**
     * Counts 60000 ms in 1000 ms ticks, and the ticks do nothing, so only the finish matters.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            isLocationUpdateNeeded = true
        }
    }
}
