/*
 * Maps one ResponseWrapper to the stream RxPresenter.request emits, by branching on its code. The
 * wrapper is first stored in the shared holder.
 */
package com.evrimex.smartmedicinebox.ui.base;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.Observable;
import rx.functions.Func1;

class ResponseMapFunc implements Func1<ResponseWrapper, Observable> {
    final ExecuteFunc executeFunc;
    final ResponseHolder result;

    ResponseMapFunc(ExecuteFunc executeFunc, ResponseHolder result) {
        this.executeFunc = executeFunc;
        this.result = result;
    }

    @Override
    public Observable call(ResponseWrapper response) {
        // Stored before branching, so ResultConsumer can see the last wrapper whatever the code.
        result.setWrapper(response);

        // Code 1 emits only the payload from getData, not the wrapper.
        if (response.getCode() == 1) {
            return Observable.just(response.getData()).compose(RxSchedulers.ioToMainTransformer());
        } else if (response.getCode() == 3) {
            // send the user back to the login screen
            Activity activity = ActivityStack.peek();
            // Uses ActivityStack.peek as the context. The NEW_TASK and CLEAR_TASK flags clear the
            // existing task so that LoginActivity becomes its only activity; this branch then
            // falls through to the empty result.
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else if (response.getCode() == 24) {
            // For code 24, a new wrapper holding just the code and message replaces the data, and
            // the outer wrapper itself is emitted instead of a payload.
            ResponseWrapper innerResponse=new ResponseWrapper();
            innerResponse.setCode(response.getCode());
            innerResponse.setMessage(response.getMessage());
            response.setData(innerResponse);
            return Observable.just(response).compose(RxSchedulers.ioToMainTransformer());
        }
        // Any other code emits nothing and just completes.
        return Observable.empty().compose(RxSchedulers.ioToMainTransformer());
    }
}
