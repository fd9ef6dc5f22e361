/*
 * Screen that builds a grid of image upload tiles, with the add button kept as the grid's last
 * child. Images come from the "info" extra, parsed into initialFiles and turned into tiles by
 * addUploadLayouts, or from the picture selector through onActivityResult. Each image becomes an
 * ImageDrugUploadLayout with a 90dp thumbnail, and its upload starts at once with type "2".
 * Margins for the three-column grid are worked out from the grid's width. The confirm menu item
 * returns fileInfos as JSON.
 */
package com.evrimex.smartmedicinebox.ui.drug;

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

import androidx.gridlayout.widget.GridLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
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

public class UploadDrugActivity extends ToolbarActivity {
    /**
     * Request code that picture selector results come back with in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 188;
    /**
     * A successful result with this code reopens the gallery in add mode.
     */
    private static final int REQUEST_IMAGE_BING1 = 100;
    List<FileInfo> fileInfos;
    Map<Integer, String> compressPathMap = new HashMap<>();
    GridLayout gridLayout;
    ImageView iv_add;
    private List<FileInfo> initialFiles;
    /**
     * When true, the next selector result reloads the tile at replaceIndex instead of adding
     * tiles; onClick and the REQUEST_IMAGE_BING1 result reset it to false.
     */
    boolean replacing;
    int replaceIndex;
    /**
     * Images still allowed, starting at 20. It drops by one for each added tile but not for a
     * replacement, and it is passed as the gallery's maximum selection, so after 3 added tiles the
     * gallery allows 17.
     */
    private int remainingSlots = 20;

    private View.OnClickListener itemClickListener = new UploadDrugTagClickListener(this);
    private ImageDrugUploadLayout.OnUploadListener uploadListener = new UploadDrugLayoutCallback(this);

    /**
     * Creates one tile for each entry in initialFiles, set up the same way as tiles added from the
     * gallery, and starts each upload. initialFiles must be non-null, and the grid should already
     * be laid out, because Android reports getWidth as 0 before that and the margins use it.
     */
    final void addUploadLayouts() {
        for (int i = 0; i < initialFiles.size(); i++) {

            String path = initialFiles.get(i).getFilePath();
            remainingSlots--;
            ImageDrugUploadLayout layout = new ImageDrugUploadLayout(UploadDrugActivity.this);

            Bitmap bitmap = BitmapFactory.decodeFile(path);
            AppLike.log("压缩前的bitmap"+i+"内存占用： "+bitmap.getByteCount()/1024+" KB");
            // Center-crops to a 90dp square; OPTIONS_RECYCLE_INPUT recycles the full-size bitmap
            // so only the thumbnail stays in memory.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, DensityUtils2.dp2px(90f),
                    DensityUtils2.dp2px(90f), ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            AppLike.log("压缩前的bitmap"+i+"内存占用： "+bitmap.getByteCount()/1024+" KB");
            layout.setBitmap(bitmap);
            layout.setPath(path);
            // Inserted before the last child so the add button stays at the end of the grid.
            gridLayout.addView(layout, gridLayout.getChildCount() - 1);
            GridLayout.LayoutParams childParams = (GridLayout.LayoutParams) layout.getLayoutParams();
            childParams.width = DensityUtils2.dp2px(90f);
            childParams.height = childParams.width;
            // A tile not in the last column gets a right margin that splits the leftover width
            // into two gaps. For example, with a 1000 px grid, 270 px tiles and 20 px left
            // padding: (1000 - 810 - 40) / 2 = 75 px.
            if ((i + 1) % gridLayout.getColumnCount() != 0) {
                childParams.rightMargin = (gridLayout.getWidth() - childParams.width * 3 - gridLayout.getPaddingLeft() * 2) / 2;
            }

            // The tag holds the tile's grid position; refreshMargins also resets tags to
            // positions.
            final int index = gridLayout.indexOfChild(layout);
            layout.setTag(index);
            // Tiles past the first row get a top margin of half the first child's right margin,
            // which is 75 / 2 = 37 px in the example above, using integer division.
            if (index > gridLayout.getColumnCount() - 1) {
                childParams.topMargin = ((GridLayout.LayoutParams) gridLayout.getChildAt(0).getLayoutParams()).rightMargin / 2;
            }

            layout.setLayoutParams(childParams);
            layout.setOnClickListener(itemClickListener);
            layout.setOnUploadListenter(uploadListener);
            // The upload starts right away, and its result goes to the listener set just above.
            layout.startUpload(new File(path), "2");

            // Twenty tiles plus the add button make 21 children; the last child, the add button,
            // is then hidden so no more can be added.
            if (gridLayout.getChildCount() >= 21) {
                gridLayout.getChildAt(gridLayout.getChildCount() - 1).setVisibility(View.GONE);
            }
        }
        // With 4 or more children the add button sits on the second row or later, so it also gets
        // the row gap.
        if (gridLayout.getChildCount() >= 4) {
            ((GridLayout.LayoutParams) iv_add.getLayoutParams()).topMargin = ((GridLayout.LayoutParams) gridLayout.getChildAt(0).getLayoutParams()).rightMargin / 2;
        }
    }
    /**
     * Sets every child's margins and tag again from its current index. Last-column and first-row
     * margins are reset to 0, so values left from an earlier position do not remain.
     */
    final void refreshMargins() {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View view = gridLayout.getChildAt(i);
            if (view == null) {
                return;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if ((i + 1) % gridLayout.getColumnCount() != 0) {
                params.rightMargin = (gridLayout.getWidth() - params.width * 3 - gridLayout.getPaddingLeft() * 2) / 2;
            } else {
                params.rightMargin = 0;
            }

            if (i > gridLayout.getColumnCount() - 1) {
                // Reads child 0's right margin, which the first pass of this loop (i = 0) has
                // already set, so later rows see the value just worked out.
                params.topMargin = ((GridLayout.LayoutParams) gridLayout.getChildAt(0).getLayoutParams()).rightMargin / 2;
            } else {
                params.topMargin = 0;
            }
            view.setTag(i);
        }
    }
    /**
     * new Handler() here uses the main thread's looper, so the runnable runs on the UI thread 500
     * ms later.
     */
    private void postInit() {
        new Handler().postDelayed(new UploadDrugRunnable(this), 500);
    }
    @Override protected String getTitleText() {
        return "上传处方";
    }

    /**
     * For selector results, each picked image either becomes a new tile before the add button or,
     * when replacing is true, is loaded into the tile at replaceIndex. A REQUEST_IMAGE_BING1
     * result reopens the gallery instead.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    List<LocalMedia> resultImages = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < resultImages.size(); i++) {
                        LocalMedia localMedia = resultImages.get(i);
                        // The compressed copy's path is used, since openGallery2 turns on
                        // compression.
                        String path = localMedia.getCompressPath();
                        if (!replacing) {
                            // Counts only added tiles; a replacement reuses a slot that is already
                            // counted.
                            remainingSlots--;
                            ImageDrugUploadLayout layout = new ImageDrugUploadLayout(UploadDrugActivity.this);

                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            AppLike.log("压缩前的bitmap"+i+"内存占用： "+bitmap.getByteCount()/1024+" KB");
                            bitmap = ThumbnailUtils.extractThumbnail(bitmap, DensityUtils2.dp2px(90f),
                                    DensityUtils2.dp2px(90f), ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                            AppLike.log("压缩前的bitmap"+i+"内存占用： "+bitmap.getByteCount()/1024+" KB");
                            layout.setBitmap(bitmap);
                            layout.setPath(path);
                            gridLayout.addView(layout, gridLayout.getChildCount() - 1);
                            GridLayout.LayoutParams childParams = (GridLayout.LayoutParams) layout.getLayoutParams();
                            childParams.width = DensityUtils2.dp2px(90f);
                            childParams.height = childParams.width;
                            // The column test uses the tile's real grid index; with three columns,
                            // index 2 ends its row and gets no right margin.
                            if ((gridLayout.indexOfChild(layout) + 1) % gridLayout.getColumnCount() != 0) {
                                childParams.rightMargin = (gridLayout.getWidth() - childParams.width * 3 - gridLayout.getPaddingLeft() * 2) / 2;
                            }

                            final int index = gridLayout.indexOfChild(layout);
                            layout.setTag(index);
                            if (index > gridLayout.getColumnCount() - 1) {
                                childParams.topMargin = ((GridLayout.LayoutParams) gridLayout.getChildAt(0).getLayoutParams()).rightMargin / 2;
                            }
                            layout.setLayoutParams(childParams);
                            layout.setOnClickListener(itemClickListener);
                            layout.setOnUploadListenter(uploadListener);
                            layout.startUpload(new File(path), "2");
                        } else {
                            // The existing tile keeps its position, size, margins and click
                            // listener; only its image, path and upload are renewed.
                            ImageDrugUploadLayout layout = (ImageDrugUploadLayout) gridLayout.getChildAt(replaceIndex);
                            Bitmap decodePath = BitmapFactory.decodeFile(path);
                            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(decodePath, DensityUtils2.dp2px(90), DensityUtils2.dp2px(90),
                                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                            layout.setBitmap(thumbnail);
                            layout.setPath(path);
                            layout.setOnUploadListenter(uploadListener);
                            layout.startUpload(new File(path), "2");
                        }
                        // Same add-button rules as in addUploadLayouts: hide it at 21 children,
                        // and give it a row gap from 4 children.
                        if (gridLayout.getChildCount() >= 21) {
                            gridLayout.getChildAt(gridLayout.getChildCount() - 1).setVisibility(View.GONE);
                        }
                    }
                    if (gridLayout.getChildCount() >= 4) {
                        ((GridLayout.LayoutParams) iv_add.getLayoutParams()).topMargin = ((GridLayout.LayoutParams) gridLayout.getChildAt(0).getLayoutParams()).rightMargin / 2;
                    }
                    break;
                // Reopens the gallery in add mode, capped at the remaining slot count.
                case REQUEST_IMAGE_BING1:
                    replacing = false;
                    openGallery2(remainingSlots);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Only the add button's id does anything. It clears replacing so that picked images are added
     * as new tiles, and caps the selection at remainingSlots.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_add) {
            replacing = false;
            openGallery2(remainingSlots);
        }
    }
    /**
     * fileInfos starts empty. The "info" extra is parsed into initialFiles, and postInit is
     * scheduled only when that list has entries.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_service);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String info = intent.getStringExtra("info");
        fileInfos = new ArrayList<>();
        Gson gson = new Gson();
        initialFiles = gson.fromJson(info, new UploadFileInfoListType(this).getType());
        if (initialFiles.size() != 0) {
            postInit();
        }
    }
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.affirm_menu, menu);
        return true;
    }
    /**
     * The affirm item returns fileInfos as JSON under "fileInfos" with RESULT_OK and closes the
     * screen; other items go to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.affirm) {
            Intent intent = new Intent();
            Gson gson = new Gson();
            intent.putExtra("fileInfos", gson.toJson(fileInfos));
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the selector for 1 to max images, with the camera button and compression on and
     * cropping off. The result comes back to onActivityResult as REQUEST_IMAGE.
     */
    void openGallery2(int max) {//相册  调用相机
        PictureSelector.create(UploadDrugActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .cropCompressQuality(80)// 裁剪压缩质量
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(REQUEST_IMAGE);
    }
}
