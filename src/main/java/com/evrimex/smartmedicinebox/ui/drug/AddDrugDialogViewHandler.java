/*
 * Sets up the custom layout of a pickerview picker. The finish view hands over the picked value
 * and closes the picker. The cancel view only closes it.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

class AddDrugDialogViewHandler implements com.bigkoo.pickerview.listener.CustomListener {
    final AddDrugActivity activity;

    AddDrugDialogViewHandler(AddDrugActivity activity) {
        this.activity = activity;
    }

    /**
     * The picker library calls this with its inflated custom view, which must contain both ids, or
     * the listener calls fail on a null view.
     */
    @Override
    public void customLayout(View v) {
        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
        tvSubmit.setOnClickListener(new AddDrugFinishClickListener(this));
        ivCancel.setOnClickListener(new AddDrugCancelClickListener(this));
    }
}
