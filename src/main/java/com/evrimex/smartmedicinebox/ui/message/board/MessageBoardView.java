/*
 * Callbacks used by the success actions; each receives the response payload re-serialized to a
 * JSON string.
 */
package com.evrimex.smartmedicinebox.ui.message.board;

import com.evrimex.smartmedicinebox.ui.base.BaseView;

public interface MessageBoardView extends BaseView {

    void showMessageList(String messageListJson);
    void showAddResult(String result);
    void showDeleteResult(String result);
}
