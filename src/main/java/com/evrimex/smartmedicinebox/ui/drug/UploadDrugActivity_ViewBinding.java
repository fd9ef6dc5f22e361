/*
 * Binds the upload screen's grid and add button to the activity's fields and gives the add button
 * an UploadDrugClickAction handler. unbind clears those fields and the handler.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;
import android.widget.ImageView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class UploadDrugActivity_ViewBinding implements Unbinder {
  private UploadDrugActivity target;

  private View ivAddView;

  public UploadDrugActivity_ViewBinding(UploadDrugActivity target, View source) {
    this.target = target;

    View view;
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'gridLayout'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new UploadDrugClickAction(this, target));
  }

  @Override
  public void unbind() {
    UploadDrugActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridLayout = null;
    target.iv_add = null;

    // The handler is removed from the view itself as well, because the view may outlive this
    // binding.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
