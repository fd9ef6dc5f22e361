/*
 * Fills RegisterActivity's form fields. The constructor, reached through ButterKnife.bind in the
 * activity, finds each required view in source by id, casts it, and stores it in the matching
 * field. unbind clears those fields and then drops its own target reference.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, makes the lookup throw, naming the quoted
        // field in the message.
        target.medicine_name = Utils.findRequiredViewAsType(source, R.id.medicine_name, "field 'medicine_name'", TextView.class);
        target.medicine_code = Utils.findRequiredViewAsType(source, R.id.medicine_code, "field 'medicine_code'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", TextView.class);
        target.codeView = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeView'", TextView.class);
        target.gain_code = Utils.findRequiredViewAsType(source, R.id.gain_code, "field 'gain_code'", Button.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    }

    @Override
    public void unbind() {
        // target is nulled at the end, so a second unbind call returns here without touching the
        // activity.
        if (target == null) {
            return;
        }
        target.medicine_name = null;
        target.medicine_code = null;
        target.nameView = null;
        target.phoneView = null;
        target.codeView = null;
        target.gain_code = null;
        target.submit = null;
        target = null;
    }
}
