package com.evrimex.smartmedicinebox.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Conceal1ClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;
    Conceal1ClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity loginActivity) {
        this.binding = viewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
