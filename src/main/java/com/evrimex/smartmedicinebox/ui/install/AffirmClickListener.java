package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.utils.StringUtils;

class AffirmClickListener implements View.OnClickListener {
    final EmergencyActivity activity;
    final EditText nameField;
    final EditText contactField;

    AffirmClickListener(EmergencyActivity activity, EditText nameField, EditText contactField) {
        this.activity = activity;
        this.nameField = nameField;
        this.contactField = contactField;
    }

    @Override
    public void onClick(View view) {
        // 确认删除
        if (activity.addType == 1) {
            String ids = "";
            for (int i = 0; i < activity.families.size(); i++) {
                if (activity.families.get(i).getIsType() == 1) {
                    ids += activity.families.get(i).getId() + ",";
                }
            }

            if (!StringUtils.isEmpty(ids)) {
                ids = ids.substring(0, ids.length() - 1);
                activity.installPresenter.removeFamilyMember(ids);
            }
        }
        // 确认添加
        else if (activity.addType == 2) {
            if (activity.contacts.size() + 1 > 5) {
                Toast.makeText(activity, "紧急联系人最多添加5条,请删除紧急联系人后在添加", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isEmpty(nameField.getText().toString())) {
                Toast.makeText(activity, "请输入姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (contactField.getText().toString().length() == 0) {
                Toast.makeText(activity, "请输入联系方式", Toast.LENGTH_SHORT).show();
                return;
            }

            if ((contactField.getText().toString().charAt(0) + "").equals("1")) {
                // 验证手机号
                if (!StringUtils.isMobileNumber(contactField.getText().toString())) {
                    Toast.makeText(activity, "不符合手机号码格式,请重新填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // 验证座机号
                if (!StringUtils.isPhoneNumber(contactField.getText().toString())) {
                    Toast.makeText(activity, "不符合电话号码格式,请重新填写电话号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            activity.installPresenter.addEmergencyContact(activity.medicineboxSN, nameField.getText().toString(), contactField.getText().toString());
        }
        activity.popupWindow.dismiss();
    }
}
