/*
 * Connects FamilyPersonnelActivity to its layout. The constructor fills container, title and
 * box_type from source and gives six clickable views listeners that all forward to the activity's
 * onClick; unbind reverses both steps. Each clickable view is kept in a field so unbind can detach
 * its listener.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class FamilyPersonnelActivity_ViewBinding implements Unbinder {
    private FamilyPersonnelActivity target;

    private View backImageView;

    private View backView;

    private View actionView;

    private View administrationView;

    private View leftPharmacyView;

    private View rightPharmacyView;

    public FamilyPersonnelActivity_ViewBinding(FamilyPersonnelActivity target, View source) {
        this.target = target;

        View view;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.box_type = Utils.findRequiredViewAsType(source, R.id.box_type, "field 'box_type'", TextView.class);
        // findRequiredView is given the bound method name for its message. The returned view is
        // stored before its listener is set, so unbind can reach it later.
        view = Utils.findRequiredView(source, R.id.iv_back_image, "method 'onClick'");
        backImageView = view;
        view.setOnClickListener(new BackImageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_action, "method 'onClick'");
        actionView = view;
        view.setOnClickListener(new ActionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.drug_administration, "method 'onClick'");
        administrationView = view;
        view.setOnClickListener(new AdministrationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.left_pharmacy, "method 'onClick'");
        leftPharmacyView = view;
        view.setOnClickListener(new LeftPharmacyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.right_pharmacy, "method 'onClick'");
        rightPharmacyView = view;
        view.setOnClickListener(new RightPharmacyClickListener(this, target));
    }

    @Override
    public void unbind() {
        FamilyPersonnelActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's bound fields are nulled before the listeners are detached, so after
        // unbind the activity holds no bound views.
        target.container = null;
        target.title = null;
        target.box_type = null;

        backImageView.setOnClickListener(null);
        backImageView = null;
        backView.setOnClickListener(null);
        backView = null;
        actionView.setOnClickListener(null);
        actionView = null;
        administrationView.setOnClickListener(null);
        administrationView = null;
        leftPharmacyView.setOnClickListener(null);
        leftPharmacyView = null;
        rightPharmacyView.setOnClickListener(null);
        rightPharmacyView = null;
    }
}
