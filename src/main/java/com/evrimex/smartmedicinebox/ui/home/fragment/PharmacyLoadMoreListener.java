package com.evrimex.smartmedicinebox.ui.home.fragment;

/**
 * Paging callback from the list widget; each call requests the next page of 20 sets for the
 * selected box.
 */
class PharmacyLoadMoreListener implements com.github.jdsjlzx.interfaces.OnLoadMoreListener {
  final PharmacyFragment this$0;

  PharmacyLoadMoreListener(PharmacyFragment this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void onLoadMore() {
    // Offset advances before the request, so the first load-more asks for page 1.
    this$0.pageOffset++;
    this$0.presenter.loadMedicineSets(this$0.selectedBoxSN, 20, this$0.pageOffset);
  }
}
