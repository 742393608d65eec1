/*
 * Gives RxJava observers empty subscribe and complete handlers and logs errors, leaving onNext to
 * subclasses.
 */
package com.galdaza.common.server.observer;

import com.galdaza.common.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DefaultObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        if (e!=null){
            // The message, localized message and toString are joined into one log line.
            L.e("网络请求错误==" + e.getMessage() + "||" + e.getLocalizedMessage() + "|" + e.toString() + e.fillInStackTrace());
        }
    }

}
