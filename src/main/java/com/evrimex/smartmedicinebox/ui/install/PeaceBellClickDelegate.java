/*
 * Forwards clicks from views bound by PeaceBellActivity_ViewBinding to PeaceBellActivity.onClick.
 * ButterKnife's DebouncingOnClickListener drops quick repeat clicks before doClick runs.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeaceBellClickDelegate extends DebouncingOnClickListener {
   final PeaceBellActivity_ViewBinding binding;
   final PeaceBellActivity activity;

   PeaceBellClickDelegate(PeaceBellActivity_ViewBinding binding, PeaceBellActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
