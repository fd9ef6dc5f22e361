/*
 * Finds the required drug_administration view in the source and sends its clicks to the activity
 * through IndividuationClickListener. unbind does nothing, so the target and the listener stay
 * referenced.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class IndividuationActivity_ViewBinding implements Unbinder {

    private IndividuationActivity target;

    private View drugView;

    public IndividuationActivity_ViewBinding(final IndividuationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.drug_administration, "method 'onClick'");
        drugView = view;
        view.setOnClickListener(new IndividuationClickListener(this, target));
    }

    @Override
    public void unbind() {

    }
}
