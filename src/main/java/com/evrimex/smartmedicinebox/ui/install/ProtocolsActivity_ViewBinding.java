/*
 * Binds ProtocolsActivity's two clickable views, user_agreement and privacy_policy, each to its
 * own listener holding this binding and the activity. It keeps both views so that unbind can
 * detach them.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.Unbinder;

import com.evrimex.smartmedicinebox.R;

public class ProtocolsActivity_ViewBinding implements Unbinder {
    private ProtocolsActivity target;

    private View userAgreementView;

    private View privacyPolicyView;

    public ProtocolsActivity_ViewBinding(final ProtocolsActivity target, View source) {
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.user_agreement, "method 'onClick'");
        userAgreementView = view;
        view.setOnClickListener(new ProtocolsClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClick'");
        privacyPolicyView = view;
        view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
    }

    @Override
    public void unbind() {
        ProtocolsActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are detached before the view references are cleared.
        userAgreementView.setOnClickListener(null);

        userAgreementView = null;
        privacyPolicyView.setOnClickListener(null);

        privacyPolicyView = null;
    }
}
