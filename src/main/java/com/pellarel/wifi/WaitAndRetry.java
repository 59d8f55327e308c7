/*
 * Retry policy for RxJava's retryWhen: each error from the source starts a fixed delay and then a
 * resubscription, until the attempt count reaches the limit and the error is passed on.
 */
package com.pellarel.wifi;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public final class WaitAndRetry implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int maxAttempts;
    private final long wait;
    private final TimeUnit timeUnit;
    /**
     * Counts errors for every stream this instance handles and is never reset, so two
     * subscriptions sharing one instance share one budget.
     */
    private int attempts;

    public WaitAndRetry(final int maxAttempts, final long wait, final TimeUnit timeUnit) {
        this.maxAttempts = maxAttempts;
        this.wait = wait;
        this.timeUnit = timeUnit;

        this.attempts = 0;
    }

    @Override
    public Observable<?> call(final Observable<? extends Throwable> errors) {
        Log.d("PROVISIONING", "WaitAndRetry called");
        return errors.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(final Throwable throwable) {
                Log.d("PROVISIONING", "retrying due to: " + throwable.getClass().getSimpleName());
                attempts = attempts + 1;
                // With maxAttempts 3, errors one and two each start a timer and a retry, and the
                // third error is re-emitted, so the source runs at most three times; a limit of 1
                // or less passes the first error straight on.
                if (attempts < maxAttempts) {
                    // The timer's single emission is what makes retryWhen resubscribe.
                    return Observable.timer(wait, timeUnit);
                } else {
                    return Observable.error(throwable);
                }
            }
        });
    }
}
