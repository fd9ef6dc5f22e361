/*
 * Singleton that runs account login and logout as RxJava chains built from small helper classes in
 * this package. Each login passes a gate (WaitForLoginAction) that emits true when no login
 * request is pending, or otherwise waits on waitLock for up to 30 seconds and then emits false.
 * LoginRequestFunc calls the account API only on true; LoginStartAction increments the static
 * pendingCount on subscribe, and the error and completion hooks decrement it through
 * onRequestFinished, which wakes waiters at zero. LoginSuccessAction then stores the session and
 * saves associated companies, and an error in the public login forces a logout to the login
 * screen.
 */
package com.evrimex.smartmedicinebox.login;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.db.dao.DaoSession;
import com.evrimex.smartmedicinebox.http.ApiManager;
import com.evrimex.smartmedicinebox.http.account.model.AuthenticateResponse;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class LoginManager {
    private static LoginManager instance;
    private static final Charset utf8Charset = Charset.forName("UTF-8");
    private static final Object instanceLock = new Object();
    private final Semaphore loginSemaphore;
    private volatile LoginFlag flag = new LoginFlag();
    private PublishSubject<Observable<AuthenticateResponse>> loginSubject = PublishSubject.create();
    private final DaoSession dbSession;
    /**
     * Monitor shared with WaitForLoginAction: a waiting login blocks on it while pendingCount is
     * non-zero, and onRequestFinished notifies it.
     */
    final Object waitLock = new Object();
    /**
     * Count of login requests subscribed but not yet finished; static, so one count covers every
     * login chain.
     */
    static AtomicInteger pendingCount = new AtomicInteger(0);
    private RxPresenter baseUi;
    private ResultCallback callback;

    private LoginManager(RxPresenter baseUi) {
        AppLike.getInstance();
        dbSession = AppLike.getDbSession();
        this.baseUi = baseUi;

        loginSemaphore = new Semaphore(1);
    }

    // 最后一个登录请求结束时唤醒等待中的登录
    final void onRequestFinished() {
        // Only the call that brings the count to exactly zero notifies; a decrement from zero goes
        // to -1 and wakes nobody.
        if (pendingCount.decrementAndGet() == 0) {
            synchronized (waitLock) {
                waitLock.notifyAll();
            }
        }
    }

    /**
     * Double-checked lazy singleton; the baseUi from the first call is kept and later arguments
     * are ignored.
     */
    public static LoginManager getInstance(RxPresenter baseUi) {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager(baseUi);
                }
            }
        }
        return instance;
    }

    /**
     * Public entry point: drops the current API session before logging in, sends autoLogin true
     * and useSmsValidate false, runs the chain on a new thread and delivers on the main thread;
     * any error goes to LogoutErrorAction, which returns the user to the login screen.
     */
    public Observable<AuthenticateResponse> login(String userName, String password, String companyName) {
        Map params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        Map metaParams = new HashMap<>();
        metaParams.put("company", UserUtils.getCompanyName());
        params.put("meta", metaParams);
        ApiManager.getInstance().onUserLogout();
        return loginWithOptions(userName, password, "", true, false)
                .doOnError(new LogoutErrorAction(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The lock covers only building the chain; the gate and the request run later, when someone
     * subscribes. The meta map carries the company name from UserUtils and the SMS flag.
     */
    public synchronized Observable<AuthenticateResponse> loginWithOptions(String userName, String password, String companyName, boolean autoLogin, boolean useSmsValidate) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        Map metaParams = new HashMap<>();
        metaParams.put("company", UserUtils.getCompanyName());
        metaParams.put("useSmsValidate", useSmsValidate);
        params.put("meta", metaParams);

        return chainLogin(userName, password, autoLogin, useSmsValidate, params,
                Observable.create(new WaitForLoginAction(this), Emitter.BackpressureMode.BUFFER));
    }

    /**
     * A true gate result becomes an account API call and a false one a fresh AuthenticateResponse;
     * each response then passes through LoginSuccessAction before reaching the subscriber.
     */
    private Observable<AuthenticateResponse> chainLogin(final String userName, final String password, final boolean autoLogin, final boolean useSmsValidate, Map<String, Object> params, Observable<Boolean> precheck) {
        return precheck
                .flatMap(new LoginRequestFunc(this, params))
                .doOnNext(new LoginSuccessAction(this, userName, password, useSmsValidate, autoLogin))
                ;
    }

    /**
     * Runs the company save through the IO-to-main transformer and subscribes with no callbacks,
     * so nothing in the login chain waits for or learns of its result.
     */
    void saveAssociatedCompanies(AuthenticateResponse.LoginRetMeta meta) {
        Observable.create(new SaveCompaniesAction(this, meta), Emitter.BackpressureMode.BUFFER)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe();
    }

    /**
     * Keeps the caller's result callback; a forced logout clears it by passing null.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Calls the logout endpoint on an IO thread and delivers to LogoutSubscriber on the main
     * thread; callback may be null, as LogoutErrorAction passes.
     */
    public void logout2(final ResultCallback<Boolean> callback) {
        AppLike.getAccountApi().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutSubscriber(this, callback));
    }

    static class LoginFlag {
        boolean inProgress = false;
    }
}
