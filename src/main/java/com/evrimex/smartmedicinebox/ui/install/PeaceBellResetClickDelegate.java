package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third debounced forwarder bound to another view in the same binding.
 */
class PeaceBellResetClickDelegate extends DebouncingOnClickListener {
   final PeaceBellActivity_ViewBinding binding;
   final PeaceBellActivity activity;

   PeaceBellResetClickDelegate(PeaceBellActivity_ViewBinding binding, PeaceBellActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
