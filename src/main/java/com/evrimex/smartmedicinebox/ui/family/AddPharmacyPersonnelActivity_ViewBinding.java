/*
 * Binds the add-pharmacy-personnel screen's views into fields of the target activity and attaches
 * listener objects to six clickable views, then undoes all of it in unbind. The constructor looks
 * up each view by resource id inside the given source view and assigns typed views straight into
 * the target's fields. It also keeps its own references to the clickable views so unbind can
 * detach their listeners later. unbind may run only once: a second call throws because the stored
 * target has already been cleared.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;

public class AddPharmacyPersonnelActivity_ViewBinding implements Unbinder {
  private AddPharmacyPersonnelActivity target;

  private View viewAffirm;

  private View viewBack;

  private View viewHeadSculpture;

  private View viewDateBirth;

  private View viewLinMan;

  private View viewLinWoman;

  /**
   * ButterKnife's Utils lookups throw if an id is missing from source or the view has another
   * type, so a layout lacking any of these ids fails here at bind time; the quoted description
   * strings only feed that error message.
   */
  public AddPharmacyPersonnelActivity_ViewBinding(AddPharmacyPersonnelActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view; every view is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_medical = Utils.findRequiredViewAsType(source, R.id.txt_medical, "field 'txt_medical'", TextView.class);
    target.iv_man = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'iv_man'", ImageView.class);
    target.tv_man = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", TextView.class);
    target.iv_woman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'iv_woman'", ImageView.class);
    target.tv_woman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tv_woman'", TextView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.number_remarks = Utils.findRequiredViewAsType(source,R.id.number_remarks, "field 'number_remarks'", TextView.class);
    target.pharmacy_name = Utils.findRequiredViewAsType(source, R.id.pharmacy_name, "field 'pharmacy_name'", EditText.class);
    target.pharmacy_phone = Utils.findRequiredViewAsType(source, R.id.pharmacy_phone, "field 'pharmacy_phone'", EditText.class);
    target.pharmacy_stature = Utils.findRequiredViewAsType(source, R.id.pharmacy_stature, "field 'pharmacy_stature'", EditText.class);
    target.pharmacy_weight = Utils.findRequiredViewAsType(source, R.id.pharmacy_weight, "field 'pharmacy_weight'", EditText.class);

    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    // Each click view is stored in a field before its listener is set, because unbind needs that
    // reference to remove the listener; every listener receives both this binding and the target.
    view = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
    viewAffirm = view;
    view.setOnClickListener(new AddPharmacyAffirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new AddPharmacyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.head_sculpture, "method 'onClick'");
    viewHeadSculpture = view;
    view.setOnClickListener(new AddPharmacyAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.datebirth, "method 'onClick'");
    viewDateBirth = view;
    view.setOnClickListener(new AddPharmacyBirthDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_man, "method 'onClick'");
    viewLinMan = view;
    view.setOnClickListener(new AddPharmacyManClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_woman, "method 'onClick'");
    viewLinWoman = view;
    view.setOnClickListener(new AddPharmacyWomanClickListener(this, target));

  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is
    // nulled; the null check makes a second unbind fail loudly instead of doing nothing.
    AddPharmacyPersonnelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to the bound views so they are
    // not held after unbind.
    target.iv_avatar = null;
    target.txt_date = null;
    target.txt_medical = null;


    target.iv_man = null;
    target.tv_man = null;
    target.iv_woman = null;
    target.tv_woman = null;
    target.et_remarks = null;
    target.number_remarks = null;

    target.pharmacy_name = null;
    target.pharmacy_phone = null;
    target.pharmacy_stature = null;
    target.pharmacy_weight = null;

    target.tv_toolbar_title = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // at listener objects that hold the target.
    viewAffirm.setOnClickListener(null);
    viewAffirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHeadSculpture.setOnClickListener(null);
    viewHeadSculpture = null;
    viewDateBirth.setOnClickListener(null);
    viewDateBirth = null;
    viewLinMan.setOnClickListener(null);
    viewLinMan = null;
    viewLinWoman.setOnClickListener(null);
    viewLinWoman = null;
  }
}
