package com.evrimex.smartmedicinebox.ui.home.fragment;

/**
 * Paging callback from the list widget; each call requests the next page of 20 sets for the
 * selected box.
 */
class PharmacyLoadMoreListener implements com.github.jdsjlzx.interfaces.OnLoadMoreListener {
  final PharmacyFragment fragment;

  PharmacyLoadMoreListener(PharmacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    // Offset advances before the request, so the first load-more asks for page 1.
    fragment.pageOffset++;
    fragment.presenter.loadMedicineSets(fragment.selectedBoxSN, 20, fragment.pageOffset);
  }
}
