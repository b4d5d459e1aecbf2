package app.observer

import com.valberex.net.entity.NetResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Rx observer of a [NetResult]: a result whose code is 1 goes to onSuccess, any other result and
 * any request error to onFailure. Subclasses override either onSuccess/onFailure or
 * onResponseSuccess/onResponseError, which the former call by default.
 */
abstract class BaseNetObserver<T> : Observer<NetResult<out T>?> {

    open fun onStart() {}

    open fun onSuccess(response: NetResult<T>) {
        onResponseSuccess(response)
    }

    open fun onFailure(response: NetResult<T>) {
        onResponseError(response)
    }

    open fun onResponseSuccess(response: NetResult<*>) {}

    open fun onResponseError(response: NetResult<*>) {}

    override fun onSubscribe(d: Disposable) {
        onStart()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: NetResult<out T>) {
        if (t.succeed()) onSuccess(t as NetResult<T>) else onFailure(t as NetResult<T>)
    }

    override fun onError(e: Throwable) {
        onFailure(NetResult(null, -1, e.message))
    }

    override fun onComplete() {}
}
