/*
 * Wraps the module web service with timeouts, retries and status checks used during provisioning.
 * connectSystem posts the connect request and, on a successful response, chains into
 * getConfiguration. validateConfigurationPostProvisioning polls the configuration once per second
 * until its UUID matches the expected one and the module reports provisioned, then posts a done
 * acknowledgement. The static flags isRunning and isFailedReset are shared with that polling:
 * connectSystem clears isFailedReset, a configured status or repeated errors set it, and
 * isRunning, when true, pushes the next handled error to the last attempt.
 */
package com.pellarel.wifi;

import android.support.annotation.NonNull;
import android.util.Log;

import com.pellarel.wifi.exception.ConnectSystemFailureException;
import com.pellarel.wifi.exception.ModuleProvisioningFailedException;
import com.pellarel.wifi.exception.NonrecoverableProvisioningException;
import com.pellarel.wifi.exception.NotProvisionedException;
import com.pellarel.wifi.exception.ResetNeededException;
import com.pellarel.wifi.exception.UnreachableModuleDuringValidationException;
import com.pellarel.wifi.exception.UuidMismatchException;

import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Manages interaction with the PellaRel module.
 */
@SuppressWarnings("WeakerAccess")
public class PellaRelWifiManager {
    private static final String PROVISIONING_TAG = "PROVISIONING";
    private PellaRelModuleWebService pellaRelModuleWebService;
    /**
     * When true as a polling error is handled, the retry logic jumps to the last attempt, records
     * the module as unreachable and clears this flag.
     */
    public static boolean isRunning;
    /**
     * Makes a later reset status read as an authorization failure; set by a configured status or
     * by more than five handled polling errors, cleared by connectSystem.
     */
    public static boolean isFailedReset;

    public PellaRelWifiManager(final PellaRelModuleWebService pellaRelModuleWebService) {
        this.pellaRelModuleWebService = pellaRelModuleWebService;
    }

    /**
     * Verify that the current config ID matches the expected config ID.
     */
    @NonNull
    private static Func1<ModuleConfiguration, Boolean> throwIfUuidMismatch(@NonNull final ModuleConfiguration provisioningConfig) {
        // Used as a filter that never returns false: a match passes the item on, and a mismatch
        // throws, which sends the error into the polling chain's retryWhen handler.
        return actualConfig -> {
            if (!actualConfig.getUuid().equals(provisioningConfig.getUuid())) {
                Log.w(PROVISIONING_TAG, "UUID mismatch: " + actualConfig.getUuid() + " != " + provisioningConfig.getUuid());
                throw new UuidMismatchException(actualConfig, provisioningConfig);
            } else {
                Log.d(PROVISIONING_TAG, "UUID matches");
            }
            return true;
        };
    }

    /**
     * Verify that the status of the module configuration is success
     */
    private static Func1<ModuleConfiguration, Boolean> throwIfNotProvisioned() {
        // Checks reset first, then configured, then the general success status; the item passes
        // only when none of them throws. A reset seen after isFailedReset is set becomes an
        // authorization failure, while an earlier reset, or a configured status without a valid
        // reason, throws NotProvisionedException so the retry handler keeps polling.
        return actualConfig -> {
            if(actualConfig.isPellaRelReset()) {
                if(isFailedReset) {
                    Log.i(PROVISIONING_TAG, "Pellarel Module Reset due to Authorization Failure");
                    // The string matches FailureReason.FAILURE_TOKEN_AUTH.
                    actualConfig.setFailureReason("auth_failed");
                    throw new ModuleProvisioningFailedException(actualConfig);
                } else {
                    Log.i(PROVISIONING_TAG, "Pellarel Module not provisioned, Status : Reset");
                    throw new NotProvisionedException(actualConfig);
                }
            } else if (actualConfig.isPellaRelConfigured()) {
                // Set before the reason check, so a reset reported later in the same run is
                // treated as an authorization failure.
                isFailedReset = true;
                Log.i(PROVISIONING_TAG, "Failure Tag = " + actualConfig.getFailureReason().isValid());
                if (actualConfig.getFailureReason().isValid()) {
                    Log.i(PROVISIONING_TAG, "Pellarel Throwing exception for valid failure: " + actualConfig.getFailureReason().getToken());
                    throw new ModuleProvisioningFailedException(actualConfig);
                } else {
                    Log.i(PROVISIONING_TAG, "Pellarel Module not provisioned, Status : Configured");
                    throw new NotProvisionedException(actualConfig);
                }
            }
            else if(!actualConfig.isStatusSuccess()) {
                Log.i(PROVISIONING_TAG, "Pellarel Module not provisioned, Status : Unknown");
                throw new NotProvisionedException(actualConfig);
            } else Log.i(PROVISIONING_TAG, "Pellarel Module provisioned successfully");
            return true;
        };
    }

    public Observable<ModuleConfiguration> connectSystem(final ConnectSystemRequest connectSystemRequest) {
        // Cleared at the start of each connect so a flag left from an earlier run does not turn
        // this run's reset status into an authorization failure.
        isFailedReset = false;
        // Errors from the connect post are resubscribed through WaitAndRetry with 5 and one
        // second; the five-second timeout sits after the retry, so it bounds the wait for a
        // response across those retries, and the flatMap runs only once a response arrives.
        return pellaRelModuleWebService.connectSystem(connectSystemRequest)
                .retryWhen(new WaitAndRetry(5, 1L, TimeUnit.SECONDS))
                .timeout(5L, TimeUnit.SECONDS)
                .flatMap(new Func1<SimpleSuccessResponse, Observable<ModuleConfiguration>>() {
                    @Override
                    public Observable<ModuleConfiguration> call(SimpleSuccessResponse simpleSuccessResponse) {
                        Log.d(PROVISIONING_TAG, "Connect system success: " + simpleSuccessResponse.isSuccess());

                        // A response reporting failure becomes a ConnectSystemFailureException
                        // instead of a configuration request.
                        if (simpleSuccessResponse.isSuccess()) {
                            return getConfiguration();
                        } else {
                            return Observable.error(new ConnectSystemFailureException());
                        }
                    }
                });
    }

    public Observable<ModuleConfiguration> getConfiguration() {
        // Unlike connectSystem, no timeout is applied; errors are handed to WaitAndRetry with the
        // same arguments.
        return pellaRelModuleWebService.getConfiguration().retryWhen(new WaitAndRetry(5, 1L, TimeUnit.SECONDS));
    }

    public Observable<PellaRelNetworks> getNetworks() {
        // Because timeout comes before retry, each attempt gets its own two-second limit; a
        // timeout or error resubscribes up to five times, six attempts in all.
        return pellaRelModuleWebService.getNetworks().timeout(2L, TimeUnit.SECONDS).retry(5L);
    }

    public Observable<SimpleSuccessResponse> requestConfigReset() {
        Log.d(PROVISIONING_TAG, "Reset requested");
        // Errors are logged and turned into a false success response, so subscribers never receive
        // an error from the reset post.
        return pellaRelModuleWebService.postToSys(StaticBodies.RESET_REQUEST).onErrorResumeNext(new Func1<Throwable, Observable<SimpleSuccessResponse>>() {
            @Override
            public Observable<SimpleSuccessResponse> call(Throwable throwable) {
                Log.d(PROVISIONING_TAG, "Module reset error", throwable);
                return Observable.just(new SimpleSuccessResponse(false));
            }
        });
    }

    public Observable<SimpleSuccessResponse> sendDoneAcknowledgement() {
        // Same as the reset post but without logging: any error becomes a false success response.
        return pellaRelModuleWebService.postToSys(StaticBodies.DONE_ACK).onErrorResumeNext(new Func1<Throwable, Observable<SimpleSuccessResponse>>() {
            @Override
            public Observable<SimpleSuccessResponse> call(Throwable throwable) {
                return Observable.just(new SimpleSuccessResponse(false));
            }
        });
    }

    public Observable<ModuleConfiguration> validateConfigurationPostProvisioning(final ModuleConfiguration provisioningConfig) {
        // A new strategy per call gives each validation run its own retryCount and lastFailure.
        return new PostProvisioningStrategy(pellaRelModuleWebService).observable(provisioningConfig);
    }

    public Observable<SimpleSuccessResponse> sendEVTAuthorization(EVTAuthorizationRequest request) {
        // Passed straight through with no retry, timeout or error handling.
        return pellaRelModuleWebService.postEVTAuthorization(request);
    }

    /**
     * Encapsulate the logic used in the transition from the "attempting" state
     * to either success or failure.
     */
    private static final class PostProvisioningStrategy {
        /**
         * Reaching twenty handled errors ends a round; lastFailure then decides between
         * unreachable, reset needed or another round of polling.
         */
        private static final int MAX_ATTEMPTS = 20;
        /**
         * Failure codes kept in lastFailure by the retry handler; the one recorded when retryCount
         * reaches MAX_ATTEMPTS picks the outcome.
         */
        private static final int FAILURE_NONE = 0;
        private static final int FAILURE_UNREACHABLE = 1;
        private static final int FAILURE_OTHER = 2;
        private static final int FAILURE_NOT_PROVISIONED_YET = 3;
        private final PellaRelModuleWebService pellaRelModuleWebService;
        /**
         * Reset at the start of observable and otherwise changed only by the retry handler.
         */
        private int retryCount;
        private int lastFailure;

        PostProvisioningStrategy(final PellaRelModuleWebService pellaRelModuleWebService) {
            this.pellaRelModuleWebService = pellaRelModuleWebService;
        }

        public Observable<ModuleConfiguration> observable(@NonNull final ModuleConfiguration provisioningConfig) {
            final int minimumAcceptibleUuidLength = 1;
            // A null or empty UUID can never be matched, so the chain errors at once without
            // contacting the module.
            if (provisioningConfig.getUuid() == null || provisioningConfig.getUuid().length() < minimumAcceptibleUuidLength) {
                return Observable.error(new IllegalStateException("Valid ModuleConfiguration required"));
            }

            retryCount = 0;
            lastFailure = FAILURE_NONE;
            // Each subscription fetches one configuration; the filters throw on a mismatch or an
            // unprovisioned status, and retryWhen resubscribes after a one-second timer, so the
            // module is polled once per second until the filters pass or the handler returns an
            // error. A configuration that passes goes on to the done acknowledgement.
            return pellaRelModuleWebService.getConfiguration()
                    .filter(throwIfUuidMismatch(provisioningConfig))
                    .filter(throwIfNotProvisioned())
                    .doOnNext(debug("uuid matches & provisioned"))
                    .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                        @Override
                        public Observable<?> call(Observable<? extends Throwable> throwableObservable) {
                            return throwableObservable.flatMap(new Func1<Throwable, Observable<?>>() {
                                @Override
                                public Observable<?> call(Throwable error) {

                                    Log.w(PROVISIONING_TAG, "Pellarel RETRY captured an error");

                                    // Each error starts as FAILURE_OTHER and is refined below by
                                    // its type.
                                    lastFailure = FAILURE_OTHER;
                                    // With isRunning set, retryCount jumps to 19, so the increment
                                    // below reaches MAX_ATTEMPTS on this same error and ends the
                                    // run as unreachable unless the error is a
                                    // NotProvisionedException.
                                    if(isRunning) {
                                        retryCount = MAX_ATTEMPTS-1;
                                        lastFailure = FAILURE_UNREACHABLE;
                                        isRunning = false;
                                    }
                                    // Checked before the increment, so from the seventh handled
                                    // error on, a reset status is read by throwIfNotProvisioned as
                                    // an authorization failure.
                                    if(retryCount > 5) {
                                        isFailedReset = true;
                                    }
                                    // A nonrecoverable error ends polling at once and is passed on
                                    // unchanged.
                                    if (error instanceof NonrecoverableProvisioningException) {
                                        Log.d(PROVISIONING_TAG, "RETRY bailing on further retries: " + error.getClass().getSimpleName());
                                        return Observable.error(error);
                                    } else if (retryCount >= MAX_ATTEMPTS) {
                                        Log.wtf(PROVISIONING_TAG, "RETRY retryCount == " + retryCount + ", something has gone horribly wrong");
                                        throw new RuntimeException("TOO MANY ATTEMPTS");
                                    }

                                    // A RetrofitError is taken to mean the module is unreachable;
                                    // a NotProvisionedException means it answered but is not done;
                                    // any other error stays FAILURE_OTHER.
                                    if(error instanceof RetrofitError) {
                                        Log.d(PROVISIONING_TAG, "RETRY RetrofitError.  Assuming ENETUNREACH.");
                                        lastFailure = FAILURE_UNREACHABLE;
                                    } else if(error instanceof NotProvisionedException) {
                                        lastFailure = FAILURE_NOT_PROVISIONED_YET;
                                    }

                                    retryCount++;
                                    Log.i(PROVISIONING_TAG, "Pellarel RETRY PostProvisioning retryCount++: " + retryCount);

                                    // Example: twenty errors in a row bring retryCount to 20 here;
                                    // if the last was a RetrofitError the chain fails as
                                    // unreachable, if a NotProvisionedException polling goes on,
                                    // and otherwise a reset is requested.
                                    if (retryCount >= MAX_ATTEMPTS) {
                                        if(lastFailure == FAILURE_UNREACHABLE) {
                                            Log.i(PROVISIONING_TAG, "Pellarel Module is not reachable");
                                            return Observable.error(new UnreachableModuleDuringValidationException());
                                        } else if(lastFailure == FAILURE_NOT_PROVISIONED_YET) {
                                            // Dropping the count to 10 allows ten more one-second
                                            // polls before this check runs again, and keeps it
                                            // above 5, so isFailedReset is set again on every
                                            // later error.
                                            Log.i(PROVISIONING_TAG, "Pellarel Module is still connected to mobile, RETRY PostProvisioning again");
                                            // Keep polling for another round of attempts
                                            retryCount = 10;
                                        } else {
                                            Log.d(PROVISIONING_TAG, "RETRY PostProvisioning attempting reset");
                                            return Observable.error(new ResetNeededException());
                                        }
                                    }
                                    // The timer's emission tells retryWhen to resubscribe one
                                    // second later.
                                    return Observable.timer(1, TimeUnit.SECONDS);
                                }
                            });
                        }
                    })
                    .flatMap(this::sendDoneAcknowledgement);
        }

        /**
         * Emits the configuration it is given whatever the post's outcome; in observable that is
         * the configuration just fetched from the module, and an error or false response from the
         * post is not passed on.
         */
        public Observable<ModuleConfiguration> sendDoneAcknowledgement(final ModuleConfiguration provisioningConfig) {
            return pellaRelModuleWebService.postToSys(StaticBodies.DONE_ACK).onErrorResumeNext(new Func1<Throwable, Observable<SimpleSuccessResponse>>() {
                @Override
                public Observable<SimpleSuccessResponse> call(Throwable throwable) {
                    return Observable.just(new SimpleSuccessResponse(false));
                }
            }).flatMap(new Func1<SimpleSuccessResponse, Observable<ModuleConfiguration>>() {
                @Override
                public Observable<ModuleConfiguration> call(SimpleSuccessResponse simpleSuccessResponse) {
                    return Observable.just(provisioningConfig);
                }
            });
        }

        /**
         * Logs an ordinary item as the tag followed by the item, or NULL; a Throwable is logged as
         * an error with the tag as its message.
         */
        private <T> Action1<T> debug(final String tag) {
            return new Action1<T>() {
                @Override
                public void call(T t) {
                    if (!(t instanceof Throwable)) {
                        Log.d(PROVISIONING_TAG, tag + ((t == null) ? "NULL" : t));
                    } else {
                        Log.e(PROVISIONING_TAG, tag, (Throwable) t);
                    }
                }
            };
        }
    }
}
