/*
 * Hands out scheduling transformers. One runs work on a new thread per subscription and the other
 * runs it on a shared single-thread upload executor; both deliver results on the main thread.
 */
package com.evrimex.smartmedicinebox.rxjava;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.Observable;

public class RxSchedulers {


    /**
     * Has a single thread, so uploads run one at a time in the order they are submitted.
     */
    static Executor uploadExecutor = Executors.newFixedThreadPool(1, new UploadThreadFactory());

    static final Observable.Transformer defaultTransformer = new DefaultTransformer();


    public static <T> Observable.Transformer<T, T> ioToMainTransformer() {
        return (Observable.Transformer<T, T>) new NewThreadToMainTransformer();
    }


    public static <T> Observable.Transformer<T, T> uploadToMainTransformer() {
        return (Observable.Transformer<T, T>) new UploadExecutorTransformer();

    }

}
