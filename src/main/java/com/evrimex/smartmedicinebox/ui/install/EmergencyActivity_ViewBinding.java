/*
 * Connects EmergencyActivity to its layout. The constructor looks up chat_layout and sets it on
 * the activity. It also routes clicks on the add view through AddPharmacyTimeClickListener. unbind
 * undoes these steps.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class EmergencyActivity_ViewBinding implements Unbinder {
   private EmergencyActivity target;
   private View addPharmacyTimeView;

   public EmergencyActivity_ViewBinding(final EmergencyActivity target, View source) {
      this.target = target;
      target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", LinearLayout.class);
      this.addPharmacyTimeView = Utils.findRequiredView(source, R.id.add_pharmacy_time, "method 'onClick'");
      // The listener gets both this binding and the target.
      this.addPharmacyTimeView.setOnClickListener(new AddPharmacyTimeClickListener(this, target));
   }

   @Override
   public void unbind() {
      // Release the views held by this binding
      this.target.chat_layout = null;
      this.addPharmacyTimeView.setOnClickListener(null);
      this.addPharmacyTimeView = null;
      // target is cleared last, because the lines above still go through it.
      this.target = null;
   }
}
