/*
 * Subscribes an Observable so its work runs on the io scheduler and its callbacks run on the main
 * thread. The shorter overloads fill in default onError and onComplete handlers, which only log.
 * Each overload returns the Disposable so the caller can cancel the subscription.
 */
package com.quariria.data.rest

import com.quariria.util.DebugLog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object RestApiRequest {
    private const val TAG = "RestApiRequest"

    private val onError = Consumer<Throwable> { e -> DebugLog.e(TAG, e.toString()) }

    private val onComplete = Action { DebugLog.i(TAG, "RestApiRequest Complete!!!") }

    fun <T> request(observable: Observable<T>, onNext: (T) -> Unit, onError: Consumer<Throwable>, onComplete: Action): Disposable {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete)
    }

    fun <T> request(observable: Observable<T>, onNext: (T) -> Unit, onError: Consumer<Throwable>): Disposable {
        return request(observable, onNext, onError, onComplete)
    }

    fun <T> request(observable: Observable<T>, onNext: (T) -> Unit): Disposable {
        return request(observable, onNext, onError, onComplete)
    }

    /** The same as request(observable, onNext), on the observable itself. */
    @JvmName("requestOn")
    fun <T> Observable<T>.request(onNext: (T) -> Unit): Disposable {
        // This resolves to the two-argument member overload with the receiver as the observable,
        // not to itself. The extension can be called only where RestApiRequest is in scope as a
        // receiver.
        return request(this, onNext)
    }
}
