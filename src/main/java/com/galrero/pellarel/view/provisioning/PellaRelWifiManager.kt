/*
 * Wraps the module's web service in RxJava 1 Observables that add retry and timeout policies for
 * wifi provisioning, MQTT credentials and local-mode calls. connectSystem posts the chosen network
 * and then reads the module configuration. validateConfigurationPostProvisioning takes a
 * configuration and polls until the module reports the same uuid and a success status, then posts
 * a done acknowledgement. The companion flags isRunning and isFailedReset are shared by every
 * instance. connectSystem clears isFailedReset, while the validation retry handler and the
 * provisioning filter set and read these flags to decide how a failing or reset module is treated.
 */
package com.galrero.pellarel.view.provisioning

import android.content.Context
import android.util.Log
import com.galrero.pellarel.api.PellaRelModuleWebService
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.localMode.ExitLocalModeRequest
import com.galrero.pellarel.view.localMode.LocalModeAlertListResponse
import com.galrero.pellarel.view.localMode.LocalModeDeviceListResponse
import com.galrero.pellarel.view.provisioning.wifi.ConnectSystemRequest
import com.galrero.pellarel.view.provisioning.wifi.CredMQTTRequest
import com.galrero.pellarel.view.provisioning.wifi.ResponseSIL
import com.galrero.pellarel.view.provisioning.wifi.SimpleSuccessResponse
import com.galrero.pellarel.view.provisioning.wifi.exception.ConnectSystemFailureException
import com.galrero.pellarel.view.provisioning.wifi.exception.ModuleProvisioningFailedException
import com.galrero.pellarel.view.provisioning.wifi.exception.NonrecoverableProvisioningException
import com.galrero.pellarel.view.provisioning.wifi.exception.NotProvisionedException
import com.galrero.pellarel.view.provisioning.wifi.exception.ResetNeededException
import com.galrero.pellarel.view.provisioning.wifi.exception.UnreachableModuleDuringValidationException
import com.galrero.pellarel.view.provisioning.wifi.exception.UuidMismatchException
import okhttp3.ResponseBody
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import java.util.concurrent.TimeUnit

class PellaRelWifiManager(private val pellaRelModuleWebService: PellaRelModuleWebService) {

    fun getConfiguration(): Observable<ModuleConfiguration> {
        // Errors from the configuration request go to WaitAndRetry(5, 1 s) instead of straight to
        // the subscriber; configurations builds the same chain.
        return pellaRelModuleWebService
            .configuration
            .retryWhen(WaitAndRetry(5, 1, TimeUnit.SECONDS))
    }

    fun getNetworks(): Observable<PellaRelNetworks> {
        // The 2 second timeout sits before retry, so each attempt gets its own 2 seconds. A silent
        // or failing module is resubscribed up to 5 times, which gives at most 6 requests and
        // about 12 seconds before the error surfaces.
        return pellaRelModuleWebService
            .networks
            .timeout(2, TimeUnit.SECONDS)
            .retry(5)
    }

    fun connectSystem(connectSystemRequest: ConnectSystemRequest,
                      mSharedPreferenceUtils: SharedPreferenceUtils,
                      applicationContext: Context): Observable<ModuleConfiguration> {
        // Clearing the shared flag means a reset status seen during a later validation counts as
        // not provisioned yet rather than as an authorization failure, until something sets the
        // flag again.
        isFailedReset = false
        // The post goes through a service built by create_decode, while the follow-up
        // configuration read uses the injected service. The 5 second timeout comes after
        // retryWhen, so it bounds the time to the first response including all retries, not each
        // attempt.
        return PellaRelModuleWebService.Factory.create_decode(mSharedPreferenceUtils, applicationContext).connectSystem(connectSystemRequest)
            .retryWhen(WaitAndRetry(5, 1, TimeUnit.SECONDS))
            .timeout(5, TimeUnit.SECONDS)
            .flatMap { wifiResponse ->
                if (wifiResponse.isSuccess) {
                getConfiguration()
            }
            else {
                // A response whose isSuccess is false ends the stream with
                // ConnectSystemFailureException, and no configuration is read.
                Observable.error<ModuleConfiguration>(ConnectSystemFailureException())
            }
        }
    }

    fun requestConfigReset(): Observable<SimpleSuccessResponse> {
        Log.d(PROVISIONING_TAG, "Reset requested")
        // Any failure of the reset post is logged and turned into SimpleSuccessResponse(false), so
        // subscribers never get onError here and must check the flag.
        return pellaRelModuleWebService
            .postToSys(StaticBodies.RESET_REQUEST)
            .onErrorResumeNext { throwable -> Log.d(PROVISIONING_TAG, "Module reset error", throwable); Observable.just(SimpleSuccessResponse(false)) }
    }

    fun sendDoneAcknowledgement(): Observable<SimpleSuccessResponse> {
        // Like requestConfigReset, errors become SimpleSuccessResponse(false), but nothing is
        // logged.
        return pellaRelModuleWebService
            .postToSys(StaticBodies.DONE_ACK)
            .onErrorResumeNext { _ -> Observable.just(SimpleSuccessResponse(false)) }
    }

    fun validateConfigurationPostProvisioning(initialConfiguration: ModuleConfiguration): Observable<ModuleConfiguration> {
        // A new strategy per call keeps retryCount and lastFailure private to this validation;
        // only the companion flags are shared.
        val postProvisioningStrategy = PostProvisioningStrategy(pellaRelModuleWebService)
        return postProvisioningStrategy.observable(initialConfiguration)

    }
    /**
     * Each read of this property builds a new Observable with the same retry policy as
     * getConfiguration.
     */
    val configurations: Observable<ModuleConfiguration>
        get() = pellaRelModuleWebService
            .configuration
            .retryWhen(WaitAndRetry(5, 1, TimeUnit.SECONDS))

    val configurationsLessTimer: Observable<ModuleConfiguration>
        get() = pellaRelModuleWebService
            .configuration
            .retryWhen(WaitAndRetry(2, 200, TimeUnit.MILLISECONDS))

    fun getMQTTCred(): Observable<Boolean> {
        // Each item is mapped to true, so the value only signals that a response arrived; errors
        // are not mapped and go to retryWhen.
        return pellaRelModuleWebService.credFromMQTT
            .map { true }
            .retryWhen(WaitAndRetry(5,1, TimeUnit.SECONDS))
    }
    fun getSilInfo(): Observable<ResponseSIL> {
        return pellaRelModuleWebService.getSilInfo
            .retryWhen(WaitAndRetry(5,1, TimeUnit.SECONDS))
    }

    fun sendMQTTCred(credMQTTRequest: CredMQTTRequest): Observable<ResponseBody> {
        return pellaRelModuleWebService.postCredToMQTT(credMQTTRequest)
            .retryWhen(WaitAndRetry(5,1, TimeUnit.SECONDS))
    }

    /**
     * The local-mode calls below pass the service Observable through with no retry or timeout, so
     * a single failure reaches the subscriber.
     */
    val devicesList : Observable<LocalModeDeviceListResponse> get() {
        return pellaRelModuleWebService.deviceID
    }

    fun getDeviceAlertList(deviceId: Int): Observable<LocalModeAlertListResponse> {
        return pellaRelModuleWebService.getAlertList(deviceId)
    }
    fun exitLocalMode(exitLocalModeRequest: ExitLocalModeRequest): Observable<ResponseBody> {
        return pellaRelModuleWebService.postExitLocalMode(exitLocalModeRequest)
    }

    /**
     * The counters are reset when observable is called, not when the returned Observable is
     * subscribed, so resubscribing it continues from the previous counts.
     */
    private class PostProvisioningStrategy(private val pellaRelModuleWebService: PellaRelModuleWebService) {

        private var retryCount: Int = 0
        private var lastFailure: Int = 0
        /**
         * Builds a logging action: a Throwable goes to Log.e with its stack trace, and any other
         * value is appended to the message, with NULL for null.
         */
        private fun <T> debug(message: String): Action1<T> {
            return Action1<T> { o ->
                if (o is Throwable) {
                    Log.e(PROVISIONING_TAG, message, o as Throwable?)
                } else {
                    Log.d(PROVISIONING_TAG, message + if (o == null) "NULL" else o)
                }

            }

        }

        fun observable(initialConfiguration: ModuleConfiguration): Observable<ModuleConfiguration> {


            // A null or empty uuid cannot be matched against later reads, so the stream fails at
            // once with IllegalStateException and no request is made.
            if (initialConfiguration.uuid == null || initialConfiguration.uuid!!
                    .isEmpty()
            ) {
                return Observable.error( IllegalStateException("Valid ModuleConfiguration required"))
            }
            retryCount = 0
            lastFailure = FAILURE_NONE
            // Both filters return true or throw, so a mismatch or an unfinished status becomes
            // onError and reaches the retryWhen handler below. A passing read moves on to the done
            // acknowledgement.
            return pellaRelModuleWebService
                .configuration
                .filter(throwIfUuidMismatch(initialConfiguration))
                .filter(throwIfNotProvisioned())
                .doOnNext(debug("uuid matches & provisioned"))

                .retryWhen (Func1 { observable->
                    observable
                        .flatMap(Func1<Throwable, Observable<*>> { throwable1 ->
                            val throwable = throwable1 as Throwable
                            Log.w(PROVISIONING_TAG,"Pellarel RETRY captured an error")
                            // Every error starts as FAILURE_OTHER. Without isRunning, only a
                            // Throwable that is not an Exception keeps that value, and it leads to
                            // ResetNeededException once the count runs out.
                            lastFailure = FAILURE_OTHER
                            // When the shared isRunning flag is set, the count jumps to one short
                            // of MAX_ATTEMPTS and the flag is cleared. Example: a plain Exception
                            // then gives count 19, lastFailure UNREACHABLE, then 20 after the
                            // increment, and the stream ends at once with
                            // UnreachableModuleDuringValidationException. A
                            // NotProvisionedException instead drops the count to 10 and polling
                            // continues.
                            if (isRunning){
                                retryCount = MAX_ATTEMPTS - 1
                                lastFailure = FAILURE_UNREACHABLE
                                isRunning = false
                            }
                            // The check uses the count before this error's increment. So the
                            // seventh error (count 6), or any error after the isRunning jump, sets
                            // isFailedReset, and a later reset status then becomes an
                            // authorization failure in throwIfNotProvisioned.
                            if(retryCount > 5){
                                isFailedReset = true
                            }

                            // Nonrecoverable exceptions end the stream with the original error
                            // before any counting.
                            if (throwable is NonrecoverableProvisioningException) {
                                Log.d(PROVISIONING_TAG,
                                    "RETRY bailing on further retries: " + throwable.javaClass.simpleName
                                )
                                return@Func1 Observable.error(throwable)
                            }

                            if (retryCount >= MAX_ATTEMPTS) {
                                Log.wtf(PROVISIONING_TAG,
                                    "RETRY retryCount == $retryCount, something has gone horribly wrong"
                                )
                                // Throwing inside the flatMap function ends the stream with this
                                // RuntimeException instead of scheduling another poll.
                                throw RuntimeException("TOO MANY ATTEMPTS")
                            }

                            // A NotProvisionedException is counted as not provisioned yet; any
                            // other Exception is logged as unreachable here.
                            if (throwable is NotProvisionedException) {
                                lastFailure = FAILURE_NOT_PROVISIONED_YET
                            } else if (throwable is Exception) {

                                Log.d(PROVISIONING_TAG,
                                    "RETRY RetrofitError.  Assuming ENETUNREACH."
                                )
                                lastFailure = FAILURE_UNREACHABLE
                            }

                            retryCount++
                            Log.i(PROVISIONING_TAG,
                                "Pellarel RETRY PostProvisioning retryCount++: $retryCount")
                            // Once the count reaches MAX_ATTEMPTS (20), the last failure kind
                            // picks the outcome. Unreachable fails. Not provisioned resets the
                            // count to 10, so polling goes on in rounds of 10 more attempts with
                            // no limit from this counter. Anything else asks for a reset.
                            if (retryCount >= MAX_ATTEMPTS) {
                                if (lastFailure == FAILURE_UNREACHABLE) {
                                    Log.i(PROVISIONING_TAG, "Pellarel Module is not reachable");
                                    return@Func1 Observable.error(UnreachableModuleDuringValidationException())
                                } else if (lastFailure == FAILURE_NOT_PROVISIONED_YET) {
                                    Log.i(PROVISIONING_TAG,
                                        "Pellarel Module is still connected to mobile, RETRY PostProvisioning again")
                                    retryCount = MAX_ATTEMPTS / 2
                                } else {
                                    Log.d(PROVISIONING_TAG,
                                        "RETRY PostProvisioning attempting reset")
                                    return@Func1 Observable.error(ResetNeededException())
                                }
                            }

                            // An emission from the one-second timer is what makes retryWhen
                            // resubscribe to the configuration request.
                            Observable.timer(1, TimeUnit.SECONDS)

                        })
                }
                )

                .flatMap { this.sendDoneAcknowledgement(it) }
        }


        /**
         * Posts DONE_ACK, ignores a failed post and emits the validated configuration for each
         * response item, so validation succeeds even when the acknowledgement does not.
         */
        fun sendDoneAcknowledgement(moduleConfiguration: ModuleConfiguration): Observable<ModuleConfiguration> {
            return pellaRelModuleWebService
                .postToSys(StaticBodies.DONE_ACK)
                .onErrorResumeNext { Observable.just(SimpleSuccessResponse(false)) }
                .flatMap { Observable.just(moduleConfiguration) }
        }

        companion object {
            /**
             * These are failure kinds stored in lastFailure. MAX_ATTEMPTS caps retryCount, and
             * half of it is the restart point for not-provisioned rounds. They are public vars, so
             * a change affects every strategy.
             */
            var FAILURE_UNREACHABLE = 1
            var FAILURE_OTHER = 2
            var FAILURE_NOT_PROVISIONED_YET = 3
            var MAX_ATTEMPTS = 20
            private val FAILURE_NONE = 0
        }

    }

    companion object {

        private val PROVISIONING_TAG = PellaRelWifiManager::class.java.simpleName!!
        /**
         * The comparison is case-sensitive and null-aware: a configuration with a null uuid never
         * matches, because observable has already rejected a null or empty initial uuid.
         */
        private fun throwIfUuidMismatch(initialConfiguration: ModuleConfiguration): Func1<ModuleConfiguration, Boolean> {
            return Func1<ModuleConfiguration, Boolean> { moduleConfiguration ->
                if (moduleConfiguration.uuid.equals(initialConfiguration.uuid, ignoreCase = false)) {
                    Log.d(PROVISIONING_TAG, "UUID matches")
                } else {
                    Log.w(PROVISIONING_TAG, "UUID mismatch: " +
                            moduleConfiguration.uuid + " != " + initialConfiguration.uuid)
                    throw UuidMismatchException(moduleConfiguration, initialConfiguration)
                }
                true
            }
        }


        /**
         * These process-wide flags are shared by all managers. In this file, isRunning is read and
         * cleared by the validation retry handler. isFailedReset is cleared by connectSystem and
         * set by the retry handler and by the configured branch below.
         */
        var isRunning: Boolean = false
        var isFailedReset: Boolean = false
        private fun throwIfNotProvisioned(): Func1<ModuleConfiguration, Boolean> {
            return Func1<ModuleConfiguration, Boolean> { moduleConfiguration ->
                if (moduleConfiguration.isPellaRelReset) {
                    if(isFailedReset){
                        Log.i(PROVISIONING_TAG, "Pellarel Module Reset due to Authorization Failure")
                        moduleConfiguration.failureReason = FailureReason.FAILURE_TOKEN_AUTH
                        throw ModuleProvisioningFailedException(moduleConfiguration)
                    } else {
                        Log.i(PROVISIONING_TAG, "Pellarel Module not provisioned, Status : Reset")
                        throw NotProvisionedException(moduleConfiguration)
                    }

                } else if (moduleConfiguration.isPellaRelConfigured) {
                    isFailedReset = true
                    Log.i(PROVISIONING_TAG, "Failure Tag = " + moduleConfiguration.failureReason.isValid )
                    // A valid failureReason on a configured module ends with
                    // ModuleProvisioningFailedException; otherwise the module is treated as still
                    // provisioning.
                    if(moduleConfiguration.failureReason.isValid){
                        Log.i(PROVISIONING_TAG, "Pellarel Throwing exception for valid failure: " + moduleConfiguration.failureReason.token)
                        throw ModuleProvisioningFailedException(moduleConfiguration)
                    }
                    Log.i(PROVISIONING_TAG, "Pellarel Module not provisioned, Status : Configured")
                    throw NotProvisionedException(moduleConfiguration)
                } else if (moduleConfiguration.isStatusSuccess) {
                    Log.i(PROVISIONING_TAG, "Pellarel Module provisioned successfully")
                } else {
                    Log.i(PROVISIONING_TAG, "Pellarel Module not provisioned, Status : Unknown")
                    throw NotProvisionedException(moduleConfiguration)
                }
                true
            }
        }
    }
}
