/*
 * Acts as an RxJava 1 retryWhen handler. Each upstream error waits the set delay and then
 * resubscribes, until maxAttempts errors have occurred; after that the error is passed on.
 */
package com.galrero.pellarel.views.provisioning

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.functions.Func1

class WaitAndRetry(
    private val maxAttempts: Int,
    private val wait: Long,
    private val timeUnit: TimeUnit
) : Func1<Observable<out Throwable>, Observable<*>> {

    /**
     * Never reset and shared by every call on this instance, so a reused instance carries its
     * earlier failures over.
     */
    private var attempts: Int = 0

    override fun call(observable: Observable<out Throwable>): Observable<*> {
        return observable.flatMap { error ->
            attempts++
            return@flatMap if (attempts < maxAttempts) {
                Observable.timer(wait, timeUnit)
            } else Observable.error(error)
        }
    }
}
