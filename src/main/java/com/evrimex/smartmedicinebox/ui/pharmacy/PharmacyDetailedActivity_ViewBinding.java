package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

/**
 * Binds the plan detail screen's views (the activity's ButterKnife.bind(this) looks for this class)
 * and routes clicks on edit, cancel reminders, upload and view prescriptions to its onClick.
 */
public class PharmacyDetailedActivity_ViewBinding implements Unbinder {
    private PharmacyDetailedActivity target;

    public PharmacyDetailedActivity_ViewBinding(final PharmacyDetailedActivity target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
        target.time_layout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'time_layout'", LinearLayout.class);
        target.image_linear = Utils.findRequiredViewAsType(source, R.id.image_linear, "field 'image_linear'", LinearLayout.class);
        target.pharmacy_edit = Utils.findRequiredViewAsType(source, R.id.pharmacy_edit, "field 'pharmacy_edit'", ImageView.class);
        target.upload_prescriptions = Utils.findRequiredViewAsType(source, R.id.upload_prescriptions, "field 'upload_prescriptions'", Button.class);
        target.pharmacy_name = Utils.findRequiredViewAsType(source, R.id.pharmacy_name, "field 'pharmacy_name'", TextView.class);
        target.medication = Utils.findRequiredViewAsType(source, R.id.medication, "field 'medication'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.pyxides = Utils.findRequiredViewAsType(source, R.id.pyxides, "field 'pyxides'", ImageView.class);
        target.image_prescriptions = Utils.findRequiredViewAsType(source, R.id.image_prescriptions, "field 'image_prescriptions'", ImageView.class);
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        for (int id : new int[]{R.id.item_edit_remind, R.id.item_cancel_remind, R.id.upload_prescriptions, R.id.check_prescriptions}) {
            Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(click);
        }
    }

    @Override
    public void unbind() {
        if (target == null) {
            return;
        }
        target.container = null;
        target.time_layout = null;
        target.image_linear = null;
        target.pharmacy_edit = null;
        target.upload_prescriptions = null;
        target.pharmacy_name = null;
        target.medication = null;
        target.state = null;
        target.pyxides = null;
        target.image_prescriptions = null;
        target = null;
    }
}
