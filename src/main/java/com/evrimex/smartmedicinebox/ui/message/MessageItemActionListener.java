/*
 * Turns a row's delete action into presenter.deleteMessage with the message id; the clicked view
 * and the position are not used.
 */
package com.evrimex.smartmedicinebox.ui.message;

import android.view.View;

class MessageItemActionListener implements MessageBoardListActivity.OnItemActionListener {
  final MessageBoardListActivity activity;
  
  MessageItemActionListener(MessageBoardListActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onItemAction(View view, int position, String messageId) {
    this.activity.presenter.deleteMessage(messageId);
  }
}
