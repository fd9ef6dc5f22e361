/*
 * Lazily created singleton that wraps the account API's three message board calls. Each method
 * returns an Observable already composed with RxSchedulers.ioToMainTransformer(), so the presenter
 * only adds its own transformer and subscribes.
 */
package com.evrimex.smartmedicinebox.ui.message.board;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;

import rx.Observable;

public class MessageBoardModel {

    private static MessageBoardModel instance;

    private MessageBoardModel() {
    }

    public static MessageBoardModel getInstance() {
        // The outer check skips the lock once an instance exists. The inner check stops two
        // threads that both passed the first test from each building an instance.
        if (instance == null) {
            synchronized (MessageBoardModel.class) {
                if (instance == null) {
                    instance = new MessageBoardModel();
                }
            }
        }
        return instance;
    }

    public Observable<ResponseWrapper> addMessageBoard(String content) {
        return AppLike.getAccountApi().addMessageBoard(content).compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<ResponseWrapper> getMessageBoardList() {
        return AppLike.getAccountApi().messageBoardList().compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<ResponseWrapper> deleteMessageBoard(String id) {
        return AppLike.getAccountApi().delMessageBoard(id).compose(RxSchedulers.ioToMainTransformer());
    }
}
