/*
 * Confirms the nickname dialog. An empty input shows a toast and keeps the dialog open; otherwise
 * the name is stored as pending on the activity and sent through the profile presenter.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.UserUtils;

class NicknameConfirmListener implements View.OnClickListener {
    final PersonalDatumActivity activity;
    final EditText nameInput;
    final AlertDialog dialog;

    NicknameConfirmListener(PersonalDatumActivity activity, EditText nameInput, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only a zero-length field is rejected here; the input's own filters decide what else can
        // be typed.
        if (nameInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = nameInput.getText().toString();
        // Set before the request so that onUpdateSuccess can show this name. The dialog closes
        // without waiting for the reply.
        activity.pendingNickname = name;
        activity.profilePresenter.updateProfile(UserUtils.getUserId(), name, "", null);
        dialog.dismiss();
    }
}
