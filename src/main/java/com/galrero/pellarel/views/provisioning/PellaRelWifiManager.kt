/*
 * Wraps the module's local web service in Rx observables that add retries, timeouts and error
 * fallbacks for Wi-Fi provisioning and local-mode calls. connectSystem sends the connect request
 * and then fetches the module configuration. That configuration can be passed to
 * validateConfigurationPostProvisioning, which polls the configuration until the uuid matches and
 * the status reports success, classifying each failure in a retry loop, and then posts the done
 * acknowledgement. Two companion flags, isRunning and isFailedReset, are shared by every instance
 * and can steer that loop from outside; connectSystem clears isFailedReset at its start.
 */
package com.galrero.pellarel.views.provisioning

import android.content.Context
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.diagnostics.ExitLocalModeRequest
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.diagnostics.LocalModeDeviceListResponse
import com.galrero.pellarel.data.remote.PellaRelModuleWebService
import com.galrero.pellarel.views.provisioning.wifi.ConnectSystemRequest
import com.galrero.pellarel.views.provisioning.wifi.CredMQTTRequest
import com.galrero.pellarel.views.provisioning.wifi.ResponseSIL
import com.galrero.pellarel.views.provisioning.wifi.SimpleSuccessResponse
import com.galrero.pellarel.views.provisioning.wifi.exception.ConnectSystemFailureException
import com.galrero.pellarel.views.provisioning.wifi.exception.ModuleProvisioningFailedException
import com.galrero.pellarel.views.provisioning.wifi.exception.NonrecoverableProvisioningException
import com.galrero.pellarel.views.provisioning.wifi.exception.NotProvisionedException
import com.galrero.pellarel.views.provisioning.wifi.exception.ResetNeededException
import com.galrero.pellarel.views.provisioning.wifi.exception.UnreachableModuleDuringValidationException
import com.galrero.pellarel.views.provisioning.wifi.exception.UuidMismatchException
import okhttp3.ResponseBody
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Interacts with Local WiFi APIs of the PellaRel Module
 */
class PellaRelWifiManager(var pellaRelModuleWebService: PellaRelModuleWebService) {

    /**
     * Gets the [ModuleConfiguration] of the PellaRel Module
     *
     * @return the [ModuleConfiguration]
     */
    fun getConfiguration(): Observable<ModuleConfiguration> {
        // Errors from the configuration request are handed to WaitAndRetry with a count of 5 and a
        // 1 second delay, so the retry timing is decided there.
        return pellaRelModuleWebService.configuration
                .retryWhen(WaitAndRetry(5,
                        1, TimeUnit.SECONDS))
    }

    /**
     * Gets the [PellaRelNetworks] of the PellaRel Module
     *
     * @return the [PellaRelNetworks]
     */
    fun getNetworks(): Observable<PellaRelNetworks> {
        // The 2 second timeout applies to each subscription and retry(5) resubscribes on any
        // error, so up to six attempts run before the last error, often a timeout, reaches the
        // subscriber.
        return pellaRelModuleWebService.networks
                .timeout(2, TimeUnit.SECONDS)
                .retry(5)
    }

    /**
     * Connects the PellaRel Module with provided [ConnectSystemRequest]
     *
     * @param connectSystemRequest the [ConnectSystemRequest]
     * @return the [ModuleConfiguration]
     *
     * Emits the [ConnectSystemFailureException] if connecting failed
     */
    fun connectSystem(connectSystemRequest: ConnectSystemRequest,
                      mSharedPreferenceUtils: SharedPreferenceUtils,
                      applicationContext: Context): Observable<ModuleConfiguration> {
        // Clearing the shared flag means a new connection attempt starts without the
        // authorization-failure reading that throwIfNotProvisioned gives a later reset status. The
        // timeout below sits after retryWhen, so it bounds the whole retried request rather than
        // each attempt.
        isFailedReset = false
        // The request goes through a service built by create_decode, not through the injected
        // pellaRelModuleWebService.
        return PellaRelModuleWebService.Factory.create_decode(mSharedPreferenceUtils, applicationContext).connectSystem(connectSystemRequest)
                .retryWhen(WaitAndRetry(5,
                        1, TimeUnit.SECONDS))
                .timeout(5, TimeUnit.SECONDS)
                .flatMap { simpleSuccessResponse: SimpleSuccessResponse ->
                    if (simpleSuccessResponse.isSuccess) {
                        // On success the caller receives the module configuration, fetched with
                        // its own retries, instead of the success response.
                        getConfiguration()
                    } else {
                        // A false success flag becomes an error, so refused connections and failed
                        // requests both arrive through onError.
                        Observable.error(ConnectSystemFailureException())
                    }
                }
    }

    /**
     * Requests Reset of PellaRel Module
     *
     * @return the [SimpleSuccessResponse]
     *
     * Emits an unsuccessful response if sending to device fails
     */
    fun requestConfigReset(): Observable<SimpleSuccessResponse> {
        Timber.tag(PROVISIONING_TAG).d("Reset requested")
        // Any error from the post is replaced by a false response, so subscribers get one item and
        // no onError from this call and must check isSuccess.
        return pellaRelModuleWebService.postToSys(StaticBodies.RESET_REQUEST)
                .onErrorResumeNext { throwable: Throwable? ->
                    Timber.tag(PROVISIONING_TAG).d(throwable, "Module reset error")
                    Observable.just(SimpleSuccessResponse(false))
                }
    }

    /**
     * Sends the done acknowledgement to the PellaRel Module for completing Wifi Setup
     *
     * @return the [SimpleSuccessResponse]
     *
     * Emits an unsuccessful response if sending to device fails
     */
    fun sendDoneAcknowledgement(): Observable<SimpleSuccessResponse> {
        // Same fallback as the reset request but without logging.
        return pellaRelModuleWebService.postToSys(StaticBodies.DONE_ACK)
                .onErrorResumeNext { throwable: Throwable? ->
                    Observable.just(SimpleSuccessResponse(false))
                }
    }

    /**
     * Validates the module configuration is done
     */
    fun validateConfigurationPostProvisioning(initialConfiguration: ModuleConfiguration): Observable<ModuleConfiguration> {
        // A new strategy per call gives each validation its own retry count and last failure,
        // while isRunning and isFailedReset stay shared through the companion object.
        return PostProvisioningStrategy(pellaRelModuleWebService).observable(initialConfiguration)
    }

    /**
     * validateConfigurationPostProvisioning strategy
     */
    private class PostProvisioningStrategy(private val pellaRelModuleWebService: PellaRelModuleWebService) {
        /**
         * Counts failed polls toward MAX_ATTEMPTS; it is halved rather than reset when the module
         * still reports not provisioned, so the loop can go on past 20 failures.
         */
        private var retryCount = 0
        /**
         * Category of the latest failure, one of the FAILURE_ constants; it picks which error ends
         * the loop once retryCount reaches MAX_ATTEMPTS.
         */
        private var lastFailure = FAILURE_NONE
        fun observable(initialConfiguration: ModuleConfiguration): Observable<ModuleConfiguration> {
            // The uuid is what ties later configurations to the first one, so a null or empty one
            // fails at once without any request.
            if (initialConfiguration.uuid == null || initialConfiguration.uuid!!.isEmpty()) {
                return Observable.error(IllegalStateException("Valid ModuleConfiguration required"))
            }
            // Resetting both fields lets observable be called again on the same strategy and start
            // from zero.
            retryCount = 0
            lastFailure = FAILURE_NONE
            // Both filters either return true or throw, so no item is dropped silently: every
            // mismatch or unfinished state becomes an error that the retryWhen handler classifies,
            // and each resubscription fetches the configuration again.
            return pellaRelModuleWebService.configuration
                    .filter(throwIfUuidMismatch(initialConfiguration))
                    .filter(throwIfNotProvisioned())
                    .doOnNext(debug("uuid matches & provisioned"))
                    .retryWhen { observable ->
                        observable.flatMap<Any?>(Func1<Throwable, Observable<*>> { throwable: Throwable? ->

                            Timber.tag(PROVISIONING_TAG).w("Pellarel RETRY captured an error")
                            // Default category; it survives only when the throwable is neither a
                            // NotProvisionedException nor any other Exception.
                            lastFailure = FAILURE_OTHER

                            // A running flag forces the next attempt to be the last one, treated as unreachable
                            if(isRunning){
                                //Override retry count.
                                retryCount = MAX_ATTEMPTS -1;
                                // The type check below still overrides this: an ordinary Exception
                                // counts 19 to 20 and ends with
                                // UnreachableModuleDuringValidationException, while a
                                // NotProvisionedException switches to the not-provisioned category
                                // and the count drops from 20 to 10.
                                lastFailure = FAILURE_UNREACHABLE;
                                // Clearing the flag makes the override apply once each time
                                // isRunning is set.
                                isRunning =false;
                            }

                            // After several retries a later module reset is reported as an authorization failure
                            if(retryCount > 5) {
                                // The count is read before it is incremented, so from the seventh
                                // failure on the shared flag is set and a later reset status
                                // throws ModuleProvisioningFailedException with FAILURE_TOKEN_AUTH
                                // instead of NotProvisionedException.
                                isFailedReset = true;
                            }

                            // Checked before counting, so these errors end the loop on their first
                            // occurrence whatever the count.
                            if (throwable is NonrecoverableProvisioningException) {
                                Timber.tag(PROVISIONING_TAG).d("RETRY bailing on further retries: " + throwable.javaClass.simpleName)
                                return@Func1 Observable.error<Throwable>(throwable)
                            }

                            if (retryCount < MAX_ATTEMPTS) {
                                // NotProvisionedException is matched before the general Exception
                                // case, so it is not counted as a network failure.
                                when (throwable) {
                                    is NotProvisionedException -> {
                                        lastFailure = FAILURE_NOT_PROVISIONED_YET
                                    }
                                    is Exception -> {
                                        Timber.tag(PROVISIONING_TAG).d("RETRY RetrofitError.  Assuming ENETUNREACH.")
                                        // Every other Exception that is not nonrecoverable is
                                        // counted as the module being unreachable.
                                        lastFailure = FAILURE_UNREACHABLE
                                    }
                                    else -> {
                                        //do nothing and retry
                                    }
                                }
                                retryCount++
                                Timber.tag(PROVISIONING_TAG).i("Pellarel RETRY PostProvisioning retryCount++: $retryCount")
                                // Worked case: 20 NotProvisionedException failures bring the count
                                // to 20, which is halved to 10, so each further 10 such failures
                                // halve it again and polling continues roughly once a second for
                                // as long as the module reports not provisioned.
                                if (retryCount >= MAX_ATTEMPTS) {
                                    if (lastFailure == FAILURE_UNREACHABLE) {
                                        Timber.tag(PROVISIONING_TAG).i("Pellarel Module is not reachable")
                                        return@Func1 Observable.error<Throwable>(UnreachableModuleDuringValidationException())
                                    } else if (lastFailure == FAILURE_NOT_PROVISIONED_YET) {
                                        Timber.tag(PROVISIONING_TAG).i("Pellarel Module is still connected to mobile, RETRY PostProvisioning again")
                                        retryCount /= 2
                                    } else {
                                        Timber.tag(PROVISIONING_TAG).d("RETRY PostProvisioning attempting reset")
                                        // Reached when the last failure was neither unreachable
                                        // nor not provisioned, which here means a throwable that
                                        // is not an Exception.
                                        return@Func1 Observable.error<Throwable>(ResetNeededException())
                                    }
                                }
                            } else {
                                Timber.tag(PROVISIONING_TAG).wtf("RETRY retryCount == $retryCount, something has gone horribly wrong")
                                // Thrown inside the flatMap function, this reaches the subscriber
                                // as an error through retryWhen.
                                throw RuntimeException("TOO MANY ATTEMPTS")
                            }
                            // Emitting after one second makes retryWhen resubscribe and fetch the
                            // configuration again.
                            Observable.timer(1, TimeUnit.SECONDS)
                        })
                    }
                    .flatMap { moduleConfiguration: ModuleConfiguration -> sendDoneAcknowledgement(moduleConfiguration) }
        }

        /**
         * Non-throwable values are appended straight to the message with no separator, and a null
         * value prints as NULL.
         */
        private fun <T> debug(message: String): Action1<T> {
            return Action1 { value: T ->
                if (value is Throwable) {
                    Timber.tag(PROVISIONING_TAG).e(value, message)
                } else {
                    Timber.tag(PROVISIONING_TAG).d(message + if (value == null) "NULL" else value.toString())
                }
            }
        }

        fun sendDoneAcknowledgement(moduleConfiguration: ModuleConfiguration): Observable<ModuleConfiguration> {
            // The acknowledgement result is ignored: a failed or unsuccessful post still emits the
            // validated configuration.
            return pellaRelModuleWebService.postToSys(StaticBodies.DONE_ACK)
                    .onErrorResumeNext { throwable: Throwable? ->
                        Observable.just(SimpleSuccessResponse(false))
                    }
                    .flatMap { simpleSuccessResponse: SimpleSuccessResponse -> Observable.just(moduleConfiguration) }
        }

        companion object {
            /**
             * Budget for one counting cycle, compared with retryCount in the retry handler.
             */
            private const val MAX_ATTEMPTS = 20
            private const val FAILURE_NONE = 0
            private const val FAILURE_UNREACHABLE = 1
            private const val FAILURE_OTHER = 2
            private const val FAILURE_NOT_PROVISIONED_YET = 3
        }
    }
    /**
     * Same request and retry settings as getConfiguration.
     */
    val configurations: Observable<ModuleConfiguration>
    get() {
        return pellaRelModuleWebService.configuration
            .retryWhen(WaitAndRetry(5,1, TimeUnit.SECONDS))
    }

    /**
     * Same as configurations but gives WaitAndRetry a 200 millisecond delay.
     */
    val configurationsLessTimer: Observable<ModuleConfiguration>
        get() {
            return pellaRelModuleWebService.configuration
                .retryWhen(WaitAndRetry(5, 200, TimeUnit.MILLISECONDS))
        }

    fun getMQTTCred(): Observable<Boolean> {
        // Any body from the credential request maps to true; only errors left after the retries
        // reach subscribers.
        return pellaRelModuleWebService.getCredFromMQTT()
                .map { responseBody -> true }
                .retryWhen(WaitAndRetry(5, 1, TimeUnit.SECONDS))
    }

    val silInfo: Observable<ResponseSIL>
        get() = pellaRelModuleWebService.getSilInfo
                .retryWhen(WaitAndRetry(5, 1, TimeUnit.SECONDS))

    fun sendMQTTCred(credMQTTRequest: CredMQTTRequest): Observable<ResponseBody> {
        return pellaRelModuleWebService.postCredToMQTT(credMQTTRequest)
                .retryWhen(WaitAndRetry(5, 1, TimeUnit.SECONDS))
    }

    /**
     * Uses the same 200 millisecond wait as configurationsLessTimer.
     */
    val devicesList: Observable<LocalModeDeviceListResponse>
        get() = pellaRelModuleWebService.deviceID.retryWhen(WaitAndRetry(5,200, TimeUnit.MILLISECONDS))

    fun getDeviceAlertList(deviceId: Int): Observable<LocalModeAlertListResponse> {
        // No retry or timeout is added, so the first error reaches the caller; exitLocalMode
        // behaves the same way.
        return pellaRelModuleWebService.getAlertList(deviceId)
    }

    fun exitLocalMode(exitLocalModeRequest: ExitLocalModeRequest): Observable<ResponseBody> {
        return pellaRelModuleWebService.postExitLocalMode(exitLocalModeRequest)
    }

    companion object {
        /**
         * Public mutable flag shared by all instances; the retry handler of a running validation
         * reads it on its next failure and clears it.
         */
        var isRunning: Boolean = false;
        private const val PROVISIONING_TAG = "PellaRelWifiManager"
        /**
         * Read by throwIfNotProvisioned: once true, a module reporting reset is treated as an
         * authorization failure; connectSystem clears it and the validation loop sets it.
         */
        var isFailedReset = false;

        private fun throwIfUuidMismatch(initialConfiguration: ModuleConfiguration): Func1<ModuleConfiguration, Boolean> {
            return Func1 { moduleConfiguration ->
                if (moduleConfiguration.uuid.equals(initialConfiguration.uuid)) {
                    Timber.tag(PROVISIONING_TAG).d("UUID matches")
                    return@Func1 true
                } else {
                    Timber.tag(PROVISIONING_TAG).w("UUID mismatch: " + moduleConfiguration.uuid
                            + " != " + initialConfiguration.uuid)
                    // The exception carries both configurations.
                    throw UuidMismatchException(moduleConfiguration, initialConfiguration)
                }
            }
        }

        private fun throwIfNotProvisioned(): Func1<ModuleConfiguration, Boolean> {
            return Func1 { moduleConfiguration ->
                if(moduleConfiguration.isPellaRelReset && isFailedReset) {
                    Timber.tag(PROVISIONING_TAG).i("Pellarel Module Reset due to Authorization Failure");
                    moduleConfiguration.setFailureReason(FailureReason.FAILURE_TOKEN_AUTH);
                    throw ModuleProvisioningFailedException(moduleConfiguration);
                }
                else if (moduleConfiguration.isPellaRelReset) {
                    Timber.tag(PROVISIONING_TAG).i("Pellarel Module not provisioned, Status : Reset")
                    throw NotProvisionedException(moduleConfiguration)
                } else if (moduleConfiguration.isPellaRelConfigured) {
                    // A configured status sets the flag, so a reset reported on any later poll
                    // becomes FAILURE_TOKEN_AUTH.
                    isFailedReset = true;
                    Timber.tag(PROVISIONING_TAG).i("Failure Tag = " + moduleConfiguration.failureReason.isValid);
                    // A configured module with a valid failure reason fails provisioning; without
                    // one it is treated as not provisioned yet and polling continues.
                    if(moduleConfiguration.failureReason.isValid) {
                        Timber.tag(PROVISIONING_TAG).i("Pellarel Throwing exception for valid failure: " + moduleConfiguration.failureReason.token);
                        throw ModuleProvisioningFailedException(moduleConfiguration);
                    } else {
                        Timber.tag(PROVISIONING_TAG).i("Pellarel Module not provisioned, Status : Configured")
                        throw NotProvisionedException(moduleConfiguration)
                    }
                } else if (moduleConfiguration.isStatusSuccess) {
                    Timber.tag(PROVISIONING_TAG).i("Pellarel Module provisioned successfully")
                    // Only this branch lets a configuration through to the done acknowledgement.
                    true
                } else {
                    Timber.tag(PROVISIONING_TAG).i("Pellarel Module not provisioned, Status : Unknown")
                    throw NotProvisionedException(moduleConfiguration)
                }
            }
        }
    }
}
