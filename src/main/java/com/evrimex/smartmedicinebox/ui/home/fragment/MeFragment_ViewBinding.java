/*
 * Binds MeFragment's views and click handlers to a layout and releases them again, following
 * ButterKnife's Unbinder pattern. The constructor looks up four display views and the size switch,
 * then attaches a debounced listener to each of eleven clickable views. Every listener forwards to
 * the fragment's single onClick. Each clickable view is also kept in a private field, so unbind
 * can detach its listener after clearing the fragment's fields. unbind is allowed only once per
 * binding.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as a flag that the binding is still
   * active.
   */
  private MeFragment target;

  /**
   * Each view field keeps one clickable view so unbind can remove its listener without looking it
   * up again.
   */
  private View view2131231404;

  private View view2131231408;

  private View view2131231410;

  private View view2131231411;

  private View view2131231415;

  private View view2131231505;

  private View view2131231471;

  private View view2131231728;

  private View view2131231452;

  private View view2131231562;

  private View view2131231441;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws during
   * construction instead of leaving a null field on the fragment.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are cast and assigned directly. They get no listener and no saved
    // reference.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    // size_switch is both a field and a click source, so it is found once, cast for the fragment
    // and saved for unbind.
    view = Utils.findRequiredView(source, R.id.size_switch, "field 'size_switch' and method 'onClick'");
    target.size_switch = Utils.castView(view, R.id.size_switch, "field 'size_switch'", TextView.class);
    view2131231728 = view;
    // The listener holds this binding and the fragment, so it can reach the fragment's onClick
    // with the tapped view.
    view.setOnClickListener(new MeSizeSwitchClickListener(this, target));
    // The remaining views are click-only. Each is found, saved and given its own forwarding
    // listener in turn.
    view = Utils.findRequiredView(source, R.id.medication_records, "method 'onClick'");
    view2131231452 = view;
    view.setOnClickListener(new MedicationRecordsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.me_family_personnel, "method 'onClick'");
    view2131231404 = view;
    view.setOnClickListener(new FamilyPersonnelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.me_drug, "method 'onClick'");
    view2131231408 = view;
    view.setOnClickListener(new DrugClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.medicine_management, "method 'onClick'");
    view2131231441 = view;
    view.setOnClickListener(new MedicineManagementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_invitation, "method 'onClick'");
    view2131231562 = view;
    view.setOnClickListener(new ShareInvitationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.install, "method 'onClick'");
    view2131231471 = view;
    view.setOnClickListener(new InstallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_layout, "method 'onClick'");
    view2131231505 = view;
    view.setOnClickListener(new UserLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.me_contact_custom, "method 'onClick'");
    view2131231410 = view;
    view.setOnClickListener(new ContactCustomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.me_pharmacy_personnel, "method 'onClick'");
    view2131231411 = view;
    view.setOnClickListener(new PharmacyPersonnelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ping_an, "method 'onClick'");
    view2131231415 = view;
    view.setOnClickListener(new PingAnClickListener(this, target));
  }

  /**
   * Clears the fragment's view fields and detaches every click listener, so neither the fragment
   * nor the layout keeps the other reachable.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target already null and throws instead of calling setOnClickListener on
    // fields that are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other work, so even a partly completed unbind counts as done.
    this.target = null;

    target.iv_avatar = null;
    target.user_name = null;
    target.user_phone = null;
    target.image_bg = null;
    target.size_switch = null;

    // Each listener is removed before its view field is nulled, since the saved field is the only
    // way this class still reaches that view.
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
    view2131231452.setOnClickListener(null);
    view2131231452 = null;
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231562.setOnClickListener(null);
    view2131231562 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131231410.setOnClickListener(null);
    view2131231410 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231415.setOnClickListener(null);
    view2131231415 = null;
  }
}
