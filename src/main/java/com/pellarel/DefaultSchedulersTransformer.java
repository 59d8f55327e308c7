/*
 * Packages the usual threading of an RxJava call as one reusable transformer: subscription and
 * work run on the I/O scheduler, and emissions are delivered on the Android main thread.
 */
package com.pellarel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subscribes on the I/O scheduler and observes on Android's main thread.
 */
public class DefaultSchedulersTransformer implements SchedulersTransformer {
    @Override
    public <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
