package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.login.api.ApiClient;
import com.evrimex.smartmedicinebox.ui.login.info.QINIUToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.evrimex.smartmedicinebox.ui.widget.ImageUploadLayout;
import com.evrimex.smartmedicinebox.utils.DensityUtils2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传处方笺：a grid of up to 20 prescription images, each uploaded to Qiniu as it is added, with
 * the add button kept as the grid's last child. The files given as JSON under "info" are uploaded
 * again on start; "affirm" returns the uploaded files as JSON under "fileInfos".
 */
public class UploadServiceActivity extends ToolbarActivity {
    private static final int REQUEST_IMAGE = 188;
    GridLayout gridLayout;
    ImageView iv_add;
    List<FileInfo> fileInfos = new ArrayList<>();
    /**
     * Uploaded file id by tile tag.
     */
    Map<Integer, String> uploadedPaths = new HashMap<>();
    boolean replacing;
    int replaceIndex;
    QINIUToken qiniuToken;
    private List<FileInfo> initialFiles;
    private int remainingSlots = 20;

    private View.OnClickListener itemClickListener = new UploadTagClickListener(this);
    private ImageUploadLayout.OnUploadListener uploadListener = new UploadImageListener(this);

    @Override
    protected String getTitleText() {
        return "上传处方";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_service);
        ButterKnife.bind(this);
        new FetchTokenTask(this).loadToken();
        initialFiles = new Gson().fromJson(getIntent().getStringExtra("info"), new FileInfoListTypeToken(this).getType());
        if (initialFiles != null && initialFiles.size() != 0) {
            postInit();
        }
    }

    /**
     * The delay lets the grid be measured before the gaps are computed, and the upload token
     * arrive; it is tried again until the token is there.
     */
    private void postInit() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (qiniuToken == null) {
                    postInit();
                    return;
                }
                for (int i = 0; i < initialFiles.size(); i++) {
                    addTile(initialFiles.get(i).getFilePath());
                }
            }
        }, 500);
    }

    /**
     * Adds one tile before the add button and starts its upload; at 20 tiles the add button hides.
     */
    private void addTile(String path) {
        remainingSlots--;
        ImageUploadLayout layout = new ImageUploadLayout(this);
        layout.setBitmap(thumbnail(path));
        layout.setPath(path, qiniuToken);
        gridLayout.addView(layout, gridLayout.getChildCount() - 1);
        GridLayout.LayoutParams childParams = (GridLayout.LayoutParams) layout.getLayoutParams();
        childParams.width = DensityUtils2.dp2px(90f);
        childParams.height = childParams.width;
        layout.setLayoutParams(childParams);
        layout.setOnClickListener(itemClickListener);
        layout.setOnUploadListenter(uploadListener);
        relayoutGrid();
        layout.startUpload(new File(path));
        if (gridLayout.getChildCount() >= 21) {
            iv_add.setVisibility(View.GONE);
        }
    }

    private Bitmap thumbnail(String path) {
        return ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), DensityUtils2.dp2px(90f),
                DensityUtils2.dp2px(90f), ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * Recomputes gaps and tags from each child's position, after tiles are added or removed: three
     * columns, the left-over width split into two gaps, rows spaced by half a gap.
     */
    final void relayoutGrid() {
        remainingSlots = 21 - gridLayout.getChildCount();
        if (gridLayout.getChildCount() < 21) {
            iv_add.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View view = gridLayout.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int gap = (gridLayout.getWidth() - DensityUtils2.dp2px(90f) * 3 - gridLayout.getPaddingLeft() * 2) / 2;
            params.rightMargin = (i + 1) % gridLayout.getColumnCount() != 0 ? Math.max(gap, 0) : 0;
            params.topMargin = i > gridLayout.getColumnCount() - 1 ? Math.max(gap, 0) / 2 : 0;
            view.setLayoutParams(params);
            // The add button keeps no tag; tiles are tagged with their index.
            if (view != iv_add) {
                view.setTag(i);
            }
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_add) {
            replacing = false;
            openGallery3(remainingSlots);
        }
    }

    /**
     * max caps the pick count at the slots left.
     */
    final void openGallery3(int max) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .forResult(REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != REQUEST_IMAGE) {
            return;
        }
        if (qiniuToken == null) {
            Toast.makeText(this, "上传凭证获取失败，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        for (int i = 0; i < images.size(); i++) {
            String path = images.get(i).getCompressPath();
            if (!replacing) {
                addTile(path);
            } else {
                // The tapped tile is reused and uploads the new picture in place.
                ImageUploadLayout layout = (ImageUploadLayout) gridLayout.getChildAt(replaceIndex);
                layout.setBitmap(thumbnail(path));
                layout.setPath(path, qiniuToken);
                layout.startUpload(new File(path));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.affirm_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.affirm) {
            Intent intent = new Intent();
            intent.putExtra("fileInfos", new Gson().toJson(fileInfos));
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 七牛token加载
     */
    class FetchTokenTask extends RxPresenter {
        // enclosing activity, reached by the token callbacks
        final UploadServiceActivity activity = UploadServiceActivity.this;

        public FetchTokenTask(BaseView view) {
            super(view);
        }

        void loadToken() {
            ApiClient.getInstance().getQiniuToken()
                    .compose(this.<ResponseWrapper>defaultTransformer())
                    .subscribe(new UploadTokenCallback(this), new UploadErrorCallback(this));
        }
    }
}
