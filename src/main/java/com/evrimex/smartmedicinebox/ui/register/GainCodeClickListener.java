/*
 * Handles the get-code button by checking the phone field with StringUtils.isPhoneNumber and, when
 * it passes, asking the activity's presenter to send a code to that number.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.utils.StringUtils;

class GainCodeClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    GainCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!StringUtils.isPhoneNumber(activity.phoneView.getText()
                .toString())) {
            Toast.makeText(activity, "不符合手机号码格式,请重新填写手机号",
                    Toast.LENGTH_SHORT).show();
            // An invalid number stops here after the toast, so no code request is sent.
            return;
        }
        activity.presenter.sendCode(activity.phoneView.getText()
                                              .toString());
    }
}
