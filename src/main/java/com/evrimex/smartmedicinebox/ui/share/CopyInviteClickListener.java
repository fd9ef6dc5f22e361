/*
 * Copies one medicine box's invite code to the clipboard on click and shows a long toast.
 */
package com.evrimex.smartmedicinebox.ui.share;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class CopyInviteClickListener implements View.OnClickListener {
    final ShareInvitationActivity activity;
    final List medicineboxes;
    /**
     * Index into medicineboxes; the code is read from the list at click time, not when the
     * listener is built.
     */
    final int position;

    CopyInviteClickListener(ShareInvitationActivity activity, List medicineboxlist, int i) {
        this.activity = activity;
        this.medicineboxes = medicineboxlist;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The raw List forces a cast to Medicinebox; the list holds the entries that
        // showHomeDetails parsed.
        ShareInvitationActivity.copyToClipboard(activity, ((Medicinebox) this.medicineboxes.get(this.position)).getInviteCode());
        Toast.makeText(activity, "复制成功", Toast.LENGTH_LONG).show();
    }
}
