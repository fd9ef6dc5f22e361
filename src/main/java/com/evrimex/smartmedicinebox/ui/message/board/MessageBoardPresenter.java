/*
 * Starts each message board request through MessageBoardModel and subscribes a matching pair of
 * success and error actions. Those actions reach back through the package-visible view field to
 * show results.
 */
package com.evrimex.smartmedicinebox.ui.message.board;

import com.evrimex.smartmedicinebox.ui.base.RxPresenter;

public class MessageBoardPresenter extends RxPresenter {

    /**
     * Package-visible so the action classes in this package can call the screen's show methods
     * directly.
     */
    MessageBoardView view;

    public MessageBoardPresenter(MessageBoardView view) {
       super(view);
        this.view = view;
    }

    public void addMessage(String message){
        MessageBoardModel.getInstance().addMessageBoard(message)
                .compose(defaultTransformer())
                .subscribe(new MessageAddSuccessAction(this), new MessageAddErrorAction(this));
    }

    public void loadMessages(){
        MessageBoardModel.getInstance().getMessageBoardList()
                .compose(defaultTransformer())
                .subscribe(new MessageListSuccessAction(this), new MessageListErrorAction(this));
    }

    public void deleteMessage(String id){
        MessageBoardModel.getInstance().deleteMessageBoard(id)
                .compose(defaultTransformer())
                .subscribe(new MessageDeleteSuccessAction(this), new MessageDeleteErrorAction(this));
    }
}
