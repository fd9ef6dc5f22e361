/*
 * Handles taps on family member rows. onTypeClick branches on the row's isType and estate values,
 * and onDeleteClick refuses rows with isType 1 and otherwise shows a confirm prompt. For isType 1,
 * a non-cancelable admin dialog is built whose buttons either open the family list or just close
 * it.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.family.info.Family;
import com.evrimex.smartmedicinebox.ui.share.ShareInvitationActivity;

class FamilyPersonnelItemListener implements FamilyPersonnelActivity.FamilyItemListener {
    final FamilyPersonnelActivity activity;

    FamilyPersonnelItemListener(FamilyPersonnelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypeClick(View v, int position, String type) {
        final Family family = activity.families.get(position);
        // Rows with isType 1 are the ones onDeleteClick refuses with the "you cannot delete
        // yourself" toast.
        if (family.getIsType() == 1) {
            AlertDialog.Builder builder= new AlertDialog.Builder(activity, R.style.MyDialogStyle);
            View alertView = View.inflate(activity.getApplication(), R.layout.dialog_family_isadmin, null);
            builder.setView(alertView);
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            TextView title = alertView.findViewById(R.id.title);
            TextView content = alertView.findViewById(R.id.content);
            Button bt_close = alertView.findViewById(R.id.bt_close);
            Button affirm = alertView.findViewById(R.id.affirm);

            // This is an exact double comparison, so only a fontScale of exactly 1.375 gets the
            // larger sizes. For example, 1.3 falls into the 16/14 branch.
            if (activity.fontScale == 1.375) {
                title.setTextSize(24);
                content.setTextSize(20);
                bt_close.setTextSize(20);
                affirm.setTextSize(20);
            } else {
                title.setTextSize(16);
                content.setTextSize(14);
                bt_close.setTextSize(14);
                affirm.setTextSize(14);
            }

            // Each listener holds the dialog so it can dismiss it after acting.
            alertView.findViewById(R.id.affirm).setOnClickListener(new FamilyPersonnelAdminConfirmListener(this, dialog));
            alertView.findViewById(R.id.bt_close).setOnClickListener(new FamilyPersonnelAdminDismissListener(this, dialog));
            dialog.show();
        } else {
            // Estates 0, 1 and 3 show the member popup and 2 opens the share invitation screen.
            // Any other value does nothing.
            switch (family.getEstate()) {
                case 0:
                case 1:
                case 3:
                    activity.showMemberPopup(v, family);
                    break;
                case 2:
                    activity.startActivity(new Intent(activity, ShareInvitationActivity.class));
                    break;
            }
        }
    }

    @Override
    public void onDeleteClick(View v, int position, String type) {
        if (activity.families.get(position).getIsType() == 1) {
            Toast.makeText(activity, "您不能删除自己", Toast.LENGTH_SHORT).show();
        } else {
            // type is passed unchanged to showPromptDialog.
            activity.showPromptDialog("删除家庭成员", "请确认是否删除", type);
        }
    }
}
