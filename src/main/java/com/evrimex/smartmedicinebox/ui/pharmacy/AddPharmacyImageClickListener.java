/*
 * Opens ImageFileViewActivity at the tapped grid image, sending it the path of every file in the
 * activity's list, the tapped index, and the whole list serialised to JSON.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.ui.base.ImageFileViewActivity;

class AddPharmacyImageClickListener implements View.OnClickListener{

    final AddPharmacyActivity.FileGridAdapter holder;
    final int position;

    AddPharmacyImageClickListener(AddPharmacyActivity.FileGridAdapter adapter, int position) {
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The array is sized from files.size(), so an empty list gives an empty array, and paths
        // keep list order so curPosition indexes into imgIds.
        String[] fileIds = new String[this.holder.activity.files.size()];
        for (int i = 0; i < this.holder.activity.files.size(); i++) {
            fileIds[i] = this.holder.activity.files.get(i).getFilePath();
        }
        Intent intent = new Intent(this.holder.activity, ImageFileViewActivity.class);
        intent.putExtra("imgIds", fileIds);
        intent.putExtra("curPosition", this.position);
        intent.putExtra("fileInfo", new Gson().toJson(this.holder.activity.files));
        // The viewer's result comes back to the activity under request code 200.
        this.holder.activity.startActivityForResult(intent, 200);
    }
}
