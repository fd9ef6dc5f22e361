/*
 * Wires the custom time picker layout. The finish view gets RevisionFinishListener and the cancel
 * view gets RevisionCancelListener, and both reach the picker through this binder's activity
 * field. Either view missing from the layout makes setOnClickListener throw NullPointerException.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

class RevisionTimeDialogBinder implements com.bigkoo.pickerview.listener.CustomListener {
  final RevisionTimeActivity activity;

  RevisionTimeDialogBinder(RevisionTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void customLayout(View view) {
    TextView finishView = view.findViewById(R.id.tv_finish);
    TextView cancelView = view.findViewById(R.id.iv_cancel);
    finishView.setOnClickListener(new RevisionFinishListener(this));
    cancelView.setOnClickListener(new RevisionCancelListener(this));
  }
}
