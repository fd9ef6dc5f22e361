/*
 * Error fallback for RxPresenter.request. It turns every error into an empty stream that completes
 * on the main thread, so subscribers never get onError.
 */
package com.evrimex.smartmedicinebox.ui.base;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.error.NetworkException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class PresenterErrorHandler implements Func1<Throwable, Observable> {
    final RxPresenter presenter;

    PresenterErrorHandler(RxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable call(Throwable throwable) {
        AppLike.log("request error : " + throwable.getMessage());
        // Loading is hidden here because the doOnCompleted hook upstream does not run on an error.
        presenter.view.hideLoading();
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // For HTTP 401 and 500, a message taken from the error body is shown as a toast and
            // the stream ends; if no message can be read, control falls through to showError.
            if (httpException.code() == 401 || httpException.code() == 500) {
                Response response = httpException.response();
                if (presenter.handleErrorResponse(response)) {
                    return Observable.empty()
                            .subscribeOn(Schedulers.immediate())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        } else if (throwable instanceof NetworkException) {
            // A NetworkException's message is shown as a plain toast rather than through
            // showError.
            String error = throwable.getMessage();
            presenter.view.showToast(error);
            return Observable.empty()
                    .subscribeOn(Schedulers.immediate())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Any other error, including an unparsed 401 or 500, goes to showError with the
        // throwable's raw message, which may be null.
        String error = throwable.getMessage();
        presenter.view.showError(error);
        return Observable.empty()
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
