/*
 * Error fallback for RequestPipelineTransformer. It dismisses the progress dialog and replaces
 * every error with an empty stream on the main thread, so subscribers never get onError.
 */
package com.evrimex.smartmedicinebox.ui.base;

import com.evrimex.smartmedicinebox.AppLike;
import com.tencent.bugly.crashreport.CrashReport;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class RequestErrorHandler implements Func1<Throwable, Observable> {
    final RequestPipelineTransformer owner;

    RequestErrorHandler(RequestPipelineTransformer owner) {
        this.owner = owner;
    }

    @Override
    public Observable call(Throwable throwable) {
        AppLike.log("request error : " + throwable.getMessage());
        // Needed because DismissProgressAction sits before onErrorResumeNext and so only runs on
        // normal completion.
        owner.presenter.view.dismissProgressDialog();
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();

            // For HTTP 500 the message comes from the error body, or a fixed fallback text when
            // none can be read; this path does not report to the crash reporter.
            if (httpException.code() == 500) {
                String msg = owner.presenter.extractErrorMessage(response);
                msg = msg == null ? "似乎出了什么问题~~" : msg;
                owner.presenter.view.showError(msg);
                AppLike.log("error occurred during request: " + msg);
                return Observable.empty()
                        .subscribeOn(Schedulers.immediate())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        }
        // Every other failure is logged, sent to the Bugly crash reporter as a caught exception,
        // and shown with the throwable's raw message.
        String errorMessage = throwable.getMessage();
        String message = "error occurred during request: " + errorMessage;
        AppLike.log(message);
        CrashReport.postCatchedException(throwable);
        owner.presenter.view.showError(errorMessage);

        return Observable.empty()
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
