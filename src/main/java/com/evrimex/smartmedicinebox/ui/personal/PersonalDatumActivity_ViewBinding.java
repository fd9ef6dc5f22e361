/*
 * Butter Knife binding for PersonalDatumActivity. The constructor looks up four views into the
 * activity's fields and puts debouncing click listeners on the avatar and nickname rows, both
 * forwarding to activity.onClick. Unbind clears those fields and listeners and may run only once.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;

public class PersonalDatumActivity_ViewBinding implements Unbinder {
    private PersonalDatumActivity target;

    private View head_Laout;
    private View name_layout;

    public PersonalDatumActivity_ViewBinding(PersonalDatumActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
        target.nic_name = Utils.findRequiredViewAsType(source, R.id.nic_name, "field 'nic_name'", TextView.class);
        target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
        target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.head_laout, "method 'onClick'");
        head_Laout = view;
        view.setOnClickListener(new HeadLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.name_layout, "method 'onClick'");
        name_layout = view;
        view.setOnClickListener(new NameLayoutClickListener(this, target));
    }

    @Override
    public void unbind() {
        PersonalDatumActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("已解绑");
        this.target = null;

        target.iv_avatar = null;
        target.nic_name = null;
        target.user_phone = null;
        target.image_bg = null;


        // The listeners are removed so that the row views no longer hold the binding and the
        // activity.
        head_Laout.setOnClickListener(null);
        head_Laout = null;
        name_layout.setOnClickListener(null);
        name_layout = null;
    }
}
