/*
 * Keeps the upload activity's bookkeeping in step with its image grid. Each upload tile's tag is
 * an int position that keys uploadedPaths, and fileInfos holds the id, path and position of each
 * uploaded file.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.evrimex.smartmedicinebox.ui.widget.ImageUploadLayout;
import com.evrimex.smartmedicinebox.ui.widget.upload.StateUpload;

class UploadImageListener implements ImageUploadLayout.OnUploadListener {
    final UploadServiceActivity activity;

    UploadImageListener(final UploadServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(final ImageUploadLayout imageUploadLayout) {
        this.activity.gridLayout.removeView(imageUploadLayout);
        // Only uploaded tiles have bookkeeping to remove; tiles in other states just leave the
        // grid.
        if (imageUploadLayout.getState() == StateUpload.UploadState.STATE_UPLOADED) {
            final int intValue = (int) imageUploadLayout.getTag();
            this.activity.uploadedPaths.remove(Integer.valueOf(intValue));
            // Passed as an int, this removes by list index, so the tag is used as a position in
            // fileInfos.
            this.activity.fileInfos.remove(intValue);
        }
        this.activity.relayoutGrid();
    }

    @Override
    public void onUploadSuccess(final String id, final String filePath, final ImageUploadLayout imageUploadLayout) {
        final FileInfo fileInfo = new FileInfo();
        fileInfo.setId(id);
        // An earlier entry with the same id is dropped before the fresh one is added, so a
        // repeated upload does not leave two records.
        for (int i = 0; i < this.activity.fileInfos.size(); ++i) {
            if (fileInfo.getId().equals(this.activity.fileInfos.get(i).getId())) {
                this.activity.fileInfos.remove(i);
            }
        }
        final int intValue = (int) imageUploadLayout.getTag();
        this.activity.uploadedPaths.put(intValue, fileInfo.getId());
        final FileInfo fileInfo2 = new FileInfo();
        fileInfo2.setFilePath(filePath);
        fileInfo2.setId(fileInfo.getId());
        fileInfo2.setPosition(intValue);
        this.activity.fileInfos.add(fileInfo2);
    }

    /**
     * A failed upload changes no state.
     */
    @Override
    public void onUploadFailed(final String s, final ImageUploadLayout imageUploadLayout) {
    }
}
