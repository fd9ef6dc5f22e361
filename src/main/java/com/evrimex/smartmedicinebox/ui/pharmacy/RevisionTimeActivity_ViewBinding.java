package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.necer.calendar.MonthCalendar;

/**
 * Binds the calendar and the two labels, and sends tv_time and affirm clicks to
 * RevisionTimeActivity.onClick.
 */
public class RevisionTimeActivity_ViewBinding implements Unbinder {
  private RevisionTimeActivity target;

  private View timeView;

  private View affirmView;

  public RevisionTimeActivity_ViewBinding(final RevisionTimeActivity target, View source) {
    this.target = target;

    View view;
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'monthCalendar'", MonthCalendar.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new RevisionTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
    affirmView = view;
    view.setOnClickListener(new RevisionTimeClickListener(this, target));
  }

  @Override
  public void unbind() {
    RevisionTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthCalendar = null;
    target.tv_result = null;
    target.tv_time = null;

    timeView.setOnClickListener(null);
    timeView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
