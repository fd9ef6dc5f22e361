/*
 * Restores the login screen when the country popup closes: national_flag gets its flag icon on the
 * left and ic_top_login on the right, and the window alpha returns to 1.0.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import com.evrimex.smartmedicinebox.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final LoginActivity activity;
    PopupDismissListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onDismiss() {
        Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.ic_top_login);
        Drawable drawable2 = this.activity.getResources().getDrawable(R.mipmap.ic_national_flag);
        // setCompoundDrawables uses the bounds already set, so each drawable is sized to its
        // minimum dimensions first; otherwise its bounds stay empty.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        this.activity.national_flag.setCompoundDrawables(drawable2, null, drawable, null);
        this.activity.setWindowAlpha(1.0f);
    }
}
