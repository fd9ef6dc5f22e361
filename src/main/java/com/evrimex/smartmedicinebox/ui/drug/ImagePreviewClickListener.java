/*
 * Opens ImageFileViewActivity for the clicked image. It passes the file path of the FileInfo at
 * the bound position as a one-element String array in the "imgIds" extra.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.ui.base.ImageFileViewActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;

import java.util.List;

class ImagePreviewClickListener implements View.OnClickListener {
    final AddDrugActivity activity;
    /**
     * Raw list whose elements are cast to FileInfo on click, so it must hold FileInfo objects and
     * contain the bound position.
     */
    final List list;
    final int position;

    ImagePreviewClickListener(AddDrugActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String ids[] = {((FileInfo) list.get(position)).getFilePath()};
        Intent intent = new Intent(activity, ImageFileViewActivity.class);
        intent.putExtra("imgIds", ids);
        activity.startActivity(intent);
    }
}
