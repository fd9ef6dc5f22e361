/*
 * Binds TidingsDetailsActivity's list, refresh, header and box views from the inflated layout, and
 * wires the add control and two back controls; unbind reverses this once. All lookups are
 * required, so a layout missing any of these ids fails at bind time with an exception naming the
 * field.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evrimex.smartmedicinebox.R;

public class TidingsDetailsActivity_ViewBinding implements Unbinder {
  private TidingsDetailsActivity target;

  private View btAction;

  private View ivBack;

  private View ivBackImage;

  public TidingsDetailsActivity_ViewBinding(final TidingsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The recyclerView field is filled from id lrv and mSwiper from id swiper, so these field
    // names differ from their layout ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lrv, "field 'recyclerView'", LRecyclerView.class);
    target.mSwiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'mSwiper'", SwipeRefreshLayout.class);
    // emptyLayout is bound as a plain View, with no cast.
    target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tidings_title = Utils.findRequiredViewAsType(source, R.id.tidings_title, "field 'tidings_title'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.box_type = Utils.findRequiredViewAsType(source, R.id.box_type, "field 'box_type'", TextView.class);
    // The three clickable views are kept here only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.bt_action, "method 'onClick'");
    btAction = view;
    // Each listener object receives both this binding and the activity.
    view.setOnClickListener(new TidingsDetailsButtonClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new TidingsDetailsIconClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back_image, "method 'onClick'");
    ivBackImage = view;
    view.setOnClickListener(new TidingsDetailsTextClick(this, target));
  }

  /**
   * Nulls target first so a second call throws, then clears the activity's fields and each
   * listener.
   */
  @Override
  public void unbind() {
    TidingsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.recyclerView = null;
    target.mSwiper = null;
    target.emptyLayout = null;
    target.tv_toolbar_title = null;
    target.tidings_title = null;
    target.title = null;
    target.box_type = null;

    btAction.setOnClickListener(null);
    btAction = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivBackImage.setOnClickListener(null);
    ivBackImage = null;
  }
}
