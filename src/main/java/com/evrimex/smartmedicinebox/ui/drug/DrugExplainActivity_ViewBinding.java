/*
 * Connects DrugExplainActivity's view fields to the inflated layout, wires its two action labels
 * to click listeners, and undoes all of this on unbind. The constructor looks up each view in
 * source by id, casts it to TextView and assigns it directly into the activity's package-private
 * fields. Those fields therefore cannot be private. The two clickable views are also kept here so
 * that unbind can detach their listeners. unbind may run only once; a second call throws.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class DrugExplainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private DrugExplainActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View precautionsActionView;

  private View medicineInteractionsActionView;

  public DrugExplainActivity_ViewBinding(final DrugExplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted string names the field in that error.
    target.precautions = Utils.findRequiredViewAsType(source, R.id.precautions, "field 'precautions'", TextView.class);
    // The view is fetched once and then reused three ways: cast into the field, stored for unbind,
    // and given a listener built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.precautions_action, "field 'precautions_action' and method 'OnClick'");
    target.precautions_action = Utils.castView(view, R.id.precautions_action, "field 'precautions_action'", TextView.class);
    this.precautionsActionView = view;
    view.setOnClickListener(new PrecautionsActionClickListener(this, target));
    target.drug_name = Utils.findRequiredViewAsType(source, R.id.drug_name, "field 'drug_name'", TextView.class);
    target.manufacturer = Utils.findRequiredViewAsType(source, R.id.manufacturer, "field 'manufacturer'", TextView.class);
    target.indication = Utils.findRequiredViewAsType(source, R.id.indication, "field 'indication'", TextView.class);
    target.dosage = Utils.findRequiredViewAsType(source, R.id.dosage, "field 'dosage'", TextView.class);
    target.reactions = Utils.findRequiredViewAsType(source, R.id.reactions, "field 'reactions'", TextView.class);
    target.taboo = Utils.findRequiredViewAsType(source, R.id.taboo, "field 'taboo'", TextView.class);
    target.medicine_interactions = Utils.findRequiredViewAsType(source, R.id.medicine_interactions, "field 'medicine_interactions'", TextView.class);
    target.ingredient = Utils.findRequiredViewAsType(source, R.id.ingredient, "field 'ingredient'", TextView.class);
    target.traits = Utils.findRequiredViewAsType(source, R.id.traits, "field 'traits'", TextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", TextView.class);
    target.drug_nature_number = Utils.findRequiredViewAsType(source, R.id.drug_nature_number, "field 'drug_nature_number'", TextView.class);
    target.approval_number = Utils.findRequiredViewAsType(source, R.id.approval_number, "field 'approval_number'", TextView.class);
    target.related_diseases_number = Utils.findRequiredViewAsType(source, R.id.related_diseases_number, "field 'related_diseases_number'", TextView.class);
    target.specification_number = Utils.findRequiredViewAsType(source, R.id.specification_number, "field 'specification_number'", TextView.class);
    target.pregnant_woman_number = Utils.findRequiredViewAsType(source, R.id.pregnant_woman_number, "field 'pregnant_woman_number'", TextView.class);
    target.child_number = Utils.findRequiredViewAsType(source, R.id.child_number, "field 'child_number'", TextView.class);
    target.old_man_number = Utils.findRequiredViewAsType(source, R.id.old_man_number, "field 'old_man_number'", TextView.class);
    target.toxicology_number = Utils.findRequiredViewAsType(source, R.id.toxicology_number, "field 'toxicology_number'", TextView.class);
    target.pharmacokinetics_number = Utils.findRequiredViewAsType(source, R.id.pharmacokinetics_number, "field 'pharmacokinetics_number'", TextView.class);
    target.valid_period_number = Utils.findRequiredViewAsType(source, R.id.valid_period_number, "field 'valid_period_number'", TextView.class);
    // Bound the same way as the precautions label, with its own listener and stored view.
    view = Utils.findRequiredView(source, R.id.medicine_interactions_action, "field 'medicine_interactions_action' and method 'OnClick'");
    target.medicine_interactions_action = Utils.castView(view, R.id.medicine_interactions_action, "field 'medicine_interactions_action'", TextView.class);
    this.medicineInteractionsActionView = view;
    view.setOnClickListener(new MedicineInteractionsActionClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrugExplainActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener fields already set
    // to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to the view tree.
    target.precautions = null;
    target.precautions_action = null;
    target.drug_name = null;
    target.manufacturer = null;
    target.indication = null;
    target.dosage = null;
    target.reactions = null;
    target.taboo = null;
    target.medicine_interactions = null;
    target.ingredient = null;
    target.traits = null;
    target.store = null;
    target.drug_nature_number = null;
    target.approval_number = null;
    target.related_diseases_number = null;
    target.specification_number = null;
    target.pregnant_woman_number = null;
    target.child_number = null;
    target.old_man_number = null;
    target.toxicology_number = null;
    target.pharmacokinetics_number = null;
    target.valid_period_number = null;
    target.medicine_interactions_action = null;

    // Each listener was built with the target, so it is removed from its view before the reference
    // is cleared. This stops a view that outlives the binding from still reaching the activity.
    this.precautionsActionView.setOnClickListener(null);
    this.precautionsActionView = null;
    this.medicineInteractionsActionView.setOnClickListener(null);
    this.medicineInteractionsActionView = null;
  }
}
