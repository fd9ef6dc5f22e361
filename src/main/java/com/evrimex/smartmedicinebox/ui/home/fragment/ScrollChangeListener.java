package com.evrimex.smartmedicinebox.ui.home.fragment;

import androidx.core.widget.NestedScrollView;

class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
  final PharmacyFragment fragment;

  ScrollChangeListener(PharmacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

  // Reaching the top resets paging to 0 and reloads the list from scratch.
  if(scrollY==0){
    fragment.pageOffset = 0;
    fragment.loadPharmacyList();
  }
  //滚动到底部了
  if(scrollY==v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()){
    fragment.pageOffset++;
    fragment.presenter.loadMedicineSets(fragment.selectedBoxSN, 20, fragment.pageOffset);
  }
}
}
