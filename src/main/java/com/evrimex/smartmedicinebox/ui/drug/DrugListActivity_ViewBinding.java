/*
 * Connects DrugListActivity to its layout. The constructor looks up each required view in source
 * and assigns it to the activity's fields, then attaches a click listener to each of the six
 * clickable views. Each of those views is also kept in a field so that unbind can detach its
 * listener later. unbind clears every field it set and may run only once.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evrimex.smartmedicinebox.R;

public class DrugListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private DrugListActivity target;
    private View drugAdministrationView;
    private View btActionView;
    private View ivBackView;
    private View ivBackImageView;
    private View leftPharmacyView;
    private View rightPharmacyView;

    public DrugListActivity_ViewBinding(final DrugListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, using the quoted
        // description in its message.
        target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
        target.mSwiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'mSwiper'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lrv, "field 'recyclerView'", LRecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.box_type = Utils.findRequiredViewAsType(source, R.id.box_type, "field 'box_type'", TextView.class);
        // Each listener is given both this binding and the target activity.
        view = Utils.findRequiredView(source, R.id.drug_administration, "method 'onClick'");
        drugAdministrationView = view;
        view.setOnClickListener(new DrugListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_action, "method 'onClick'");
        btActionView = view;
        view.setOnClickListener(new DrugListAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DrugListBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back_image, "method 'onClick'");
        ivBackImageView = view;
        view.setOnClickListener(new DrugListBackImageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.left_pharmacy, "method 'onClick'");
        leftPharmacyView = view;
        view.setOnClickListener(new DrugListLeftPharmacyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.right_pharmacy, "method 'onClick'");
        rightPharmacyView = view;
        view.setOnClickListener(new DrugListRightPharmacyClickListener(this, target));
    }

    @Override
    public void unbind() {
        DrugListActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyLayout = null;
        target.mSwiper = null;
        target.recyclerView = null;
        target.container = null;
        target.title = null;
        target.box_type = null;

        // Detaching the listeners means the views stop holding them once the binding is cleared.
        drugAdministrationView.setOnClickListener(null);
        drugAdministrationView = null;
        btActionView.setOnClickListener(null);
        btActionView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivBackImageView.setOnClickListener(null);
        ivBackImageView = null;
        leftPharmacyView.setOnClickListener(null);
        leftPharmacyView = null;
        rightPharmacyView.setOnClickListener(null);
        rightPharmacyView = null;
    }
}
