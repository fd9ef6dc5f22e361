/*
 * Load-more hook for the message list, requesting the next page for the current box serial and
 * message type.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

class TidingsDetailsLoadMoreListener implements com.github.jdsjlzx.interfaces.OnLoadMoreListener {
  final TidingsDetailsActivity activity;

  TidingsDetailsLoadMoreListener(TidingsDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    // Incremented before the request so it asks for the next page; the refresh listener sets page
    // back to 0.
    ++this.activity.page;
    this.activity.homeFragmentPresenter.loadMsgList(this.activity.medicineboxSn, this.activity.msgType, 20, this.activity.page);
  }
}
