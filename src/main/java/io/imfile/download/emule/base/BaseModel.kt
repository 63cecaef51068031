/*
 * Base for the model layer: it gathers RxJava subscriptions into one CompositeDisposable, created
 * on first use, so that cancel disposes them all at once when BaseViewModel.onCleared calls it.
 */
package io.imfile.download.emule.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * M层的基类封装，用于实现M层的公共逻辑
 */
open class BaseModel {
    private var compositeDisposable: CompositeDisposable? = null
    protected val param = HashMap<String, String>()

    /**
     * 如果使用RxJava,在ViewModel销毁时取消订阅
     */
    fun cancel() {
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed) {
                // The container is not replaced after dispose, so CompositeDisposable disposes any
                // later addDisposable argument at once.
                compositeDisposable!!.dispose()
            }
        }
    }

    fun addDisposable(disposable: Disposable?) {
        if (disposable == null) {
            return
        }
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }
}
