/*
 * One tile of an image upload grid: it shows a thumbnail, sends a file through FileUploader and
 * shows progress with a clipped mask. startUpload stores the file and the type string, then calls
 * upload. upload sets the uploading state, shows only the progress bar and hands progress and
 * result listeners to the uploader. setProgress lowers the mask's clip level as progress rises.
 * Taps on the delete button reach the listener's onLayoutClick, and the retry view has its own
 * handler.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.rxjava.FileUploader;
import com.evrimex.smartmedicinebox.ui.widget.BorderImageView;
import com.evrimex.smartmedicinebox.ui.widget.upload.StateUpload;

import java.io.File;

public class ImageDrugUploadLayout extends FrameLayout implements View.OnClickListener {
    
    private BorderImageView targetImage;
    private ImageView progressMask;
    private View deleteButton;
    View errorView, progressBar, successView;
    /**
     * Path of the image this tile shows, stored by setPath and returned by getCompressPath.
     */
    String compressPath;
    private final int initialProgress = 0;
    /**
     * Highest ClipDrawable level: at 10000 the whole mask is drawn, and at 0 none of it is.
     */
    private final int maxLevel = 10000;
    private String type;
    private File file;
    /**
     * Null until upload first runs, which sets it to STATE_UPLOADING.
     */
    StateUpload.UploadState state;
    OnUploadListener uploadListener;
    
    public interface OnUploadListener {
        void onUploadSuccess(String data, String filePath, ImageDrugUploadLayout view);
        void onUploadError(String msg, ImageDrugUploadLayout view);
        void onLayoutClick(ImageDrugUploadLayout view);
    }
    
    public ImageDrugUploadLayout(Context context) {
        super(context);
        initView();
    }
 
    
    public String getCompressPath() {
        return compressPath;
    }
    public StateUpload.UploadState getState() {
        return this.state;
    }
    
    /**
     * initView registers this layout as the delete button's handler, so a delete tap reaches the
     * listener as onLayoutClick.
     */
    @Override
    public void onClick(View v) {
        if (uploadListener != null) uploadListener.onLayoutClick(this);
    }
    public void setBitmap(Bitmap bitmap) {
        this.targetImage.setImageBitmap(bitmap);
    }
    public void setOnUploadListenter(OnUploadListener listener) {
        this.uploadListener = listener;
    }
    public void setPath(String path) {
        this.compressPath = path;
    }
    /**
     * Does nothing until startUpload has supplied a file. The layout shows uploading until
     * UploadResultListener hears the result.
     */
    final void upload() {
        if (file == null) return;
        // Setting the state and the three views here clears any earlier error or success display
        // when upload runs again for the same stored file.
        state = StateUpload.UploadState.STATE_UPLOADING;
        errorView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        successView.setVisibility(GONE);
        
        // The file sent is the one passed to startUpload.
        FileUploader.getInstance().upload(file, type, new UploadProgressListener(this),
                new UploadResultListener(this));
       
    }
    
    private void initView() {
        // Inflated with no parent, so the root's own layout attributes are not applied; addView
        // below places it with this frame's defaults.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.upload_layout, null);
        progressMask = root.findViewById(R.id.mask);
        targetImage = root.findViewById(R.id.target);
        deleteButton = root.findViewById(R.id.bt_delete);
        errorView = root.findViewById(R.id.error_view);
        progressBar = root.findViewById(R.id.progressBar);
        successView = root.findViewById(R.id.suc_view_layout);
        root.findViewById(R.id.retry).setOnClickListener(new ImageDrugRetryListener(this));
      
        // After this the mask is set to maxLevel, so it covers the image fully until setProgress
        // lowers it.
        deleteButton.setOnClickListener(this);
        ((ClipDrawable)progressMask.getDrawable()).setLevel(maxLevel );
        targetImage.setBorderWidth(3);
        targetImage.setBorderColor(R.color.img_border_color);
        addView(root);
    }
    /**
     * Progress is a fraction: 0.25 gives level 10000 - 2500 = 7500, leaving three quarters of the
     * mask, and 1.0 gives 0, hiding it.
     */
    final void setProgress(float progress) {
        ((ClipDrawable)progressMask.getDrawable()).setLevel((int) (maxLevel - progress * maxLevel));
    }
    /**
     * upload returns at once while file is null, so this is what lets an upload begin.
     */
    public void startUpload(File file, String type) {
        this.file = file;
        this.type = type;
        upload();
    }
}
