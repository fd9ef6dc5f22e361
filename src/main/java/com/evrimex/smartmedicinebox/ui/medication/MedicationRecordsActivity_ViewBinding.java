/*
 * Connects a MedicationRecordsActivity to its layout: the constructor finds each required view
 * under the source view and stores it in the activity's fields, then gives five clickable views a
 * debounced listener that forwards to the activity's onClick. unbind undoes this, nulling those
 * activity fields and removing the listeners so the views stop referencing the activity. Each
 * binding can be unbound only once.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evrimex.smartmedicinebox.R;

public class MedicationRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already cleared.
     */
    private MedicationRecordsActivity target;
    /**
     * The five clickable views are kept only so unbind can remove their listeners later.
     */
    private View backView;
    private View backImageView;
    private View actionView;
    private View leftPharmacyView;
    private View rightPharmacyView;

    public MedicationRecordsActivity_ViewBinding(final MedicationRecordsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted field name appears in that error message.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
        target.mSwiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'mSwiper'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lrv, "field 'recyclerView'", LRecyclerView.class);
        target.medication_container = Utils.findRequiredViewAsType(source, R.id.medication_container, "field 'medication_container'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.box_type = Utils.findRequiredViewAsType(source, R.id.box_type, "field 'box_type'", TextView.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        View view;
        // One local variable is reused for each clickable view; the description names the handler
        // method for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back_image, "method 'onClick'");
        backImageView = view;
        view.setOnClickListener(new BackImageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_action, "method 'onClick'");
        actionView = view;
        view.setOnClickListener(new ActionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.left_pharmacy, "method 'onClick'");
        leftPharmacyView = view;
        view.setOnClickListener(new LeftPharmacyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.right_pharmacy, "method 'onClick'");
        rightPharmacyView = view;
        view.setOnClickListener(new RightPharmacyClickListener(this, target));
    }

    @Override
    public void unbind() {
        MedicationRecordsActivity target = this.target;
        // A second call fails here with a clear message instead of a NullPointerException on the
        // view fields nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.emptyLayout = null;
        target.mSwiper = null;
        target.recyclerView = null;
        target.medication_container = null;
        target.title = null;
        target.box_type = null;
        target.tv_toolbar_title = null;

        // Removing each listener drops the view's reference to the listener, which holds the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
        actionView.setOnClickListener(null);
        actionView = null;
        leftPharmacyView.setOnClickListener(null);
        leftPharmacyView = null;
        rightPharmacyView.setOnClickListener(null);
        rightPharmacyView = null;
    }
}
