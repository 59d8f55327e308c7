/*
 * Used with retryWhen: each error waits a fixed time and then resubscribes, until the error count
 * reaches maxAttempts.
 */
package com.galrero.pellarel.view.provisioning

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.functions.Func1

class WaitAndRetry(private val maxAttempts: Int,
                   private val wait: Long,
                   private val timeUnit: TimeUnit) : Func1<Observable<out Throwable>, Observable<*>> {
    /**
     * The count is never reset, so reusing one instance carries its count over.
     */
    private var attempts: Int = 0

    override fun call(observable: Observable<out Throwable>): Observable<*> {
        return observable
                .flatMap(object : Func1<Throwable, Observable<*>> {
                    override fun call(throwable: Throwable): Observable<*> {
                        ++attempts
                        // With maxAttempts 3, errors one and two each retry after the wait, and
                        // error three is emitted.
                        return if (attempts < maxAttempts) {
                            Observable.timer(wait, timeUnit)
                        } else {
                            Observable.error(throwable)
                        }
                    }
                })
    }
}
