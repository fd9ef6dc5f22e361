/*
 * Connects PeaceBellActivity to its layout. The constructor fills the activity's view fields for
 * the given root view, keyed by layout id, and attaches a separate listener object to each of nine
 * clickable views, passing both this binding and the activity. The clickable views are kept so
 * that unbind can detach their listeners. unbind then nulls every field it set; it works only
 * once, and a second call throws.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;
import com.evrimex.smartmedicinebox.ui.install.view.MoreSelectCalendar;

public class PeaceBellActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is also how a repeated unbind is
     * detected.
     */
    private PeaceBellActivity target;

    /**
     * Each clickable view is stored only so unbind can remove its listener and drop the reference.
     */
    private View ivBackView;

    private View resettingView;

    private View startDateView;

    private View endDateView;

    private View btActionView;

    private View backImageView;

    private View drugAdministrationView;

    private View leftPharmacyView;

    public PeaceBellActivity_ViewBinding(final PeaceBellActivity target, View source) {
        this.target = target;

        View view;
        // These must cover every view field the activity uses, because onCreate reads them
        // straight after binding; january and a_week are assigned here although the activity
        // declares them further down.
        target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.ck_child_lock = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ck_child_lock, "field 'ck_child_lock'", CustomSwitch.class);
        target.dld = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dld, "field 'dld'", MoreSelectCalendar.class);

        target.checkbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.date_check = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date_check, "field 'date_check'", CheckBox.class);
        target.start_date_tv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'start_date_tv'", TextView.class);
        target.end_date_tv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'end_date_tv'", TextView.class);

        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.box_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.box_type, "field 'box_type'", TextView.class);
        target.january = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.january, "field 'january'", CheckBox.class);
        target.a_week = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.a_week, "field 'a_week'", CheckBox.class);

        // Each clickable view gets its own listener instance; the description string refers to the
        // activity's onClick method.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.drug_administration, "method 'onClick'");
        drugAdministrationView = view;
        view.setOnClickListener(new PeaceBellClickDelegate(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new PeaceBellBackClickDelegate(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.resetting, "method 'onClick'");
        resettingView = view;
        view.setOnClickListener(new PeaceBellResetClickDelegate(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.start_date, "method 'onClick'");
        startDateView = view;
        view.setOnClickListener(new PeaceBellClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.end_date, "method 'onClick'");
        endDateView = view;
        view.setOnClickListener(new PeaceBellEndDateClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.back_image, "method 'onClick'");
        backImageView = view;
        view.setOnClickListener(new PeaceBellBackImageClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_action, "method 'onClick'");
        btActionView = view;
        view.setOnClickListener(new PeaceBellAddMedicineClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.left_pharmacy, "method 'onClick'");
        leftPharmacyView = view;
        view.setOnClickListener(new PeaceBellPreviousBoxClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.right_pharmacy, "method 'onClick'");
        rightPharmacyView = view;
        view.setOnClickListener(new PeaceBellAltClickListener(this, target));
    }
    /**
     * Declared after the constructor but still an ordinary field, set in the constructor and
     * cleared last in unbind.
     */
    private View rightPharmacyView;

    @Override
    public void unbind() {
        PeaceBellActivity target = this.target;
        // The first call nulls target, so a second call fails here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the layout's views.
        target.container = null;
        target.ck_child_lock = null;

        target.dld = null;


        target.checkbox = null;
        target.date_check = null;
        target.start_date_tv = null;
        target.end_date_tv = null;

        target.title = null;
        target.box_type = null;
        target.january = null;
        target.a_week = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // into the activity.
        drugAdministrationView.setOnClickListener(null);

        drugAdministrationView = null;
        ivBackView.setOnClickListener(null);

        ivBackView = null;
        resettingView.setOnClickListener(null);

        resettingView = null;
        startDateView.setOnClickListener(null);

        startDateView = null;
        endDateView.setOnClickListener(null);

        endDateView = null;
        backImageView.setOnClickListener(null);

        backImageView = null;
        btActionView.setOnClickListener(null);

        btActionView = null;
        leftPharmacyView.setOnClickListener(null);

        leftPharmacyView = null;
        rightPharmacyView.setOnClickListener(null);

        rightPharmacyView = null;
    }
}
