/*
 * Upload tile for one picture: shows the image in a bordered view, uploads a compressed file to
 * Qiniu storage, and switches between progress, success and error overlays while tracking an
 * upload state. Callers first pass the compressed path and token through setPath, then call
 * startUpload with a file. targetFile gates the upload, but the bytes sent come from compressPath.
 * On success the listener gets the storage key parsed from the response; on failure the retry view
 * reruns the same upload. The delete button only notifies the listener.
 */
package com.evrimex.smartmedicinebox.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.login.info.QINIUToken;
import com.evrimex.smartmedicinebox.ui.login.info.ValuePairs;
import com.evrimex.smartmedicinebox.ui.widget.upload.StateUpload;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

import org.json.JSONObject;

public class ImageUploadLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Null until the first upload starts; then UPLOADING, followed by UPLOADED or ERROR when the
     * completion handler runs.
     */
    private StateUpload.UploadState state;
    private OnUploadListener onUploadListener;
    private ImageView mask;
    private BorderImageView target;
    private View bt_delete;
    /**
     * Path of the file actually uploaded; it is also handed back to the listener on success.
     */
    private String compressPath;
    private View errorView;
    /**
     * Only checked for null before an upload; set by the public startUpload and reused by retry.
     */
    private File targetFile;
    private QINIUToken qiniuToken;
    private View progressBar;
    private View successLayout;
    /**
     * ClipDrawable levels run from 0 to 10000, so this level shows the whole drawable.
     */
    private final int maxLevel=10000;
    private final int minLevel=0;
    /**
     * onUploadSuccess receives the key read from the response plus the local compressed path;
     * onUploadFailed is given an empty string as its path.
     */
    public interface OnUploadListener {
        void onDelete(ImageUploadLayout layout);

        void onUploadSuccess(String imgPath, String compressPath, ImageUploadLayout layout);

        void onUploadFailed(String compressPath, ImageUploadLayout layout);
    }


    public ImageUploadLayout(Context context) {
        super(context);
        init();
    }
    private void init(){
        // Inflated without a parent and added as the only child at the end of init.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.upload_layout, null);
        this.mask = (ImageView) view.findViewById(R.id.mask);
        this.target = (BorderImageView) view.findViewById(R.id.target);
        this.bt_delete = view.findViewById(R.id.bt_delete);
        this.errorView = view.findViewById(R.id.error_view);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.successLayout = view.findViewById(R.id.suc_view_layout);
        // Retry reuses the stored targetFile, compressPath and token, so it does nothing until
        // startUpload(File) has been called with a non-null file.
        view.findViewById(R.id.retry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUploadLayout.this.startUpload();
            }
        });
        this.bt_delete.setOnClickListener(this);
        this.target.setBorderWidth(3);
        // Passes a colour resource id, because BorderImageView resolves it at draw time.
        this.target.setBorderColor(R.color.img_border_color);
        this.addView(view);
    }
    /**
     * Maps progress 0..1 to a clip level that falls as progress rises: 0.25 gives 10000 - 2500 =
     * 7500, and 1 gives 0, which fully clips the mask.
     */
    private void updateMaskProgress(float progress) {
        // This cast throws unless the mask image's drawable is a ClipDrawable.
        ClipDrawable drawable = (ClipDrawable) this.mask.getDrawable();
        drawable.setLevel((int) ((float) this.maxLevel - progress * (float) this.maxLevel));
    }

    public String getCompressPath() {
        return this.compressPath;
    }

    public StateUpload.UploadState getState() {
        return this.state;
    }

    /**
     * Only the delete button is registered with this listener, so any click here means delete; the
     * tile does not remove itself.
     */
    @Override
    public void onClick(View v) {
        if (this.onUploadListener != null) {
            this.onUploadListener.onDelete(this);
        }

    }

    public void setBitmap(Bitmap bitmap) {
        this.target.setImageBitmap(bitmap);
    }

    public void setOnUploadListenter(OnUploadListener listenter) {
        this.onUploadListener = listenter;
    }

    /**
     * Must be called before an upload, since startUpload reads both values; a null token makes
     * getToken() throw.
     */
    public void setPath(String compressPath,QINIUToken qiniuToken) {
        this.compressPath = compressPath;
        this.qiniuToken=qiniuToken;
    }

    public void startUpload(File targetFile) {
        this.targetFile = targetFile;
        this.startUpload();
    }

    private void startUpload() {
        // A null file makes this a silent no-op: the state and overlays stay as they were.
        if (this.targetFile!= null) {
            this.state = StateUpload.UploadState.STATE_UPLOADING;
            this.errorView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
            this.successLayout.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
            this.state = StateUpload.UploadState.STATE_UPLOADING;
            this.successLayout.setVisibility(View.GONE);
            // A new Configuration and UploadManager are built on every attempt, pinned to
            // FixedZone.zone2.
            Configuration config = new Configuration.Builder()
                    .zone(FixedZone.zone2)
                    .build();

            UploadManager uploadManager = new UploadManager(config);
            // No key is given, so the stored key is read back from the response; the trailing null
            // means no extra upload options.
            uploadManager.put(new File(compressPath), null, qiniuToken.getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        Log.i("qiniu", "Upload Success");
                        // Only the key field of the parsed response is used; the res argument is
                        // not read.
                        ValuePairs msg=new Gson().fromJson(info.response.toString(),ValuePairs.class);
                        progressBar.setVisibility(View.GONE);
                        state = StateUpload.UploadState.STATE_UPLOADED;
                        successLayout.setVisibility(View.VISIBLE);
                        if(onUploadListener!=null) {
                            onUploadListener.onUploadSuccess(msg.getKey(), compressPath, ImageUploadLayout.this);
                        }
                    } else {
                        // Failure hides the progress and success views, sets ERROR, notifies the
                        // listener, then shows the error view, whose retry button restarts the
                        // upload.
                        Log.i("qiniu", "Upload Fail");
                        successLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        state = StateUpload.UploadState.STATE_ERROR;
                        if(onUploadListener!=null) {
                            onUploadListener.onUploadFailed("", ImageUploadLayout.this);
                        }
                        errorView.setVisibility(View.VISIBLE);
                    }
                    // 这里是个json包字符串
                    Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                }
            }, null);
        }

    }
    /**
     * Every constructor runs init, so the child views exist whichever way the tile is created.
     */
    public ImageUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageUploadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
