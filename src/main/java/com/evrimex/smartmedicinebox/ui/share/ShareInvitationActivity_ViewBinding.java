/*
 * Binds ShareInvitationActivity's three view fields to their layout views and clears them again on
 * unbind.
 */
package com.evrimex.smartmedicinebox.ui.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class ShareInvitationActivity_ViewBinding implements Unbinder {
  private ShareInvitationActivity target;

  public ShareInvitationActivity_ViewBinding(ShareInvitationActivity target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or of the wrong type, with the quoted field name in
    // the message.
    target.pyxides_item = Utils.findRequiredViewAsType(source, R.id.pyxides_item, "field 'pyxides_item'", LinearLayout.class);
    target.share_image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'share_image'", ImageView.class);
    target.share_txt = Utils.findRequiredViewAsType(source, R.id.share_txt, "field 'share_txt'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareInvitationActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pyxides_item = null;
    target.share_image = null;
    target.share_txt = null;
  }
}
