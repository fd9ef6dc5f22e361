/*
 * ButterKnife binding for TestActivity: the constructor looks up the slider and three labels into
 * the activity's fields and gives each of the four font buttons its own debounced listener that
 * calls TestActivity.onClick. It keeps the button views so unbind can detach those listeners and
 * clear every reference.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.FontSizeView;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private TestActivity target;

  private View amplificationView;

  private View reductionView;

  private View normalView;

  private View setFontView;

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong class, naming
    // the quoted field in the message.
    target.fsvFontSize = Utils.findRequiredViewAsType(source, R.id.fsv_font_size, "field 'fsvFontSize'", FontSizeView.class);
    target.tv_font_size1 = Utils.findRequiredViewAsType(source, R.id.tv_font_size1, "field 'tv_font_size1'", TextView.class);
    target.tv_font_size2 = Utils.findRequiredViewAsType(source, R.id.tv_font_size2, "field 'tv_font_size2'", TextView.class);
    target.tv_font_size3 = Utils.findRequiredViewAsType(source, R.id.tv_font_size3, "field 'tv_font_size3'", TextView.class);
    // Each button view is kept in a field before its listener is set, so unbind can later remove
    // that listener.
    view = Utils.findRequiredView(source, R.id.amplification, "method 'onClick'");
    amplificationView = view;
    view.setOnClickListener(new AmplificationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.reduction, "method 'onClick'");
    reductionView = view;
    view.setOnClickListener(new ReductionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.normal, "method 'onClick'");
    normalView = view;
    view.setOnClickListener(new NormalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setfont, "method 'onClick'");
    setFontView = view;
    view.setOnClickListener(new SetFontClickListener(this, target));
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind call throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views along with the binding's
    // own.
    target.fsvFontSize = null;
    target.tv_font_size1 = null;
    target.tv_font_size2 = null;
    target.tv_font_size3 = null;

    amplificationView.setOnClickListener(null);
    amplificationView = null;
    reductionView.setOnClickListener(null);
    reductionView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    setFontView.setOnClickListener(null);
    setFontView = null;
  }
}
