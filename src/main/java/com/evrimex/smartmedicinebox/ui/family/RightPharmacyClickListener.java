/*
 * Click listener built on ButterKnife's debouncing base, which drops rapid repeat clicks, and
 * forwards each accepted click to FamilyPersonnelActivity's onClick with the clicked view.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightPharmacyClickListener extends DebouncingOnClickListener {
    final FamilyPersonnelActivity_ViewBinding binding;
    final FamilyPersonnelActivity activity;
    RightPharmacyClickListener(FamilyPersonnelActivity_ViewBinding viewBinding, FamilyPersonnelActivity target){super();binding=viewBinding;activity=target;}
    @Override
    public void doClick(View v) { activity.onClick(v); }
}
