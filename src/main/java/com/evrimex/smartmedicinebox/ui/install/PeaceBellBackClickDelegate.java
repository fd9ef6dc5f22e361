package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced forwarder to PeaceBellActivity.onClick, the same as the other delegates.
 */
class PeaceBellBackClickDelegate extends DebouncingOnClickListener {
   final PeaceBellActivity_ViewBinding binding;
   final PeaceBellActivity activity;

   PeaceBellBackClickDelegate(PeaceBellActivity_ViewBinding binding, PeaceBellActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
