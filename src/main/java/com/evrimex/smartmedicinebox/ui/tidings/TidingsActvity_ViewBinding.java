/*
 * Binds the message-category screen's views to a TidingsActvity, wires its clickable rows, and
 * undoes both on request. The constructor finds each view in the inflated source by id and writes
 * it straight into the activity's fields, so the activity can read them only after this
 * constructor has run. The eight clickable views are also kept in this object's own fields,
 * because unbind needs them later to detach their listeners. unbind may run only once, and it
 * drops every reference so neither the activity nor the views are held after teardown.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.DragPointView;

public class TidingsActvity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private TidingsActvity target;

  /**
   * This and the seven view fields below hold the clickable views only so unbind can clear their
   * listeners; nothing else in this class reads them.
   */
  private View deleteMsg;

  private View sosLayout;

  private View overtimeLayout;

  private View systemLayout;

  private View unusualLayout;

  private View pinganLayout;

  private View pharmacyLayout;

  private View overdueLayout;

  /**
   * Every lookup is required: if the layout lacks an id, ButterKnife throws an
   * IllegalStateException whose message includes the quoted description, so a layout change that
   * removes or renames one of these ids fails here at bind time rather than later.
   */
  public TidingsActvity_ViewBinding(final TidingsActvity target, View source) {
    this.target = target;

    View view;
    // Count badges are typed as DragPointView, and the typed lookup also casts, so a view of
    // another class under one of these ids makes the bind fail.
    target.sos_count = Utils.findRequiredViewAsType(source, R.id.sos_count, "field 'sos_count'", DragPointView.class);
    target.tidings_count = Utils.findRequiredViewAsType(source, R.id.tidings_count, "field 'tidings_count'", DragPointView.class);
    target.tidings_title = Utils.findRequiredViewAsType(source, R.id.tidings_title, "field 'tidings_title'", TextView.class);
    target.overtime_count = Utils.findRequiredViewAsType(source, R.id.overtime_count, "field 'overtime_count'", DragPointView.class);
    target.overdue_count = Utils.findRequiredViewAsType(source, R.id.overdue_count, "field 'overdue_count'", DragPointView.class);
    target.unusual_count = Utils.findRequiredViewAsType(source, R.id.unusual_count, "field 'unusual_count'", DragPointView.class);
    target.system_count = Utils.findRequiredViewAsType(source, R.id.system_count, "field 'system_count'", DragPointView.class);
    target.pingan_count = Utils.findRequiredViewAsType(source, R.id.pingan_count, "field 'pingan_count'", DragPointView.class);
    // msg_title is the one field bound as a RelativeLayout; every other field that is not a count
    // badge is a TextView.
    target.msg_title = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msg_title'", RelativeLayout.class);
    target.sos_content = Utils.findRequiredViewAsType(source, R.id.sos_content, "field 'sos_content'", TextView.class);
    target.tidings_content = Utils.findRequiredViewAsType(source, R.id.tidings_content, "field 'tidings_content'", TextView.class);
    target.overtime_content = Utils.findRequiredViewAsType(source, R.id.overtime_content, "field 'overtime_content'", TextView.class);
    target.overtime_title = Utils.findRequiredViewAsType(source, R.id.overtime_title, "field 'overtime_title'", TextView.class);
    target.overdue_content = Utils.findRequiredViewAsType(source, R.id.overdue_content, "field 'overdue_content'", TextView.class);
    target.unusual_content = Utils.findRequiredViewAsType(source, R.id.unusual_content, "field 'unusual_content'", TextView.class);
    target.system_content = Utils.findRequiredViewAsType(source, R.id.system_content, "field 'system_content'", TextView.class);
    target.system_title = Utils.findRequiredViewAsType(source, R.id.system_title, "field 'system_title'", TextView.class);
    target.sos_time = Utils.findRequiredViewAsType(source, R.id.sos_time, "field 'sos_time'", TextView.class);
    target.sos_title = Utils.findRequiredViewAsType(source, R.id.sos_title, "field 'sos_title'", TextView.class);
    target.tidings_time = Utils.findRequiredViewAsType(source, R.id.tidings_time, "field 'tidings_time'", TextView.class);
    target.overtime_time = Utils.findRequiredViewAsType(source, R.id.overtime_time, "field 'overtime_time'", TextView.class);
    target.overdue_time = Utils.findRequiredViewAsType(source, R.id.overdue_time, "field 'overdue_time'", TextView.class);
    target.overdue_title = Utils.findRequiredViewAsType(source, R.id.overdue_title, "field 'overdue_title'", TextView.class);
    target.unusual_time = Utils.findRequiredViewAsType(source, R.id.unusual_time, "field 'unusual_time'", TextView.class);
    target.system_time = Utils.findRequiredViewAsType(source, R.id.system_time, "field 'system_time'", TextView.class);
    target.pingan_content = Utils.findRequiredViewAsType(source, R.id.pingan_content, "field 'pingan_content'", TextView.class);
    target.pingan_title = Utils.findRequiredViewAsType(source, R.id.pingan_title, "field 'pingan_title'", TextView.class);
    target.pingan_time = Utils.findRequiredViewAsType(source, R.id.pingan_time, "field 'pingan_time'", TextView.class);
    // The local view is reused for each clickable row: it is looked up, saved in its matching
    // field for unbind, then given its own listener object that holds both this binding and the
    // target activity.
    view = Utils.findRequiredView(source, R.id.sos_layout, "method 'onClick'");
    sosLayout = view;
    view.setOnClickListener(new TidingsActvityButtonClick(this, target));
    view = Utils.findRequiredView(source, R.id.pharmacy_layout, "method 'onClick'");
    pharmacyLayout = view;
    view.setOnClickListener(new TidingsActvityIconClick(this, target));
    view = Utils.findRequiredView(source, R.id.overtime_layout, "method 'onClick'");
    overtimeLayout = view;
    view.setOnClickListener(new TidingsActvityTextClick(this, target));
    view = Utils.findRequiredView(source, R.id.overdue_layout, "method 'onClick'");
    overdueLayout = view;
    view.setOnClickListener(new TidingsActvityBackClick(this, target));
    view = Utils.findRequiredView(source, R.id.unusual_layout, "method 'onClick'");
    unusualLayout = view;
    view.setOnClickListener(new TidingsActvityMenuClick(this, target));
    view = Utils.findRequiredView(source, R.id.system_layout, "method 'onClick'");
    systemLayout = view;
    view.setOnClickListener(new TidingsActvityShareClick(this, target));
    view = Utils.findRequiredView(source, R.id.delete_msg, "method 'onClick'");
    deleteMsg = view;
    view.setOnClickListener(new TidingsActvityFilterClick(this, target));
    view = Utils.findRequiredView(source, R.id.pingan_layout, "method 'onClick'");
    pinganLayout = view;
    view.setOnClickListener(new TidingsActvityRefreshClick(this, target));
  }

  /**
   * The target is captured in a local and the field is nulled first, so a repeated call throws
   * "Bindings already cleared." instead of touching the fields again.
   */
  @Override
  public void unbind() {
    TidingsActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be collected even if the activity
    // object lives on; any activity code that reads these fields after unbind gets null.
    target.sos_count = null;
    target.tidings_count = null;
    target.tidings_title = null;
    target.overtime_count = null;
    target.overdue_count = null;
    target.unusual_count = null;
    target.system_count = null;
    target.pingan_count = null;
    target.msg_title = null;
    target.sos_content = null;
    target.tidings_content = null;
    target.overtime_content = null;
    target.overtime_title = null;
    target.overdue_content = null;
    target.unusual_content = null;
    target.system_content = null;
    target.system_title = null;
    target.sos_time = null;
    target.sos_title = null;
    target.tidings_time = null;
    target.overtime_time = null;
    target.overdue_time = null;
    target.overdue_title = null;
    target.unusual_time = null;
    target.system_time = null;
    target.pingan_content = null;
    target.pingan_title = null;
    target.pingan_time = null;

    // Each listener is detached before its view reference is dropped, since the listener objects
    // hold both this binding and the activity and the views would otherwise keep them reachable.
    sosLayout.setOnClickListener(null);
    sosLayout = null;
    pharmacyLayout.setOnClickListener(null);
    pharmacyLayout = null;
    overtimeLayout.setOnClickListener(null);
    overtimeLayout = null;
    overdueLayout.setOnClickListener(null);
    overdueLayout = null;
    unusualLayout.setOnClickListener(null);
    unusualLayout = null;
    systemLayout.setOnClickListener(null);
    systemLayout = null;
    deleteMsg.setOnClickListener(null);
    deleteMsg = null;
    pinganLayout.setOnClickListener(null);
    pinganLayout = null;
  }
}
