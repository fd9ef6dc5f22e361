/*
 * Presenter base that wraps Retrofit calls returning ResponseWrapper in RxJava 1 pipelines.
 * request unwraps payloads, keeps the last wrapper in a per-subscription holder, hides loading,
 * retries through re-login, and converts errors into toasts or showError calls; createTransformer
 * builds a lighter pipeline that keeps the wrappers. Both pipelines end bound to the activity's
 * lifecycle. The error handlers call back into extractErrorMessage and handleErrorResponse to read
 * server messages from HTTP error bodies.
 */
package com.evrimex.smartmedicinebox.ui.base;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.general.bean.ErrorMessage;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.ReLoginRetryFunc;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.ui.base.transformer.LoginGuardTransformer;
import com.evrimex.smartmedicinebox.utils.StringUtils2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

public class RxPresenter implements Presenter {
    private List<Subscription> subscriptions;
    BaseView view;
    com.trello.rxlifecycle.components.support.RxAppCompatActivity activity;

    /**
     * The activity is inferred from the view: an activity view is used directly, and a fragment
     * view uses its host, which is null if the fragment is not attached. attachActivity later
     * overwrites it.
     */
    public RxPresenter(BaseView view) {
        this.view = view;
        if (view instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
            activity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) view;
        } else if (view instanceof androidx.fragment.app.Fragment) {
            activity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) ((androidx.fragment.app.Fragment) view).getActivity();
        }
    }

    /**
     * Creates the subscription list that onDestroy iterates, so onCreate must run before
     * onDestroy.
     */
    @Override
    public void onCreate() {
        subscriptions = new ArrayList<>();
    }

    /**
     * Unsubscribes only entries that are still active.
     */
    @Override
    public void onDestroy() {
        for (int i = 0; i < subscriptions.size(); i++) {
            if (!subscriptions.get(i).isUnsubscribed()) {
                subscriptions.get(i).unsubscribe();
            }
        }
    }

    /**
     * Returns true only when a non-empty message was read from the error body and shown as a
     * toast; false lets PresenterErrorHandler fall back to showError.
     */
    boolean handleErrorResponse(Response<?> response) {
        String error = extractErrorMessage(response);
        if (StringUtils2.isEmpty(error)) {
            return false;
        }
        view.showToast(error);
        return true;
    }

    /**
     * Returns a transformer that sends the source through request(), turning ResponseWrapper<T>
     * items into T payloads.
     */
    public <T> Observable.Transformer<ResponseWrapper<T>, T> responseTransformer() {
        return new RequestTransformer(this);
    }

    /**
     * Returns null when the body has a non-identity Content-Encoding, when the content length is
     * zero or unknown (OkHttp reports -1), or when reading or JSON parsing fails. Also returns
     * null if the parsed object lacks a response status, since the exception is caught. Expects a
     * non-null error body, as on a failed HTTP response.
     */
    String extractErrorMessage(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        long length = errorBody.contentLength();
        // encoded bodies are not parsed
        if (isEncodedBody(response.headers())) {
            return null;
        }
        if (length <= 0) {
            return null;
        }
        String parsed;
        // The body is read once in UTF-8; it cannot be read again afterwards.
        try {
            parsed = errorBody.source().readString(Charset.forName("utf-8"));
            AppLike.log("request error: " + parsed);
            Gson gson = new Gson();
            ErrorMessage errorMessage = gson.fromJson(parsed, ErrorMessage.class);
            return errorMessage.getResponseStatus().getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shortcut for createTransformer(null, false).
     */
    public <T extends ResponseWrapper> Observable.Transformer<T, T> defaultTransformer() {
        return createTransformer(null, false);
    }

    void showResultMessage(ResponseHolder response) {
        ErrorInfo errorInfo = response.getErrorInfo();
        if (errorInfo != null) {
            String msg = errorInfo.getMessage();
            view.showToast(msg);
        }
    }

    /**
     * Example: "gzip" returns true and "identity" in any case returns false; a missing header
     * returns false.
     */
    private boolean isEncodedBody(Headers headers) {
        String encoding = headers.get("Content-Encoding");
        return encoding != null && !encoding.equalsIgnoreCase("identity");
    }

    /**
     * Returns a new RequestPipelineTransformer bound to this presenter.
     */
    public <T extends ResponseWrapper> Observable.Transformer<T, T> createTransformer(
            BaseMarker marker,
            boolean isMoneyShortage) {
        return new RequestPipelineTransformer(this);
    }

    /**
     * Called by BaseActivity.onCreate before onCreate; replaces any activity inferred in the
     * constructor.
     */
    @Override
    public void attachActivity(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The same source observable is subscribed anew for each subscription, each with a fresh
     * ResponseHolder. doOnCompleted is placed before onErrorResumeNext, so PresenterErrorHandler
     * hides loading on errors, and retryWhen runs before the error fallback so re-login retries
     * get a chance first. throttleFirst passes the first item and drops others for 1000 ms; for
     * example, items at 0 ms and 400 ms yield only the first.
     */
    protected <T> Observable<T> request(Observable<ResponseWrapper<T>> source) {
        Observable resultObservable = Observable.using(
                new CreateResultFunc(this),
                new ExecuteFunc(this, source),
                new ResultConsumer(this))
                .compose(new LoginGuardTransformer<T>())
                .compose(RxSchedulers.<T>ioToMainTransformer())
                .doOnCompleted(new HideLoadingAction(this))
                .doOnSubscribe(new OnSubscribeStartAction(this))
                .retryWhen(new ReLoginRetryFunc())
                .onErrorResumeNext(new PresenterErrorHandler(this))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(new ActivityTransformer(this));
        return resultObservable;
    }
}
