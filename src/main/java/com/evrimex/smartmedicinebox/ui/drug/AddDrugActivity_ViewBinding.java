/*
 * Connects an AddDrugActivity's layout to its fields and gives each clickable view its own click
 * listener. The constructor searches the given source view by resource id. It casts a found view
 * when a typed field needs it and stores it straight into the target activity. For each clickable
 * view it builds a listener that holds both this binding and the target. Those views are also kept
 * in this binding's fields, so the binding holds every view it attached a listener to. Every
 * lookup is a required one, so the layout must contain all these ids.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class AddDrugActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose package-visible fields the constructor fills.
   */
  private AddDrugActivity target;

  /**
   * Same view as target.term_validity, kept here as a plain View because it is also a click
   * target.
   */
  private View termValidityView;

  private View ivBackImageView;

  private View affirmView;

  private View scanAddDrugView;

  private View layoutImage1View;

  private View layoutImage2View;

  private View btDeleteView;

  private View btDeleteOneView;

  private View relatimg1View;

  private View relatimg2View;

  private View drugSaoView;

  private View drogExplainView;

  private View uploadPrescriptionsView;

  /**
   * The source must already hold the inflated layout. The target must declare each assigned field
   * with a compatible type, or the typed lookups fail.
   */
  public AddDrugActivity_ViewBinding(AddDrugActivity target, View source) {
    this.target = target;

    View view;
    target.drug_name = Utils.findRequiredViewAsType(source, R.id.drug_name, "field 'drug_name'", EditText.class);
    target.manufacturer = Utils.findRequiredViewAsType(source, R.id.manufacturer, "field 'manufacturer'", EditText.class);
    target.medicine_container = Utils.findRequiredViewAsType(source, R.id.medicine_container, "field 'medicine_container'", LinearLayout.class);
    // term_validity is both a field and a click target, so it is found once and then cast. The
    // same instance gets the listener, so no second lookup is needed.
    view = Utils.findRequiredView(source, R.id.term_validity, "field 'term_validity' and method 'onClick'");
    target.term_validity = Utils.castView(view, R.id.term_validity, "field 'term_validity'", TextView.class);
    termValidityView = view;
    termValidityView.setOnClickListener(new AddDrugTermValidityClickListener(this, target));
    target.taboo = Utils.findRequiredViewAsType(source, R.id.taboo, "field 'taboo'", TextView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", LinearLayout.class);
    target.txt_sun = Utils.findRequiredViewAsType(source, R.id.txt_sun, "field 'txt_sun'", TextView.class);
    // From here on, views are only click targets, so none of them is stored on the target. Each is
    // kept only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_back_image, "method 'onClick'");
    ivBackImageView = view;
    ivBackImageView.setOnClickListener(new AddDrugBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
    affirmView = view;
    affirmView.setOnClickListener(new AddDrugAffirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scan_add_drug, "method 'onClick'");
    scanAddDrugView = view;
    scanAddDrugView.setOnClickListener(new AddDrugScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_image1, "method 'onClick'");
    layoutImage1View = view;
    layoutImage1View.setOnClickListener(new AddDrugLayoutImage1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_image2, "method 'onClick'");
    layoutImage2View = view;
    layoutImage2View.setOnClickListener(new AddDrugLayoutImage2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'onClick'");
    btDeleteView = view;
    // bt_delete is wired to DrugClickListener, while bt_delete_1 below gets its own listener
    // class.
    btDeleteView.setOnClickListener(new DrugClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_delete_1, "method 'onClick'");
    btDeleteOneView = view;
    btDeleteOneView.setOnClickListener(new BtDeleteOneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.relatimg1, "method 'onClick'");
    relatimg1View = view;
    relatimg1View.setOnClickListener(new RelatedImage1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.relatimg2, "method 'onClick'");
    relatimg2View = view;
    relatimg2View.setOnClickListener(new AddDrugRelatedImage2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.drug_sao, "method 'onClick'");
    drugSaoView = view;
    drugSaoView.setOnClickListener(new AddDrugSaoClickListener(this, target));
    // The explanation view is wired like the others, whether or not the screen currently shows it.
    view = Utils.findRequiredView(source, R.id.drog_explain, "method 'onClick'");
    drogExplainView = view;
    drogExplainView.setOnClickListener(new AddDrugExplainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.upload_prescriptions, "method 'onClick'");
    uploadPrescriptionsView = view;
    uploadPrescriptionsView.setOnClickListener(new AddDrugExplainClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddDrugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drug_name = null;
    target.manufacturer = null;
    target.medicine_container = null;
    target.term_validity = null;
    target.taboo = null;
    target.image2 = null;
    target.image1 = null;
    target.image_layout = null;
    target.txt_sun = null;

    termValidityView.setOnClickListener(null);
    termValidityView = null;
    ivBackImageView.setOnClickListener(null);
    ivBackImageView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
    scanAddDrugView.setOnClickListener(null);
    scanAddDrugView = null;
    layoutImage1View.setOnClickListener(null);
    layoutImage1View = null;
    layoutImage2View.setOnClickListener(null);
    layoutImage2View = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    btDeleteOneView.setOnClickListener(null);
    btDeleteOneView = null;
    relatimg1View.setOnClickListener(null);
    relatimg1View = null;
    relatimg2View.setOnClickListener(null);
    relatimg2View = null;
    drugSaoView.setOnClickListener(null);
    drugSaoView = null;
    drogExplainView.setOnClickListener(null);
    drogExplainView = null;
    uploadPrescriptionsView.setOnClickListener(null);
    uploadPrescriptionsView = null;
  }
}
