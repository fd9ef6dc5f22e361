/*
 * Binds UploadServiceActivity's grid container and add icon from a root view in the constructor.
 * It routes clicks on the add icon through UploadServiceClickListener and reverses all of this in
 * unbind.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.ImageView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class UploadServiceActivity_ViewBinding implements Unbinder {
  private UploadServiceActivity target;

  private View addView;

  public UploadServiceActivity_ViewBinding(final UploadServiceActivity target, View source) {
    this.target = target;

    View view;
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'gridLayout'", GridLayout.class);
    // Fails with an exception naming the field if the id is absent from source, instead of leaving
    // iv_add null.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    // Kept so unbind can clear the click listener after the activity's fields are nulled.
    addView = view;
    view.setOnClickListener(new UploadServiceClickListener(this, target));
  }

  @Override
  public void unbind() {
    UploadServiceActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridLayout = null;
    target.iv_add = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
