/*
 * Supplies the custom-layout hook for the pickerview picker that PeaceBellActivity shows. When the
 * picker builds its layout, customLayout wires the finish view to FinishClickListener and the
 * cancel view to CancelClickListener. Both listeners reach the picker through this binder's
 * activity.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

class DialogViewBinder implements com.bigkoo.pickerview.listener.CustomListener {
   final PeaceBellActivity activity;

   DialogViewBinder(PeaceBellActivity activity) {
      this.activity = activity;
   }

   @Override
   public void customLayout(View v) {
      TextView tv_finish = (TextView)v.findViewById(R.id.tv_finish);
      TextView tv_cancel = (TextView)v.findViewById(R.id.iv_cancel);
      tv_finish.setOnClickListener(new FinishClickListener(this));
      tv_cancel.setOnClickListener(new CancelClickListener(this));
   }
}
