/*
 * Binds DrugDetailsActivity's nine display views into its fields. It also attaches listeners to
 * the back, explanation and upload views, each built with this binding and the target. The
 * activity's onCreate runs this through ButterKnife.bind after setContentView, so every id is
 * searched in the inflated details layout. Every lookup is required, so the layout must contain all
 * twelve ids.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class DrugDetailsActivity_ViewBinding implements Unbinder {
  private DrugDetailsActivity target;

  private View iconBackView;

  private View drogExplainView;

  private View uploadPrescriptionsView;

  /**
   * Field types must match the layout. For example, drug_name is bound as a TextView here, whereas
   * the add screen binds it as an EditText.
   */
  public DrugDetailsActivity_ViewBinding(DrugDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.drop_down_list_view = Utils.findRequiredViewAsType(source, R.id.drop_down_list_view, "field 'drop_down_list_view'", TextView.class);
    target.drug_name = Utils.findRequiredViewAsType(source, R.id.drug_name, "field 'drug_name'", TextView.class);
    target.manufacturer = Utils.findRequiredViewAsType(source, R.id.manufacturer, "field 'manufacturer'", TextView.class);
    target.term_validity = Utils.findRequiredViewAsType(source, R.id.term_validity, "field 'term_validity'", TextView.class);
    target.taboo = Utils.findRequiredViewAsType(source, R.id.taboo, "field 'taboo'", TextView.class);
    target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", LinearLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.txt_sun = Utils.findRequiredViewAsType(source, R.id.txt_sun, "field 'txt_sun'", TextView.class);
    // The back, explanation and upload views are only click targets, so they are kept only here
    // and not on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back_image, "method 'onClick'");
    iconBackView = view;
    iconBackView.setOnClickListener(new DrugDetailsBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.drog_explain, "method 'onClick'");
    drogExplainView = view;
    drogExplainView.setOnClickListener(new DrugDetailsExplainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.upload_prescriptions, "method 'onClick'");
    uploadPrescriptionsView = view;
    uploadPrescriptionsView.setOnClickListener(new DrugDetailsExplainClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrugDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drop_down_list_view = null;
    target.drug_name = null;
    target.manufacturer = null;
    target.term_validity = null;
    target.taboo = null;
    target.image_layout = null;
    target.image1 = null;
    target.image2 = null;
    target.txt_sun = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    drogExplainView.setOnClickListener(null);
    drogExplainView = null;
    uploadPrescriptionsView.setOnClickListener(null);
    uploadPrescriptionsView = null;
  }
}
