/*
 * Builds and caches Retrofit service proxies, each on its own OkHttpClient. On most of these
 * clients a first interceptor stamps headers such as cookies, user token, app id, company id or
 * user agent onto every request, and a logging interceptor follows. Cookies live in one static
 * list shared by all clients: only the account client's second interceptor refreshes it from
 * set-cookie headers, while the common, share, wallet and task interceptors read it under the
 * ApiManager.class lock. The lifecycle hooks near the end null the cached proxies, so the next
 * getter rebuilds them with current values from UserUtils and AppInfo. All of these hooks except
 * onUserReLogin also empty the cookie list.
 */
package com.evrimex.smartmedicinebox.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evrimex.smartmedicinebox.http.account.AccountApi;
import com.evrimex.smartmedicinebox.http.base.CommonApi;
import com.evrimex.smartmedicinebox.http.base.CommonApi2;
import com.evrimex.smartmedicinebox.http.interceptor.HttpLoggingInterceptor;
import com.evrimex.smartmedicinebox.http.interceptor.ILogger;
import com.evrimex.smartmedicinebox.http.share.ShareApi;
import com.evrimex.smartmedicinebox.http.task.TaskWrapperApi;
import com.evrimex.smartmedicinebox.http.upload.UploadApi;
import com.evrimex.smartmedicinebox.http.wallet.WalletApi;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.evrimex.smartmedicinebox.utils.AppInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single shared instance. Each getter except getTaskApi keeps returning the proxy built on its
 * first call until reset drops it, so settings read at build time stay fixed until then.
 */
public class ApiManager {


    /**
     * Shared by all interceptors on any thread; code in this class reads and writes it while
     * holding the ApiManager.class lock.
     */
    public static List<String> mAccountCookies = new ArrayList<>();
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static ApiManager instance;

    /**
     * Cached proxies: each is null until its getter first runs and is set back to null by reset.
     */
    private AccountApi accountApi;
    private CommonApi commonApi;
    private ShareApi shareApi;
    private TaskWrapperApi taskApi;
    private UploadApi uploadApi;
    private WalletApi walletApi;

    private CommonApi2 commonApi2;
    /**
     * Passed to each HttpLoggingInterceptor when a client is built, so a logger set later reaches
     * only clients built after that.
     */
    private ILogger outLogger;
    private ILog logger;

    private ApiManager() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance. The lock is the same one that guards the cookie list.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    /**
     * Drops every cached proxy so the next getter builds a fresh client from current settings. The
     * cookie list is left alone; the hooks below handle it separately.
     */
    private void reset() {
        uploadApi = null;
        commonApi = null;
        taskApi = null;
        accountApi = null;
        walletApi = null;
        shareApi = null;
        commonApi2 = null;
    }

    /**
     * Takes the cookie lock and empties the list. The field is public and not final, so it may
     * have been set to null elsewhere; in that case a new list is made instead.
     */
    public void clearCookies() {
        synchronized (ApiManager.class) {
            if (mAccountCookies == null) {

                mAccountCookies = new ArrayList<>();
            } else {

                mAccountCookies.clear();
            }
        }
    }

    /**
     * Built once from the server URL current at that time, with 60-second connect and read
     * timeouts and retry on connection failure. Interceptors run in the order added: header
     * stamping, then cookie capture, then logging. So the logger sees the request with every
     * header, and the cookie capture sees the response after the logger hands it back.
     */
    public AccountApi getAccountApi() {
        if (this.accountApi == null) {
            String server = UserUtils.getServerUrl();
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60000, TimeUnit.MILLISECONDS)
                    .readTimeout(60000, TimeUnit.MILLISECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Request.Builder requestBuilder = request.newBuilder();
                            // Joins stored cookies as name=value pairs, each followed by ';'. For
                            // example, [SID=1, lang=en] gives SID=1;lang=en;. The list is read
                            // under the lock so a concurrent refresh cannot change it mid-loop.
                            StringBuilder stringBuilder = new StringBuilder();
                            synchronized (ApiManager.class) {
                                for (int i = 0; i < mAccountCookies.size(); i++) {
                                    stringBuilder.append(mAccountCookies.get(i)).append(";");
                                }
                            }
                            // Company id, token and version are read again on every request rather
                            // than captured when the client is built. OkHttp rejects a null header
                            // value, so a null from any of these getters makes the request throw.
                            requestBuilder.addHeader("X-CompanyId", UserUtils.getCompanyId());
                            requestBuilder.addHeader("usertoken", UserUtils.getUserToken());
                            // Sent even when no cookies are stored, in which case the header value
                            // is empty.
                            requestBuilder.addHeader("Cookie", stringBuilder.toString());
                            requestBuilder.addHeader("accept", "application/json");
                            requestBuilder.addHeader("X-AppId", "ISP");
                            requestBuilder.addHeader("appVersion", AppInfo.getVersionName());
                            return chain.proceed(requestBuilder.build());
                        }
                    })
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // The request is sent first because the cookies to keep come from this
                            // response.
                            Response response = chain.proceed(request);
                            try {
                                // OkHttp matches header names without regard to case, so
                                // Set-Cookie headers are found too.
                                List<String> cookies = response.headers("set-cookie");
                                List<String> realCookies = new ArrayList<>();


                                for (String cookie : cookies) {
                                    // Keeps only the name=value part before the first ';'. A
                                    // cookie without ';' is kept whole.
                                    realCookies.add(cookie.indexOf(";") < 0 ? cookie : cookie.substring(0, cookie.indexOf(";")));
                                }

                                // Replaces rather than merges when the reply sets cookies; a
                                // reply with no set-cookie headers keeps the stored ones.
                                if (!realCookies.isEmpty()) {
                                    synchronized (ApiManager.class) {
                                        mAccountCookies.clear();
                                        mAccountCookies.addAll(realCookies);
                                    }
                                }

                                StringBuilder stringBuilder = new StringBuilder();

                                synchronized (ApiManager.class) {
                                    for (String cookie : mAccountCookies) {
                                        stringBuilder.append(cookie);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return response;
                        }
                    })
                    .addInterceptor(new HttpLoggingInterceptor("SEAL", outLogger))
                    .build();

            // Lenient parsing accepts some malformed JSON. Only this client uses it; the others
            // use Gson's default settings.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // Retrofit requires the base URL to end with '/' and throws IllegalArgumentException
            // otherwise.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(server).client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
            this.accountApi = retrofit.create(AccountApi.class);
        }

        return this.accountApi;
    }

    /**
     * Built once with the first caller's baseUrl and an 8-second connect timeout. It has no
     * interceptors, so its requests carry no cookies, token or app headers. Later calls get the
     * cached proxy whatever arguments they pass, until reset.
     */
    public CommonApi2 getCommapi2(String baseUrl, String varWithParam, String commandName) {
        if (null == this.commonApi2) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(8, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build();
            this.commonApi2 = retrofit.create(CommonApi2.class);
        }

        return this.commonApi2;
    }

    /**
     * UA and usertoken are captured by the interceptor on the first call only; later arguments are
     * ignored until reset clears the proxy.
     */
    public CommonApi getCommonApi(String baseUrl, String UA, String usertoken) {
        if (null == this.commonApi) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Request.Builder requestBuilder = request.newBuilder();
                            StringBuilder stringBuilder = new StringBuilder();

                            synchronized (ApiManager.class) {
                                for (int i = 0; i < mAccountCookies.size(); i++) {
                                    stringBuilder.append(mAccountCookies.get(i)).append(";");
                                }
                            }

                            // Unlike on the account client, the Cookie header is left out entirely
                            // when no cookies are stored.
                            if (stringBuilder.length() > 0) {
                                requestBuilder.addHeader("Cookie", stringBuilder.toString());
                            }

                            // TextUtils.isEmpty is true for both null and empty strings, so
                            // neither adds a usertoken header.
                            if (!TextUtils.isEmpty(usertoken)) {
                                requestBuilder.addHeader("usertoken", usertoken);
                            }

                            // Removing first makes the given UA the only User-Agent value, rather
                            // than a second one beside any already on the request.
                            requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", UA);
                            requestBuilder.addHeader("X-AppId", "ISP");
                            requestBuilder.addHeader("accept", "application/json");
                            return chain.proceed(requestBuilder.build());
                        }
                    })
                    .addInterceptor(new HttpLoggingInterceptor("SEAL", outLogger))
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient).build();
            this.commonApi = retrofit.create(CommonApi.class);
        }
        return commonApi;
    }

    /**
     * Auth id, user agent, server URL, company id and token are captured into finals once. A
     * changed token or company therefore reaches these requests only after reset rebuilds the
     * proxy.
     */
    public ShareApi getShareApi() {
        if (this.shareApi == null) {
            final String uaid = UserUtils.getAuthId();
            final String UA = AppInfo.getUserAgent();
            final String baseUrl = UserUtils.getServerUrl();
            final String companyId = UserUtils.getCompanyId();
            final String usertoken = UserUtils.getUserToken();

            OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).addInterceptor(new Interceptor() {
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder requestBuilder = request.newBuilder();
                    StringBuilder stringBuilder = new StringBuilder();
                    synchronized (ApiManager.class) {
                        for (int i = 0; i < ApiManager.mAccountCookies.size(); i++) {
                            stringBuilder.append(ApiManager.mAccountCookies.get(i)).append(";");
                        }
                    }
                    // Adds X-UAId only when the joined cookie text does not already contain that
                    // name. With stored [SID=1], the header becomes SID=1;X-UAId= followed by the
                    // auth id. A null auth id is appended as the text null.
                    if (!stringBuilder.toString().contains("X-UAId")) {
                        stringBuilder.append("X-UAId=").append(uaid);
                    }
                    requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", UA);
                    requestBuilder.addHeader("Cookie", stringBuilder.toString());
                    requestBuilder.addHeader("X-CompanyId", companyId);
                    requestBuilder.addHeader("X-AppId", "ISP");
                    if (null != usertoken) {
                        requestBuilder.addHeader("usertoken", usertoken);
                    }
                    requestBuilder.addHeader("appVersion", AppInfo.getVersionName());
                    requestBuilder.addHeader("accept", "application/json");
                    return chain.proceed(requestBuilder.build());
                }
            }).addInterceptor(new HttpLoggingInterceptor("SEAL", outLogger))
                    .build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build();
            this.shareApi = retrofit.create(ShareApi.class);
        }
        return this.shareApi;
    }

    /**
     * Unlike the other getters, there is no cache check: each call builds a new client and proxy
     * from current settings, overwrites taskApi and returns it. Keep the result rather than
     * calling this for each request.
     */
    public TaskWrapperApi getTaskApi() {
        final String uaid = UserUtils.getAuthId();
        final String UA = AppInfo.getUserAgent();
        final String baseUrl = UserUtils.getServerUrl();
        UserUtils.getCompanyId();
        final String usertoken = UserUtils.getUserToken();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder requestBuilder = request.newBuilder();
                        StringBuilder stringBuilder = new StringBuilder();

                        synchronized (ApiManager.class) {
                            for (int i = 0; i < mAccountCookies.size(); i++) {
                                stringBuilder.append(mAccountCookies.get(i)).append(";");
                            }
                        }

                        if (!stringBuilder.toString().contains("X-UAId")) {
                            stringBuilder.append("X-UAId=").append(uaid);
                        }

                        requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", UA);

                        // The token captured at call time is sent when non-null. This client adds
                        // no company id, app id or version headers.
                        if (null != usertoken) {
                            requestBuilder.addHeader("usertoken", usertoken);
                        }

                        requestBuilder.addHeader("accept", "application/json");
                        return chain.proceed(requestBuilder.build());
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor("SEAL", outLogger))
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build();
        this.taskApi = retrofit.create(TaskWrapperApi.class);
        return this.taskApi;
    }

    /**
     * authCode and sysCode are captured on the first call only, and later arguments are ignored
     * until reset. This client sends no cookies and uses a 30-second connect timeout with retry on
     * connection failure.
     */
    public UploadApi getUploadApi(final String authCode, final String sysCode) {
        if (null == this.uploadApi) {
            final String userToken = UserUtils.getUserToken();
            String baseUrl = UserUtils.getServerUrl();
            OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(30000, TimeUnit.MILLISECONDS).
                    retryOnConnectionFailure(true)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Request.Builder requestBuilder = request.newBuilder();
                            // Each of the two codes is sent only when non-null, so either may be
                            // omitted.
                            if (authCode != null) {
                                requestBuilder.addHeader("authCode", authCode);
                            }
                            if (sysCode != null) {
                                requestBuilder.addHeader("sysCode", sysCode);
                            }
                            requestBuilder.addHeader("accept", "application/json");
                            requestBuilder.addHeader("X-AppId", "ISP");
                            requestBuilder.addHeader("appVersion", AppInfo.getVersionName());
                            // Unlike the two codes, the token is not checked. OkHttp throws on a
                            // null header value, so a token that was null at build time fails
                            // every request.
                            requestBuilder.addHeader("usertoken", userToken);
                            return chain.proceed(requestBuilder.build());
                        }
                    })
                    .addInterceptor(new HttpLoggingInterceptor("SEAL", outLogger))
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).build();
            this.uploadApi = retrofit.create(UploadApi.class);
        }

        return this.uploadApi;
    }

    /**
     * Uses the same captured values and header set as getShareApi, and is built once and kept
     * until reset.
     */
    public WalletApi getWalletApi() {
        if (this.walletApi == null) {
            final String uaid = UserUtils.getAuthId();
            final String UA = AppInfo.getUserAgent();
            final String baseUrl = UserUtils.getServerUrl();
            final String companyId = UserUtils.getCompanyId();
            final String usertoken = UserUtils.getUserToken();

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request request = chain.request();

                            Request.Builder requestBuilder = request.newBuilder();

                            StringBuilder stringBuilder = new StringBuilder();

                            synchronized (ApiManager.class) {
                                for (int i = 0; i < mAccountCookies.size(); i++) {
                                    stringBuilder.append(mAccountCookies.get(i)).append(";");
                                }
                            }

                            // Same rule as the share client. With no stored cookies, the Cookie
                            // header is just X-UAId= plus the auth id, so it is never empty.
                            if (!stringBuilder.toString().contains("X-UAId")) {
                                stringBuilder.append("X-UAId=").append(uaid);
                            }

                            requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", UA);
                            requestBuilder.addHeader("Cookie", stringBuilder.toString());
                            requestBuilder.addHeader("X-CompanyId", companyId);
                            requestBuilder.addHeader("X-AppId", "ISP");

                            if (null != usertoken) {
                                requestBuilder.addHeader("usertoken", usertoken);
                            }

                            requestBuilder.addHeader("appVersion", AppInfo.getVersionName());
                            requestBuilder.addHeader("accept", "application/json");
                            return chain.proceed(requestBuilder.build());
                        }
                    })
                    .addInterceptor(new HttpLoggingInterceptor("SEAL", outLogger))
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
            this.walletApi = retrofit.create(WalletApi.class);
        }
        return this.walletApi;
    }

    public void initNetLog(final ILog log) {
        this.logger = log;
    }

    /**
     * Switching company empties the cookies and drops every proxy, so the next getters pick up the
     * new company id.
     */
    public void onCompanyChanged() {
        clearCookies();
        reset();
    }

    /**
     * Same steps as logout: cookies and proxies are dropped before the new user's requests.
     */
    public void onNewUserRegister() {
        clearCookies();
        reset();
    }

    /**
     * Drops proxies first and then empties the list directly under the lock, so the next getters
     * build clients against the new server URL with no old cookies.
     */
    public void onServerUrlChanged() {
        reset();
        synchronized (ApiManager.class) {
            mAccountCookies.clear();
        }
    }

    /**
     * Clears cookies and cached proxies so no session data carries into the next user's requests.
     */
    public void onUserLogout() {
        clearCookies();
        reset();
    }

    /**
     * Keeps the cookies and only drops proxies, so rebuilt clients pick up the new token while the
     * stored session cookies are still sent.
     */
    public void onUserReLogin() {
        reset();
    }

    /**
     * Must be set before a getter builds its client to affect that client. getTaskApi picks up a
     * new logger on its next call, since it rebuilds every time.
     */
    public void setOutLogger(ILogger outLogger) {
        this.outLogger = outLogger;
    }
}
