/*
 * Connects AddMedicineActivity to its layout. The constructor looks up each required view under
 * source, stores the widgets in the activity's package-visible fields, and gives the five
 * clickable views their own listener objects, each built with this binding and the activity.
 * unbind reverses all of it by clearing the activity fields and detaching every listener, and it
 * may run only once.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class AddMedicineActivity_ViewBinding implements Unbinder {
    private AddMedicineActivity target;

    private View backView;

    private View scanView;

    private View submitView;

    private View serialNumberView;

    private View serialNumber1View;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout, so
     * every id here must exist; the description strings only feed that error message.
     */
    public AddMedicineActivity_ViewBinding(final AddMedicineActivity target, View source) {
        this.target = target;

        // view is reused for each clickable view, and each reference is also kept in a field so
        // unbind can remove its listener later.
        View view;
        target.medicine_name = Utils.findRequiredViewAsType(source, R.id.medicine_name, "field 'medicine_name'", TextView.class);
        target.medicine_code = Utils.findRequiredViewAsType(source, R.id.medicine_code, "field 'medicine_code'", TextView.class);
        target.invitation_code = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitation_code'", EditText.class);
        target.serial_txt = Utils.findRequiredViewAsType(source, R.id.serial_txt, "field 'serial_txt'", TextView.class);
        target.serial_txt_1 = Utils.findRequiredViewAsType(source, R.id.serial_txt_1, "field 'serial_txt_1'", TextView.class);
        // serial_number and serial_number_1 are stored in the activity and made clickable; submit,
        // scan and back are only made clickable and get no activity field.
        view = Utils.findRequiredView(source, R.id.serial_number, "field 'serial_number' and method 'onClick'");
        target.serial_number = Utils.castView(view, R.id.serial_number, "field 'serial_number'", LinearLayout.class);
        serialNumberView = view;
        view.setOnClickListener(new AddMedicineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.serial_number_1, "field 'serial_number_1' and method 'onClick'");
        target.serial_number_1 = Utils.castView(view, R.id.serial_number_1, "field 'serial_number_1'", LinearLayout.class);
        serialNumber1View = view;
        view.setOnClickListener(new SerialNumber1ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.scan_add_medicine, "method 'onClick'");
        scanView = view;
        view.setOnClickListener(new ScanAddMedicineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new AddMedicineBackClickListener(this, target));
    }

    /**
     * target is nulled before anything is cleared, so a second call fails on the null check
     * instead of touching views that are already cleared.
     */
    @Override
    public void unbind() {
        AddMedicineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.medicine_name = null;
        target.medicine_code = null;
        target.invitation_code = null;
        target.serial_txt = null;
        target.serial_txt_1 = null;
        target.serial_number = null;
        target.serial_number_1 = null;

        serialNumberView.setOnClickListener(null);
        serialNumberView = null;
        serialNumber1View.setOnClickListener(null);
        serialNumber1View = null;
        submitView.setOnClickListener(null);
        submitView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
