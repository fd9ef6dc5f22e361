package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to the fragment's shared onClick handler.
 */
class BindingClickListener extends b_2 {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    BindingClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View v) {
        fragment.onClick(v);
    }
}
