package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

/**
 * Wires the finish and cancel buttons of a custom picker layout; both ids must exist in the
 * inflated view or the calls fail.
 */
class DialogLayoutListener implements com.bigkoo.pickerview.listener.CustomListener {
    final EditPlanActivity activity;

    DialogLayoutListener(EditPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        TextView finish = v.findViewById(R.id.tv_finish);
        TextView cancel = v.findViewById(R.id.iv_cancel);
        finish.setOnClickListener(new ConfirmClickListener(this));
        cancel.setOnClickListener(new CancelClickListener(this));
    }
}
