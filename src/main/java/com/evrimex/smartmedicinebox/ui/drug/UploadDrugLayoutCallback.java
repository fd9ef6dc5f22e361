/*
 * Reacts to events from ImageDrugUploadLayout views, whose tag must hold an Integer slot position.
 * After a successful upload, it drops any FileInfo already recorded for that slot, maps the slot
 * to the returned data in compressPathMap, and adds a new FileInfo with that data as its id and
 * the local file path. Clicking a layout removes it from the grid, drops its records if it was
 * uploaded, and then refreshes the margins.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.evrimex.smartmedicinebox.ui.widget.upload.StateUpload;

class UploadDrugLayoutCallback implements ImageDrugUploadLayout.OnUploadListener {
    final UploadDrugActivity activity;

    UploadDrugLayoutCallback(UploadDrugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadError(String data, ImageDrugUploadLayout layout) {

    }

    @Override
    public void onUploadSuccess(String data, String filePath, ImageDrugUploadLayout layout) {
        int pos = (Integer) layout.getTag();
        for (int i = 0; i < activity.fileInfos.size(); i++) {
            int posTemp = activity.fileInfos.get(i).getPosition();
            if (pos == posTemp) {
                activity.fileInfos.remove(i);
            }
        }
        activity.compressPathMap.put(pos, data);
        FileInfo fileInfo = new FileInfo();
        fileInfo.setFilePath(filePath);
        fileInfo.setId(data);
        fileInfo.setPosition(pos);
        activity.fileInfos.add(fileInfo);
    }

    @Override
    public void onLayoutClick(final ImageDrugUploadLayout layout) {
        activity.gridLayout.removeView(layout);
        if (layout.getState() == StateUpload.UploadState.STATE_UPLOADED) {
            int pos = (Integer) layout.getTag();
            activity.compressPathMap.remove(Integer.valueOf(pos));
            activity.fileInfos.remove(pos);
        }
        activity.refreshMargins();
    }
}
