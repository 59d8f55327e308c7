package com.pellarel;

import rx.Observable;

/**
 * Use this interface to more easily define and inject where your subscriptions and observers
 * are being observed and subscribed to, respectively.  This is especially
 * useful for testing your Observables.
 */

public interface SchedulersTransformer {
    <T> Observable.Transformer<T, T> applySchedulers();
}
