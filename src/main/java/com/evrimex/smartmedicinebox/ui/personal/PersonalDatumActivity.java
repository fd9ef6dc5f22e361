/*
 * Shows and edits the signed-in user's profile: avatar, optional avatar frame, nickname and phone.
 * Tapping the avatar row opens a portrait dialog whose camera and album entries go through a
 * permission request to the picture selector. The chosen image comes back in onActivityResult,
 * where it is shrunk to a thumbnail for display and its compressed file is uploaded to Qiniu with
 * the token fetched at start-up. Tapping the nickname row opens an edit dialog. Both the nickname
 * confirm and the upload completion store pendingNickname before calling
 * ProfilePresenter.updateProfile, and onUpdateSuccess copies that field into the visible name.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.login.api.ApiClient;
import com.evrimex.smartmedicinebox.ui.login.info.QINIUToken;
import com.evrimex.smartmedicinebox.ui.personal.info.UpdateRsp;
import com.evrimex.smartmedicinebox.ui.personal.profile.ProfilePresenter;
import com.evrimex.smartmedicinebox.ui.personal.profile.ProfileView;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;
import com.evrimex.smartmedicinebox.utils.ActionHelper;
import com.evrimex.smartmedicinebox.utils.DensityUtils2;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.List;

public class PersonalDatumActivity extends ToolbarActivity implements ProfileView {
    /**
     * View fields filled by PersonalDatumActivity_ViewBinding during ButterKnife.bind and set back
     * to null by its unbind.
     */
    CircleImageView iv_avatar;
    TextView nic_name;
    TextView user_phone;
    ImageView image_bg;
    /**
     * Upload token set by TokenSuccessAction. It stays null until a token request succeeds, and
     * onActivityResult checks it before any upload.
     */
    QINIUToken qiniuToken;
    /**
     * Read once in onCreate from preferences, with a default of 0.0f. Only an exact match with
     * 1.375f switches the dialogs to their larger text sizes.
     */
    private float fontScale;
    /**
     * The shared image loader instance; onDestroy clears its memory cache, which affects every
     * user of that singleton.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    ProfilePresenter profilePresenter;


    /**
     * Both permissions are requested for either entry, camera or album, through ActionHelper.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Built at field initialisation with this activity. The click listeners pass them to
     * ActionHelper, and they call back into openPictureSelector with 1 or 2.
     */
    ActionHelper.ActionCallback cameraCallback = new CameraPermissionCallback(this);
    ActionHelper.ActionCallback galleryCallback = new GalleryPermissionCallback(this);

    /**
     * Builds the portrait dialog fresh on every tap. Each of its three entries gets a listener
     * that dismisses this dialog after acting.
     */
    private void showPortraitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(this.getApplication(), R.layout.dialog_portrait, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        TextView tv_camera = view.findViewById(R.id.photograph);
        TextView tv_gallery = view.findViewById(R.id.album_tx);
        TextView individuation_tv = view.findViewById(R.id.individuation_tv);
        // Exact float comparison: any scale other than 1.375f, including the 0.0f default, gets
        // size 16.
        if (fontScale == 1.375f) {
            tv_gallery.setTextSize(24);
            tv_camera.setTextSize(24);
            individuation_tv.setTextSize(24);
        } else {
            tv_gallery.setTextSize(16);
            tv_camera.setTextSize(16);
            individuation_tv.setTextSize(16);
        }
        view.findViewById(R.id.ic_camera).setOnClickListener(new CameraClickListener(this, dialog));
        view.findViewById(R.id.album).setOnClickListener(new AlbumClickListener(this, dialog));
        view.findViewById(R.id.individuation).setOnClickListener(new IndividuationOpenListener(this, dialog));
        dialog.show();
    }

    /**
     * Short-lived presenter used only for the upload token. Each call site makes a new one with
     * this activity as its view, and the result actions reach the activity through outer.
     */
    class TokenLoader extends RxPresenter {
        // Enclosing activity, read by the token callbacks.
        final PersonalDatumActivity outer = PersonalDatumActivity.this;

        public TokenLoader(BaseView mView) {
            super(mView);
        }

        /**
         * Runs from onCreate, and again when an avatar is picked with no token. Until it succeeds,
         * qiniuToken stays null and an avatar upload is skipped.
         */
        void loadToken() {
            // Only a wrapper with code 1 stores a token; an error becomes a toast and leaves
            // qiniuToken unchanged.
            ApiClient.getInstance().getQiniuToken()
                    .compose(this.<ResponseWrapper>defaultTransformer())
                    .subscribe(new TokenSuccessAction(this), new TokenErrorAction(this));
        }
    }

    /**
     * Prefills the current user name, counts its length against 16, and wires the delete, confirm
     * and close buttons to the same dialog instance.
     */
    private void showNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(this.getApplication(), R.layout.dialog_personal, null);
        builder.setView(view);
        builder.setCancelable(true);
        EditText name = view.findViewById(R.id.name);
        // 禁止输入空格。
        name.setFilters(new InputFilter[]{new NoSpaceFilter(), new InputFilter.LengthFilter(16)});
        name.setText(UserUtils.getUserName());
        TextView txt_sum = view.findViewById(R.id.txt_sun);
        // The counter starts from the stored name, so a 3-character name shows 3/16, matching the
        // LengthFilter cap of 16 set above. NameLengthWatcher receives txt_sum so the count can
        // follow edits.
        txt_sum.setText(UserUtils.getUserName().length() + "/" + 16);
        TextView title = view.findViewById(R.id.title);
        Button bt_close = view.findViewById(R.id.bt_close);
        Button affirm = view.findViewById(R.id.affirm);
        ImageView bt_delete = view.findViewById(R.id.bt_delete);

        // Larger sizes and a different delete icon are used only for an exact 1.375f scale.
        if (fontScale == 1.375f) {
            bt_delete.setImageDrawable(getResources().getDrawable(R.mipmap.ic_personal_fork_1));
            name.setTextSize(20);
            txt_sum.setTextSize(14);
            title.setTextSize(24);
            bt_close.setTextSize(20);
            affirm.setTextSize(20);
        } else {
            bt_delete.setImageDrawable(getResources().getDrawable(R.mipmap.ic_personal_fork));
            name.setTextSize(14);
            txt_sum.setTextSize(10);
            title.setTextSize(16);
            bt_close.setTextSize(14);
            affirm.setTextSize(14);
        }
        name.addTextChangedListener(new NameLengthWatcher(this, txt_sum));
        // Created before the button listeners because confirm and close both need this dialog in
        // order to dismiss it.
        AlertDialog dialog = builder.create();

        view.findViewById(R.id.bt_delete).setOnClickListener(new ClearTextListener(this, name));// 清除输入框
        view.findViewById(R.id.affirm).setOnClickListener(new NicknameConfirmListener(this, name, dialog));
        view.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Blocks typed spaces: a chunk equal to exactly one space is replaced by nothing, and
     * returning null keeps any other chunk as entered.
     */
    public class NoSpaceFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        }
    }

    /**
     * Only two request codes are handled, and only with RESULT_OK. Code 100 comes back from
     * IndividuationActivity and closes this screen; CHOOSE_REQUEST carries the picked image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = null;
            switch (requestCode) {
                case 100:
                    finish();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Without a token the pick is not processed: a new token request starts, and
                    // the user has to pick again once the token arrives.
                    if (qiniuToken == null) {
                        new TokenLoader(this).loadToken();
                        break;
                    }
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Selection mode is single, so this loop normally sees one item. Each item
                    // gets its own upload and its own handler.
                    for (int i = 0; i < selectList.size(); i++) {
                        final String imagePath = selectList.get(i).getCompressPath();
                        // Decoded from the compressed copy the selector produced. In the logged
                        // size, a 1000 x 1000 ARGB_8888 bitmap is 4,000,000 bytes, shown as 3906
                        // KB after integer division.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        AppLike.log("压缩前的bitmap" + i + "内存占用： " + (bitmap.getByteCount() / 1024) + " KB");

                        // Center-crops to a square of dp2px(90) on each side.
                        // OPTIONS_RECYCLE_INPUT recycles the full-size bitmap, so only the
                        // thumbnail may be used after this.
                        bitmap = ThumbnailUtils.extractThumbnail(bitmap, DensityUtils2.dp2px(90), DensityUtils2.dp2px(90),
                                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                        // Final copy so the upload handler can show the thumbnail once the upload
                        // succeeds.
                        final Bitmap presentBitmap=bitmap;
                        AppLike.log("压缩前的bitmap" + i + "内存占用： " + (bitmap.getByteCount() / 1024) + " KB");

                        // The upload configuration pins the FixedZone.zone2 region, and a new
                        // UploadManager is built for each item.
                        Configuration config = new Configuration.Builder().zone(FixedZone.zone2).build();
                        UploadManager uploadManager = new UploadManager(config);
                        File file = new File(imagePath);
                        // The uploaded file is the compressed image, not the thumbnail. A null key
                        // leaves naming to the storage service, and the handler reads the stored
                        // key from the response.
                        uploadManager.put(file, null, qiniuToken.getToken(), new QiniuUploadHandler(this, presentBitmap), null);
                    }
                    break;

            }
        }
    }

    /**
     * Shared target for both debouncing row listeners; any other view id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.name_layout:
                showNameDialog();
                break;
            case R.id.head_laout:
                showPortraitDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_datum);
        ButterKnife.bind(this);
        profilePresenter = new ProfilePresenter(this);

        fontScale = (float) PreferenceUtils.get(this, "字体大小调整", 0.0f);
        new TokenLoader(this).loadToken();
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        DisplayImageOptions options = optionsBuilder.build();
        imageLoader.displayImage(UserUtils.getHeadImgUrl(), iv_avatar, options);
        // The frame view is shown and loaded only when a frame URL exists; otherwise GONE removes
        // it from the layout.
        if (!StringUtils.isEmpty(UserUtils.getFrameUrl())) {
            image_bg.setVisibility(View.VISIBLE);
            DisplayImageOptions.Builder bgOptionsBuilder = new DisplayImageOptions.Builder();
            bgOptionsBuilder.cacheInMemory(true);
            bgOptionsBuilder.cacheOnDisk(true);
            DisplayImageOptions bgOptions = bgOptionsBuilder.build();
            imageLoader.displayImage(UserUtils.getFrameUrl(), image_bg, bgOptions);
        } else {
            image_bg.setVisibility(View.GONE);
        }
        nic_name.setText(UserUtils.getUserName());
        user_phone.setText(UserUtils.getPhone());
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so that decoded images held in memory are released when
        // this screen goes.
        imageLoader.clearMemoryCache();
        super.onDestroy();
    }

    /**
     * The parameter selects the source, not a result: 1 opens the camera, and any other value
     * opens the gallery. Both paths share the same options, with single selection and compression
     * on, and both return through onActivityResult with CHOOSE_REQUEST.
     */
    void openPictureSelector(int resultCode) {
        int maxSelectNum = 20;
        int minSelectNum = 1;
        if (resultCode == 1) {
            PictureSelector.create(PersonalDatumActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(minSelectNum)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .setOutputCameraPath("/CustomPath")
                    .enableCrop(false)
                    .compress(true)
                    .hideBottomControls(false)
                    .freeStyleCropEnabled(true)
                    .showCropGrid(true)
                    .previewEggs(true)
                    .cropCompressQuality(80)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(PersonalDatumActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(minSelectNum)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .setOutputCameraPath("/CustomPath")
                    .enableCrop(false)
                    .compress(true)
                    .hideBottomControls(false)
                    .freeStyleCropEnabled(true)
                    .showCropGrid(true)
                    .previewEggs(true)
                    .cropCompressQuality(80)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected String getTitleText() {
        return "个人资料";
    }

    @Override
    public void onUserInfoLoaded(String result) {

    }

    @Override
    public void onAvatarFramesLoaded(String result) {

    }

    /**
     * Name awaiting confirmation from the server. NicknameConfirmListener and QiniuUploadHandler
     * write it just before calling updateProfile, and onUpdateSuccess reads it.
     */
    String pendingNickname;

    /**
     * Shows pendingNickname whichever request succeeded. After an avatar upload it holds the name
     * that was already on screen, so the text stays the same.
     */
    @Override
    public void onUpdateSuccess(UpdateRsp data) {
        nic_name.setText(pendingNickname);
    }
}
