package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the bound view's click to the fragment's shared onClick handler.
 */
class SecondPharmacyClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    SecondPharmacyClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
