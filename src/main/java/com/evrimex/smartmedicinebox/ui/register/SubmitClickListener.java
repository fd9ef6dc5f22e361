/*
 * Validates the registration form on a submit click and either shows a toast for the first failing
 * field or passes all five values to the presenter's register call. The checks run in a fixed
 * order (box name, box number, nickname, phone format, then a six-character code), and only one
 * message appears per click.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.utils.StringUtils;

class SubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    SubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.medicine_name.getText().toString().length() == 0) {
            Toast.makeText(activity, "请输入药箱名称", Toast.LENGTH_SHORT)
                    .show();
        } else if (activity.medicine_code.getText().toString().length() == 0) {
            Toast.makeText(activity, "请输入药箱号", Toast.LENGTH_SHORT)
                    .show();
        } else if (activity.nameView.getText().toString()
                .length() == 0) {
            Toast.makeText(activity, "请输入昵称", Toast.LENGTH_SHORT)
                    .show();
        } else if (!StringUtils.isPhoneNumber(activity.phoneView.getText()
                .toString())) {
            Toast.makeText(activity, "不符合手机号码格式,请重新填写手机号",
                    Toast.LENGTH_SHORT).show();
        } else if (activity.codeView.getText().toString().length() != 6) {
            Toast.makeText(activity, "验证码格式不正确", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Arguments go in the order box name, box number, code, phone, nickname to match the
            // parameters of RegisterPresenter.register; swapping any two would send a value under
            // the wrong request field.
            activity.presenter.register(activity.medicine_name.getText()
                                                  .toString(),activity.medicine_code.getText()
                                                  .toString(),activity.codeView.getText()
                                                  .toString(),activity.phoneView
                                                  .getText().toString(),activity.nameView.getText()
                                                  .toString());
        }
    }
}
