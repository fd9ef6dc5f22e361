package com.evrimex.smartmedicinebox.upload;

import com.evrimex.smartmedicinebox.AppLike;

import rx.Observable;
import rx.functions.Func1;

/**
 * Logs a version save failure and ends the stream quietly instead of passing the error on.
 */
class VersionSaveErrorHandler implements Func1<Throwable, Observable<? extends Boolean>> {
    @Override
    public Observable<? extends Boolean> call(Throwable throwable) {
        AppLike.log("failed to save new version info :" + throwable);
        // Empty completes without emitting, so subscribers see neither a value nor an error.
        return Observable.empty();
    }
}
