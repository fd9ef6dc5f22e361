/*
 * Routes each upstream error through ReLoginOn401, so only 401 responses lead to a re-login and
 * every other error ends the stream.
 */
package com.evrimex.smartmedicinebox.rxjava;

import java.nio.charset.Charset;

import rx.Observable;
import rx.functions.Func1;

public class ReLoginRetryFunc implements Func1<Observable<? extends Throwable>, Observable<?>> {

    public static final Charset UTF8 = Charset.forName("utf-8");

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return observable.flatMap(new ReLoginOn401(this));
    }
}
