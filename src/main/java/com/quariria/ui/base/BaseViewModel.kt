/*
 * Runs Rx API requests, tracks their subscriptions in one CompositeDisposable and disposes them
 * when the view model is cleared. A subclass passes its navigator to init. Failures without a
 * custom consumer are logged and, if the type string is not blank, shown through the navigator's
 * showErrorToast. It also offers LiveData combining extensions and a helper that posts work to the
 * main thread.
 */
package com.quariria.ui.base

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.quariria.data.rest.RestApiRequest
import com.quariria.util.DebugLog
import com.quariria.util.ManyLiveData
import com.quariria.util.PairLiveData
import com.quariria.util.TripleLiveData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

open class BaseViewModel : ViewModel() {
    private val TAG = BaseViewModel::class.java.simpleName
    /**
     * Null until init runs, and showErrorToast skips the toast while it is null.
     */
    private var baseNavigator: BaseNavigator ?= null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    val onError: (String, Throwable) -> Unit = { type, throwable ->
        DebugLog.e(TAG, throwable.toString())
        showErrorToast(type)
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun removeDisposable(disposable: Disposable) {
        compositeDisposable.remove(disposable)
    }

    /**
     * clear disposes every tracked request, so their callbacks stop once the view model is
     * cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun <T : Any> requestApi(type: String, observable: Observable<T>, onNext: (T) -> Unit, consumer: Consumer<Throwable>) {
        DebugLog.d(TAG, "$type API 요청")
        addDisposable(RestApiRequest.request(observable, { onNext(it) }, consumer))
    }

    fun <T : Any> requestApi(type: String, observable: Observable<T>, onNext: (T) -> Unit) {
        // The default consumer sends failures to onError with the same type string, so a blank
        // type is only logged.
        requestApi(type, observable, onNext, Consumer { e -> onError(type, e) })
    }

    private fun showErrorToast(type: String) {
        if (type.isNotBlank()) {
            baseNavigator?.showErrorToast(type)
        }
    }

    // LiveData combining ----------------------------------
    fun <A, B> LiveData<A>.combine(other: LiveData<B>): PairLiveData<A, B> {
        return PairLiveData(this, other)
    }

    fun <A, B, C> LiveData<A>.combine(second: LiveData<B>, third: LiveData<C>): TripleLiveData<A, B, C> {
        return TripleLiveData(this, second , third)
    }

    fun <T> List<LiveData<T>>.combine(): ManyLiveData<T> {
        return ManyLiveData(this)
    }
    // -----------------------------------------------------
    fun runOnMainThread(run: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            run()
        }
    }

    protected fun init(navigator: BaseNavigator) {
        this.baseNavigator = navigator
    }
}
