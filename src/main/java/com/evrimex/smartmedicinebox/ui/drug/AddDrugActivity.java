/*
 * Collects the details of a new drug and saves it into one of the user's medicine boxes through
 * DrugPresenter. onCreate starts two asynchronous loads: the box list, answered in
 * showSearchResult, which selects the first box and sets the admin flag, and the Qiniu upload
 * token. Barcode scans (request 300), the prescription upload screen (request 200) and photo picks
 * (CHOOSE_REQUEST) all return through onActivityResult, which fills barcodeInfo and fileInfos and
 * starts photo uploads. onClick dispatches taps by view id, and its affirm branch validates the
 * form before calling saveMedicineInfo, whose success arrives in showMedicineInfo.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.drug.info.BarcodeInfo;
import com.evrimex.smartmedicinebox.ui.drug.info.DelmedicineRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicinelistRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.UpmedprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.drug.presenter.DrugPresenter;
import com.evrimex.smartmedicinebox.ui.drug.presenter.DrugView;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.login.api.ApiClient;
import com.evrimex.smartmedicinebox.ui.login.info.QINIUToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.evrimex.smartmedicinebox.utils.ActionHelper;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.DensityUtils2;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 添加药品到药箱
 */
public class AddDrugActivity extends BaseActivity implements DrugView {


    EditText drug_name;
    ImageView image1;
    ImageView image2;
    EditText manufacturer;
    /**
     * Holds the chosen expiry date; affirm refuses to save while it is empty and sends its text
     * unchanged.
     */
    TextView term_validity;
    /**
     * Free text of ingredients or contraindications; watched in onCreate for known substances and
     * sent as-is when saving.
     */
    TextView taboo;
    LinearLayout image_layout;
    /**
     * Shows the substances matched in taboo, one per line, or a fallback message when nothing
     * matches.
     */
    TextView txt_sun;

    private DrugPresenter drugPresenter;

    /**
     * Prescription files; replaced as a whole by the request 200 result, and their ids are joined
     * with commas when saving.
     */
    private List<FileInfo> fileInfos;
    /**
     * Stays null until the request started by loadQiniuToken succeeds.
     */
    QINIUToken qiniuToken;
    com.bigkoo.pickerview.view.TimePickerView timePicker;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Uploaded drug photos, each tagged with position 1 (front) or 2; affirm reads the URL for
     * each position from here.
     */
    List<FileInfo> drugImages;
    /**
     * Slot, 1 or 2, that the next photo pick is meant for; set just before the picker dialog
     * opens.
     */
    int imageSlot;
    /**
     * Null until a successful scan; when set, its barcode is sent with the save and it is passed
     * to DrugExplainActivity.
     */
    private BarcodeInfo barcodeInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_drug);
        ButterKnife.bind(this);

        // Stored font adjustment, defaulting to 0.0; showPortraitDialog switches to larger text
        // only when it equals 1.375 exactly.
        fontScale = (float) PreferenceUtils.get(this, "字体大小调整", (float) 0.0);

        drugPresenter = new DrugPresenter(this);

        // Starts empty so the field is not null before showSearchResult replaces it with the
        // parsed list.
        medicineBoxes = new ArrayList<>();
        //先查询出当前用户的药箱列表
        drugPresenter.searchMedicine(UserUtils.getUserId());

        LoginTask loginTask = new LoginTask(this);
        // Fills qiniuToken asynchronously; a picked image uses qiniuToken.getToken(), so a pick
        // that finishes before the token loads is not uploaded and requests the token again.
        loginTask.loadQiniuToken();

        // Both lists start empty so onClick can iterate them before any upload or prescription
        // result has arrived.
        fileInfos = new ArrayList<>();
        drugImages = new ArrayList<>();

        //成分分析
        taboo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable ss) {
                Log.i("TTTTTTTTTTT", ss.toString());
                // An entry matches when the whole entry string, comma included, occurs in the
                // text. It then contributes its second comma-separated piece, or the whole entry
                // when it has no comma, followed by a newline. Example: entry "a,b" found in the
                // text appends "b\n".
                String[] array = getResources().getStringArray(R.array.msubstance_list);
                StringBuilder str = new StringBuilder();
                for (String anArray : array) {
                    if (ss.toString().contains(anArray)) {
                        String[] split = anArray.split(",");
                        str.append(split.length > 1 ? split[1] : split[0]);
                        str.append("\n");
                    }
                }
                // A non-empty result ends in a newline, which is cut off before display; empty
                // text or no match gives the fallback message.
                if (str.length() > 1) {
                    txt_sun.setText(str.substring(0, str.length() - 1));
                } else {
                    txt_sun.setText("暂时无法识别\n请联系管理员");
                }


            }
        });


    }

    /**
     * Serial of the target box; showSearchResult sets it to the first box, and it stays null when
     * the user has no boxes.
     */
    String medicineboxSN;
    List<Medicinebox> medicineBoxes;
    LinearLayout medicine_container;

    private float fontScale;

    /**
     * Time of the last accepted save request; affirm rejects taps within 2500 ms of it.
     */
    private long lastClickTime = 0;
    /**
     * 权限组
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onDestroy() {
        // Drops the bitmaps held in the memory cache of the shared ImageLoader instance before the
        // activity goes away.
        imageLoader.clearMemoryCache();
        super.onDestroy();
    }


    /**
     * 设置选中的药箱
     */
    final void renderMedicineBoxes(final List<Medicinebox> medicineboxlist) {
        // Rebuilds one chip per box: the selected box (isclick 1) gets 14sp blue styling, the
        // others 12sp grey. Each chip is measured with unspecified specs to get its natural width
        // and offset by x, which starts at 5 and grows by 30 per chip. The container width becomes
        // the sum of the widths plus the final x. Example: three chips of 100 px end with x = 95,
        // giving a width of 395.
        medicine_container.removeAllViews();

        LayoutInflater layoutInflater = getLayoutInflater();
        int x = 5;
        int width = 0;
        for (int i = 0; i < medicineboxlist.size(); i++) {
            View inflate = layoutInflater.inflate(R.layout.view_box_user, null);
            //获取控件
            TextView textView = inflate.findViewById(R.id.name1);
            textView.setText(medicineboxlist.get(i).getName());
            if (medicineboxlist.get(i).getIsclick() == 1) {
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.txt_pharmacy));
                textView.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue_4dp_1));
            } else {
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.font_color_sec));
                textView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_shadow));
            }

            // The listener is given the whole list and this chip's index.
            inflate.setOnClickListener(new MedicineboxSelectListener(this, medicineboxlist, i));

            medicine_container.addView(inflate, i);

            inflate.measure(0, 0);
            int measuredWidth = inflate.getMeasuredWidth();
            inflate.setX(x);
            inflate.setY(1);
            x += 30;
            width += measuredWidth;


        }
        ViewGroup.LayoutParams layoutParams = medicine_container.getLayoutParams();
        layoutParams.width = width + x;
        medicine_container.setLayoutParams(layoutParams);
    }

    @Override
    public void showDelmedicine(DelmedicineRsp rsp) {

    }

    @Override
    public void showMedicineList(List<MedicinelistRsp> medicinelistRsps) {

    }

    @Override
    public void showMedicineListPage(boolean b, String s, List<MedicinelistRsp> medicinelistRsps) {
    }


    /**
     * 展示所有药箱的数据
     */
    @Override
    public void showSearchResult(String result) {
        // Parses the JSON box list through MedicineboxListType; with no boxes it returns early,
        // leaving medicineboxSN null, isAdmin 0 and no chips drawn.
        Type type = new MedicineboxListType(this).getType();
        medicineBoxes = new Gson().fromJson(result, type);
        if (medicineBoxes.size() == 0) {
            return;
        }
        //默认选中第一个药箱
        medicineboxSN = medicineBoxes.get(0).getMedicineboxSN();
        isAdmin = medicineBoxes.get(0).getIsAdmin();
        // Marks only index 0 as selected, so renderMedicineBoxes highlights exactly one chip.
        for (int i = 0; i < medicineBoxes.size(); i++) {
            if (i == 0) {
                medicineBoxes.get(0).setIsclick(1);
            } else {
                medicineBoxes.get(i).setIsclick(0);
            }
        }
        renderMedicineBoxes(medicineBoxes);
    }

    @Override
    public void showFileDeleted(String errorInfo) {

    }

    @Override
    public void showMedicineDetail(String result) {

    }

    @Override
    public void showScanBarcode(ResponseWrapper result) {
        // Code 1 is a hit and code 3 sends the user to login; any other code hides the explanation
        // entry and toasts the server message.
        if (result.getCode() == 1) {
            findViewById(R.id.drog_explain).setVisibility(View.VISIBLE);
            // Serialising the generic data payload and parsing it again turns it into a typed
            // BarcodeInfo.
            String data = new Gson().toJson(result.getData());
            barcodeInfo = new Gson().fromJson(data, BarcodeInfo.class);
            // The generic name fills the name field when present, otherwise the raw barcode does;
            // the manufacturer is written only when present, so any earlier text there is kept.
            if (!StringUtils.isEmpty(barcodeInfo.getTymc())) {
                drug_name.setText(barcodeInfo.getTymc());
            } else {
                drug_name.setText(barcodeInfo.getBarcode());
            }
            if (!StringUtils.isEmpty(barcodeInfo.getScqy())) {
                manufacturer.setText(barcodeInfo.getScqy());
            }
        } else if (result.getCode() == 3) {
            // Starts login from the top activity on the stack and clears the task, so back
            // navigation cannot return here.
            Activity mActivity = ActivityStack.peek();
            Intent mIntent = new Intent(mActivity, LoginActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mActivity.startActivity(mIntent);
        } else {
            findViewById(R.id.drog_explain).setVisibility(View.GONE);
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showMedicineInfo(MedicineInfoRsp medicineInfoRsp) {
        Toast.makeText(this, "添加成功！", Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the launching screen that the drug was saved.
        setResult(RESULT_OK);
        finishDelayed(500);
    }

    @Override
    public void showPrescription(UpmedprescriptionRsp rsp) {

    }

    /**
     * Formats as zero-padded year-month-day in the default time zone; a new formatter is created
     * on each call.
     */
    String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    // Replaces the prescription list with the JSON returned under "fileInfos",
                    // shows or hides the image strip by its size, and redraws the thumbnails.
                    String fileinfo_json = data.getStringExtra("fileInfos");
                    Gson gson = new Gson();
                    Type type = new FileInfoListType(this).getType();
                    fileInfos = gson.fromJson(fileinfo_json, type);
                    if (fileInfos.size() != 0) {
                        findViewById(R.id.image_list).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.image_list).setVisibility(View.GONE);
                    }
                    showImages(fileInfos);
                    break;

                case 300:
                    // The scanner returns its text under "codedContent"; the presenter answers in
                    // showScanBarcode.
                    String content = data.getStringExtra("codedContent");
                    drugPresenter.scanBarcode(content);
                    break;

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (qiniuToken == null) {
                        Toast.makeText(this, "上传凭证获取中，请稍后重试", Toast.LENGTH_SHORT).show();
                        new LoginTask(this).loadQiniuToken();
                        break;
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        // Reads the compressed copy, which exists because openImagePicker enables
                        // compression.
                        String vframeLocalMediaPath = selectList.get(i).getCompressPath();
                        Bitmap bitmap = BitmapFactory.decodeFile(vframeLocalMediaPath);
                        AppLike.log("压缩前的bitmap" + i + "内存占用： " + bitmap.getByteCount() / 1024 + " KB");
                        int txsize = DensityUtils2.dp2px(90);
                        // Shrinks the image to a 90 dp square thumbnail. OPTIONS_RECYCLE_INPUT
                        // recycles the full decoded bitmap. The thumbnail goes to
                        // QiniuUploadCompletion, while the compressed file itself is what gets
                        // uploaded.
                        bitmap = ThumbnailUtils.extractThumbnail(bitmap, txsize, txsize,
                                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                        AppLike.log("压缩前的bitmap" + i + "内存占用： " + bitmap.getByteCount() / 1024 + " KB");
                        // A new UploadManager using the fixed zone2 region is built for every
                        // selected file; each upload passes a null key and the loaded token.
                        Configuration config = new Configuration.Builder()
                                .zone(FixedZone.zone2)
                                .build();
                        UploadManager uploadManager = new UploadManager(config);
                        uploadManager.put(new File(vframeLocalMediaPath), null, qiniuToken.getToken(), new QiniuUploadCompletion(this, bitmap), null);
                    }
                    break;
            }
        }
    }

    /**
     * Reached through DrugClickListener; the clicked view's id selects the action.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.drog_explain:
                Intent intent3 = new Intent(this, DrugExplainActivity.class);
                intent3.putExtra("info", new Gson().toJson(barcodeInfo));
                startActivity(intent3);
                break;
            case R.id.upload_prescriptions:
                // The upload screen answers request 200 with the prescriptions under "fileInfos".
                Intent upload = new Intent(this, UploadDrugActivity.class);
                upload.putExtra("info", new Gson().toJson(fileInfos));
                startActivityForResult(upload, 200);
                break;
            case R.id.scan_add_drug:
            case R.id.drug_sao:
                // Both scan buttons open the same scanner with beep, vibration and barcode
                // decoding turned on; its answer comes back as request 300.
                Intent intent2 = new Intent(this, CaptureActivity.class);
    /*实现二维码的扫描和图片识别框的基本颜色设置*/
                com.yzq.zxinglibrary.bean.ZxingConfig config = new com.yzq.zxinglibrary.bean.ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(true);
                config.setReactColor(R.color.colorAccent);
                config.setFrameLineColor(R.color.colorAccent);
                config.setScanLineColor(R.color.colorAccent);
                config.setFullScreenScan(false);
                config.setShowbottomLayout(false);
                intent2.putExtra("zxingConfig", config);
                startActivityForResult(intent2, 300);
                break;
            case R.id.iv_back_image:
                finish();
                break;
            case R.id.term_validity:
                // Hides the soft keyboard first so it does not cover the date picker.
                AppInfo.hideKeyboard(this);
                showDatePicker();
                break;
            case R.id.layout_image2:
            case R.id.relatimg2:
                imageSlot = 2;  /*维护上传图片位置*/
                showPortraitDialog();
                break;
            case R.id.layout_image1:
            case R.id.relatimg1:
                // Slot 1 is the front photo, which affirm requires once any photo exists.
                imageSlot = 1;
                showPortraitDialog();
                break;
            case R.id.affirm:

                // Checks run in a fixed order: admin, date, name or photo, front photo, then the
                // 2500 ms repeat guard. Any failure shows a toast and returns without touching
                // lastClickTime.
                if (isAdmin != 1) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (term_validity.getText().toString().length() == 0) {
                    Toast.makeText(this, "请选择有效日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                String imageStr = "";
                // Joins prescription ids with commas and strips the trailing one. Example: ids 7
                // and 9 build "7,9," and then "7,9"; with no files the string stays empty.
                for (int i = 0; i < fileInfos.size(); i++) {
                    imageStr += fileInfos.get(i).getId() + ",";
                }
                if (!StringUtils.isEmpty(imageStr)) {
                    imageStr = imageStr.substring(0, imageStr.length() - 1);
                }
                // Either a typed name or at least one photo is enough to continue.
                if (drugImages.size() == 0 && drug_name.getText().toString().length() == 0) {
                    Toast.makeText(this, "请输入药品名称或者上传药品图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                String image1 = "";
                String image2 = "";
                if (drugImages.size() > 0) {
                    /**[遍历list,取出list内的position = 1 or position=2的image]*/
                    for (int i = 0; i < drugImages.size(); i++) {
                        if (drugImages.get(i).getPosition() == 1) {
                            image1 = drugImages.get(i).getUrl();
                        }
                        if (drugImages.get(i).getPosition() == 2) {
                            image2 = drugImages.get(i).getUrl();
                        }
                    }
                    if (StringUtils.isEmpty(image1)) {
                        Toast.makeText(this, "请上传药品正面图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Accepts a save only when more than 2500 ms have passed since the last accepted
                // one. Example: after an acceptance at 10000 ms, a tap at 12000 ms is rejected and
                // one at 12600 ms goes through.
                if (currentTimeMillis - lastClickTime > 2500) {
                    lastClickTime = currentTimeMillis;
                    // Without a scan the barcode argument is an empty string; otherwise the
                    // scanned barcode is sent.
                    if (barcodeInfo == null) {

                        drugPresenter.saveMedicineInfo(medicineboxSN, drug_name.getText().toString(), manufacturer.getText().toString(), term_validity.getText().toString(), taboo.getText().toString(), imageStr, image1, image2, "");

                    } else {
                        drugPresenter.saveMedicineInfo(medicineboxSN, drug_name.getText().toString(), manufacturer.getText().toString(), term_validity.getText().toString(), taboo.getText().toString(), imageStr, image1, image2, barcodeInfo.getBarcode());
                    }
                } else {

                    Toast.makeText(this, "不要重复点击", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_delete:/*删除第一张图片*/
                // Removes the front-photo entries. If no photos remain, the slot 1 placeholder is
                // shown; otherwise the placeholder and this delete button are hidden.
                if (drugImages.size() == 0) {
                    Toast.makeText(this, "请上传药品图片", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    for (int i = 0; i < drugImages.size(); i++) {
                        if (drugImages.get(i).getPosition() == 1) {
                            drugImages.remove(i);
                        }
                    }
                    if (drugImages.size() == 0) {
                        findViewById(R.id.layout_image_1).setVisibility(View.VISIBLE);
                        findViewById(R.id.image1).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.layout_image_1).setVisibility(View.GONE);
                        findViewById(R.id.bt_delete).setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.bt_delete_1:/*删除第二张图片*/
                // Removes the second-position photos and hides that slot's view and delete button;
                // the one-photo check that restores the slot 1 placeholder runs before the
                // removal.
                if (drugImages.size() == 0) {
                    Toast.makeText(this, "请上传药品图片", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (drugImages.size() == 1) {
                        findViewById(R.id.layout_image_1).setVisibility(View.VISIBLE);
                        findViewById(R.id.image1).setVisibility(View.GONE);
                    }
                    for (int i = 0; i < drugImages.size(); i++) {
                        if (drugImages.get(i).getPosition() == 2) {
                            drugImages.remove(i);
                        }
                    }
                    findViewById(R.id.layout_image).setVisibility(View.GONE);
                    findViewById(R.id.bt_delete_1).setVisibility(View.GONE);

                }
                break;
        }

    }

    /**
     * Copied from the first box in showSearchResult and 0 by default; only 1 lets affirm save.
     */
    int isAdmin;

    /**
     * 相机选择弹窗
     */
    private void showPortraitDialog() {

        // Builds the camera or album choice dialog with the individuation row hidden; its text is
        // 24sp at font scale 1.375 and 16sp otherwise.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view2 = View.inflate(getApplication(), R.layout.dialog_portrait, null);
        builder.setView(view2);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        //设置样式
        /*隐藏 个性化*/
        TextView mAlbumText = (TextView) view2.findViewById(R.id.album_tx);
        TextView mCameraText = (TextView) view2.findViewById(R.id.photograph);
        TextView settext = (TextView) view2.findViewById(R.id.individuation_tv);
        view2.findViewById(R.id.individuation).setVisibility(View.GONE);
        if (fontScale == 1.375) {
            mAlbumText.setTextSize(24);
            mCameraText.setTextSize(24);
            settext.setTextSize(24);
        } else {
            mAlbumText.setTextSize(16);
            mCameraText.setTextSize(16);
            settext.setTextSize(16);
        }
        view2.findViewById(R.id.ic_camera).setOnClickListener(new DialogOptionClickListenerA(this, dialog));
        view2.findViewById(R.id.album).setOnClickListener(new DialogOptionClickListenerB(this, dialog));
        view2.findViewById(R.id.individuation).setOnClickListener(new IndividuationNavigateListener(this, dialog));
        dialog.show();

    }

    ActionHelper.ActionCallback callbackListener = new AddDrugRequestCallbackB(this);

    ActionHelper.ActionCallback pickerListener = new AddDrugRequestCallbackA(this);


    public void showImages(List<FileInfo> fileInfos) {
        // Rebuilds the strip with one view per file, decoded at full size from its local path.
        // decodeFile returns null for an unreadable path, leaving that image blank. Each image's
        // listener gets the list and its index.
        image_layout.removeAllViews();
        for (int i = 0; i < fileInfos.size(); i++) {
            View inflate = View.inflate(this, R.layout.image_view, null);
            ImageView image = (ImageView) inflate.findViewById(R.id.image);
            Bitmap bitmap = BitmapFactory.decodeFile(fileInfos.get(i).getFilePath());
            image.setImageBitmap(bitmap);
            image.setOnClickListener(new ImagePreviewClickListener(this, fileInfos, i));
            image_layout.addView(inflate);
        }
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker() {
        /*动态获取当前月最大天数**/
        Calendar calendar = Calendar.getInstance();
        // The picker starts on the last day of the current month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        /*设置时间范围**/
        Calendar calendars = Calendar.getInstance();
        Calendar calendarend = Calendar.getInstance();
        // The upper bound uses month index 2 (Calendar months count from zero) and a day equal to
        // the current month's length. The lower bound is now, so past dates cannot be picked.
        calendarend.set(2099, 2, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // DateSelectListener receives the chosen date.
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new DateSelectListener(this));

        //日期集选择器
        builder.setTextColorOut(getResources().getColor(R.color.font_color_content));
        builder.setTextColorCenter(getResources().getColor(R.color.time_color));
        builder.setDate(calendar);
        builder.setItemVisibleCount(4);
        builder.setRangDate(calendars, calendarend);
        /*设置时间界面**/
        builder.setLayoutRes(R.layout.pickerview_drug_time, new AddDrugDialogViewHandler(this));
        builder.setContentTextSize(18);
        // Only the year, month and day columns are shown, with empty labels.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.setLineSpacingMultiplier(2.0F);
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        builder.isCenterLabel(false);
        builder.setDividerColor(getResources().getColor(R.color.transparent));
        //自定义装饰ViewGroup
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

        // The built picker is kept in the timePicker field.
        timePicker = builder.build();
        timePicker.show();

    }

    void openImagePicker(int chooseMode) {

        // Mode 1 opens the camera and any other value opens the gallery; both are single-select
        // and compressed, and both return as CHOOSE_REQUEST.
        if (chooseMode == 1) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())  /*// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()*/
                    .maxSelectNum(20)/*// 最大图片选择数量*/
                    .minSelectNum(1)/*// 最小选择数量*/
                    .imageSpanCount(3)/*// 每行显示个数*/
                    .selectionMode(PictureConfig.SINGLE) /*// 单选*/
                    .previewImage(true)/*// 是否可预览图片*/
                    .isCamera(true)/*// 是否显示拍照按钮*/
                    .isZoomAnim(true)/*// 图片列表点击 缩放效果*/
                    .sizeMultiplier(0.5f)/*// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效*/
                    .setOutputCameraPath("/CustomPath")/*// 自定义拍照保存路径*/
                    .enableCrop(false)/*// 是否裁剪*/
                    .compress(true)/*// 是否压缩 true or false*/
                    .hideBottomControls(false)/*// 是否显示uCrop工具栏*/
                    .freeStyleCropEnabled(true)/*// 裁剪框是否可拖拽*/
                    .showCropGrid(true)/*// 是否显示裁剪矩形网格 圆形裁剪时失效*/
                    .previewEggs(true)/*// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false*/
                    .cropCompressQuality(80)/*// 裁剪压缩质量*/
                    .rotateEnabled(true) /*// 裁剪是否可旋转图片*/
                    .scaleEnabled(true)/*// 裁剪是否可放大缩小图片*/
                    .forResult(PictureConfig.CHOOSE_REQUEST);/*//结果回调onActivityResult code*/
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(20)/*// 最大图片选择数量*/
                    .minSelectNum(1)/*// 最小选择数量*/
                    .imageSpanCount(3)/*// 每行显示个数*/
                    .selectionMode(PictureConfig.SINGLE)/*// 单选*/
                    .previewImage(true)/*// 是否可预览图片*/
                    .isCamera(false)/*// 是否显示拍照按钮*/
                    .isZoomAnim(true)/*// 图片列表点击 缩放效果*/
                    .sizeMultiplier(0.5f)/*// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效*/
                    .setOutputCameraPath("/CustomPath")/*// 自定义拍照保存路径*/
                    .enableCrop(false)/*// 是否裁剪*/
                    .compress(true)/*// 是否压缩 true or false*/
                    .hideBottomControls(false)/*// 是否显示uCrop工具栏*/
                    .freeStyleCropEnabled(true)/*// 裁剪框是否可拖拽*/
                    .showCropGrid(true)/*// 是否显示裁剪矩形网格 圆形裁剪时失效*/
                    .previewEggs(true)/*// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false*/
                    .cropCompressQuality(80)/*// 裁剪压缩质量*/
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)/*// 裁剪是否可放大缩小图片*/
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

    }

    /**
     * Presenter bound to this activity as its view, used here only to fetch the Qiniu upload
     * token.
     */
    class LoginTask extends RxPresenter {
        // enclosing activity, reached by the token callbacks
        final AddDrugActivity activity = AddDrugActivity.this;

        public LoginTask(BaseView view) {
            super(view);
        }

        void loadQiniuToken() {

            // Each call sends a new token request through defaultTransformer; success goes to
            // QiniuTokenLoader and errors go to ErrorToastHandler, and both are given this task.
            ApiClient.getInstance().getQiniuToken()
                    .compose(defaultTransformer())
                    .subscribe(new QiniuTokenLoader(this), new ErrorToastHandler(this));
        }
    }

}
