/*
 * Binds PharmacyFragment's views and click handlers to a layout and releases them again, following
 * ButterKnife's Unbinder pattern. The constructor assigns ten view fields on the fragment and
 * attaches debounced listeners to five clickable views. Every listener forwards to the fragment's
 * single onClick. Those five views are kept in private fields so unbind can detach their listeners
 * after clearing the fragment's fields. unbind may run only once.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.MallBanner;

public class PharmacyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active. unbind sets it to null and uses it to refuse a second
   * call.
   */
  private PharmacyFragment target;

  /**
   * The five saved views are exactly the ones given listeners, kept so unbind can detach them.
   */
  private View view2131230833;

  private View view2131231730;

  private View view2131231069;

  private View view2131231495;

  private View view2131231550;

  /**
   * Every lookup is required, so a missing id or a wrong view type throws here instead of leaving
   * a fragment field null.
   */
  public PharmacyFragment_ViewBinding(final PharmacyFragment target, View source) {
    this.target = target;

    View view;
    // emptyLayout stays a plain View, so it is assigned without a cast.
    target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lrv, "field 'recyclerView'", LRecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // drug_administration is both a field and a click source, so one lookup serves the cast, the
    // saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.drug_administration, "field 'drug_administration' and method 'onClick'");
    target.drug_administration = Utils.castView(view, R.id.drug_administration, "field 'drug_administration'", Button.class);
    view2131230833 = view;
    view.setOnClickListener(new DrugAdministrationClickListener(this, target));
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MallBanner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.box_type = Utils.findRequiredViewAsType(source, R.id.box_type, "field 'box_type'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // size_switch follows the same pattern: cast for the fragment, saved for unbind, given its own
    // listener.
    view = Utils.findRequiredView(source, R.id.size_switch, "field 'size_switch' and method 'onClick'");
    target.size_switch = Utils.castView(view, R.id.size_switch, "field 'size_switch'", TextView.class);
    view2131231730 = view;
    view.setOnClickListener(new PharmacyFragmentSizeSwitchClickListener(this, target));
    target.container_scroll = Utils.findRequiredViewAsType(source, R.id.container_scroll, "field 'container_scroll'", NestedScrollView.class);
    // The action button and the left and right pharmacy views are click-only, so no fragment field
    // is assigned for them.
    view = Utils.findRequiredView(source, R.id.bt_action, "method 'onClick'");
    view2131231069 = view;
    view.setOnClickListener(new ActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.left_pharmacy, "method 'onClick'");
    view2131231495 = view;
    view.setOnClickListener(new PharmacyFragmentLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.right_pharmacy, "method 'onClick'");
    view2131231550 = view;
    view.setOnClickListener(new PharmacyFragmentRightClickListener(this, target));
  }

  /**
   * Clears the fragment's ten view fields, then detaches and drops the five saved click sources.
   */
  @Override
  public void unbind() {
    PharmacyFragment target = this.target;
    // A repeated call throws, because target is already null and the saved views would be null
    // too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.recyclerView = null;
    target.container = null;
    target.drug_administration = null;
    target.banner = null;
    target.title = null;
    target.box_type = null;
    target.checkbox = null;
    target.size_switch = null;
    target.container_scroll = null;

    // Removing each listener breaks the link from the view back to this binding and the fragment.
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131231730.setOnClickListener(null);
    view2131231730 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231550.setOnClickListener(null);
    view2131231550 = null;
  }
}
