package com.evrimex.smartmedicinebox.ui.home.fragment;

import androidx.core.widget.NestedScrollView;

class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
  final PharmacyFragment this$0;

  ScrollChangeListener(PharmacyFragment this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

  // Reaching the top resets paging to 0 and reloads the list from scratch.
  if(scrollY==0){
    this$0.pageOffset = 0;
    this$0.loadPharmacyList();
  }
  //滚动到底部了
  if(scrollY==v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()){
    this$0.pageOffset++;
    this$0.presenter.loadMedicineSets(this$0.selectedBoxSN, 20, this$0.pageOffset);
  }
}
}
