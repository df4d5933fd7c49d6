/*
 * Gathers the RxJava subscriptions a screen starts into one CompositeDisposable; by RxJava's rule,
 * a subscription added after the composite is disposed is disposed at once.
 */
package com.cz.recognization.net.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the Disposables of the calls under way.
 */
public class RxManager {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
