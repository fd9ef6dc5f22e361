package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

/**
 * Binds the two language boxes and sends the eight settings rows' clicks to
 * InstallActivity.onClick, undoing both in unbind.
 */
public class InstallActivity_ViewBinding implements Unbinder {
  private InstallActivity target;

  private View versionUpdateView;

  private View aboutUsView;

  private View protocolsView;

  private View mianzeView;

  private View sosMianzeView;

  private View recordExplainView;

  private View cancelAccountView;

  private View signOutView;

  public InstallActivity_ViewBinding(final InstallActivity target, View source) {
    this.target = target;

    View view;
    target.chinese = Utils.findRequiredViewAsType(source, R.id.chinese, "field 'chinese'", CheckBox.class);
    target.english = Utils.findRequiredViewAsType(source, R.id.english, "field 'english'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.version_update, "method 'onClick'");
    versionUpdateView = view;
    view.setOnClickListener(new InstallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new InstallAboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.protocols, "method 'onClick'");
    protocolsView = view;
    view.setOnClickListener(new InstallProtocolsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mianze, "method 'onClick'");
    mianzeView = view;
    view.setOnClickListener(new InstallDisclaimerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sos_mianze, "method 'onClick'");
    sosMianzeView = view;
    view.setOnClickListener(new InstallSosDisclaimerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_explain, "method 'onClick'");
    recordExplainView = view;
    view.setOnClickListener(new InstallRecordExplainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_account, "method 'onClick'");
    cancelAccountView = view;
    view.setOnClickListener(new InstallCancelAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sign_out, "method 'onClick'");
    signOutView = view;
    view.setOnClickListener(new InstallSignOutClickListener(this, target));
  }

  @Override
  public void unbind() {
    InstallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chinese = null;
    target.english = null;

    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    protocolsView.setOnClickListener(null);
    protocolsView = null;
    mianzeView.setOnClickListener(null);
    mianzeView = null;
    sosMianzeView.setOnClickListener(null);
    sosMianzeView = null;
    recordExplainView.setOnClickListener(null);
    recordExplainView = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
  }
}
