/*
 * Shows a form for adding a person to a medicine box or editing an existing one, and saves it
 * through FamilyPresenter. A Pharmacy parsed from the "data" extra selects edit mode and is shown
 * by fillForm. Without one, the screen adds a new entry for the box from the "medicinebox" extra.
 * Taps toggle sex, open the birth picker or the image picker, or validate and submit a
 * PharmacyReq. A picked avatar is uploaded to Qiniu only after the inner TokenLoader has fetched a
 * token. The presenter's showPharmacy callback confirms success, sets RESULT_OK and closes the
 * screen.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyReq;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyPresenter;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyView;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.login.api.ApiClient;
import com.evrimex.smartmedicinebox.ui.login.info.QINIUToken;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.DensityUtils2;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddPharmacyPersonnelActivity extends BaseActivity implements FamilyView {

    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.pharmacy_name)
    EditText pharmacy_name;
    @BindView(R.id.iv_man)
    ImageView iv_man;
    @BindView(R.id.tv_man)
    TextView tv_man;
    @BindView(R.id.iv_woman)
    ImageView iv_woman;
    @BindView(R.id.tv_woman)
    TextView tv_woman;
    @BindView(R.id.pharmacy_stature)
    EditText pharmacy_stature;
    @BindView(R.id.pharmacy_weight)
    EditText pharmacy_weight;
    @BindView(R.id.txt_medical)
    TextView txt_medical;
    @BindView(R.id.pharmacy_phone)
    EditText pharmacy_phone;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.number_remarks)
    TextView number_remarks;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;


    /**
     * Starts at 1, so a new entry is saved as 1 unless lin_woman is tapped. fillForm and both sex
     * taps always set this value together with the matching icons and text colors.
     */
    private int sex = 1; //  用户的性别，0为女人，1为男人
    /**
     * Starts empty and is copied into every save request. The class's own methods never assign it,
     * so it only changes through code holding this activity, such as the avatar upload handler.
     */
    String fileId = "";  //  图片上传成功后返回的id
    /**
     * Null means add mode and non-null means edit mode. onCreate, the save tap and showPharmacy
     * each branch on this.
     */
    private Pharmacy pharmacy; // 当成员信息点击列表某一项时，在该页面显示成员的信息
    /**
     * Rebuilt on every showBirthPicker call. The previous picker is simply replaced.
     */
    TimePickerView pickerView; // 时间选择器
    private Medicinebox medicinebox; // 当点击药箱列表的某一个时，传递的药箱对象
    /**
     * Read only at upload time, through token.getToken().
     */
    QINIUToken token;  //  调用后台获取七牛云token时，后台会返回该对象
    private FamilyPresenter familyPresenter;
    /**
     * Sent as the box serial number in every save, whether adding or editing.
     */
    private String boxSerialNumber; // 用户添加成员时，后台需要的药箱的SN码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind. Until binding runs, every @BindView
        // field is null.
        setContentView(R.layout.activity_add_pharmacy_perso);

        ButterKnife.bind(this);

        // This activity is passed as the FamilyView, so save results come back through
        // showPharmacy.
        familyPresenter = new FamilyPresenter(this);

        // Gson returns null when the extra is missing, so medicinebox is null unless the caller
        // passed it. It is parsed even in edit mode.
        medicinebox = new Gson().fromJson(getIntent().getStringExtra("medicinebox"), Medicinebox.class);
        // The upload token is fetched at startup. An avatar picked before it arrives is not
        // uploaded, and the token is requested again.
        new TokenLoader(this).fetchQiniuToken();

        et_remarks.addTextChangedListener(new RemarksWatcher(this));

        Intent intent = getIntent(); // 取得用户当前的意图
        // A missing or null "data" extra parses to null here, which selects add mode below.
        pharmacy = new Gson().fromJson(intent.getStringExtra("data"), Pharmacy.class); // 如果用户只是查看成员的信息，就去取得成员的信息
        if (pharmacy != null) {
            fillForm();
            tv_toolbar_title.setText(getResources().getString(R.string.me_family_personnel_3)); // 修改标题中的字
            txt_medical.setText(pharmacy.getMedicineboxName());
            boxSerialNumber = pharmacy.getMedicineboxSN(); // 取得药箱的SN
        } else {
            tv_toolbar_title.setText(getResources().getString(R.string.me_family_personnel_4)); // 修改标题中的字
            txt_medical.setText(medicinebox.getName());
            boxSerialNumber = medicinebox.getMedicineboxSN(); // 取得药箱的SN
        }

    }

    /**
     * 用户只是查看药人信息的时候，要显示药人资料
     */
    private void fillForm() {
        // Only null falls back to the default icon. An empty or unreachable URL still goes to
        // Glide, whose placeholder and error options show that same icon.
        if (pharmacy.getHeadImgUrl() == null) {
            iv_avatar.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home));
        } else {
            RequestOptions options = new RequestOptions() // 加载中和加载失败时显示的图像
                    .placeholder(R.mipmap.ic_home)
                    .error(R.mipmap.ic_home);
            Glide.with(this).load(pharmacy.getHeadImgUrl()).apply(options).into(iv_avatar);
        }
        pharmacy_name.setText(pharmacy.getName()); // 药人的姓名

        // Any value other than 0 takes the second branch. sex is set here too, so saving without
        // tapping a sex button keeps the stored value.
        if (pharmacy.getSex() == 0) {
            sex = 0;
            tv_man.setTextColor(getResources().getColor(R.color.home_text_color_hint)); // 女性
            iv_man.setImageDrawable(getDrawable(R.mipmap.ic_man));
            tv_woman.setTextColor(getResources().getColor(R.color.read_text_color));
            iv_woman.setImageDrawable(getDrawable(R.mipmap.ic_woman_1));
        } else {
            sex = 1;
            tv_man.setTextColor(getResources().getColor(R.color.read_text_color));
            iv_man.setImageDrawable(getDrawable(R.mipmap.ic_man_1));
            tv_woman.setTextColor(getResources().getColor(R.color.home_text_color_hint));
            iv_woman.setImageDrawable(getDrawable(R.mipmap.ic_woman));
        }

        txt_date.setText(pharmacy.getBirth()); // 生日

        // Height and weight are written only when present, so their fields stay empty otherwise.
        // Prefixing with "" turns the number into text.
        if (pharmacy.getStature() != null) {
            pharmacy_stature.setText("" + pharmacy.getStature()); // 身高，后台可能没有
        }
        if (pharmacy.getWeight() != null) {
            pharmacy_weight.setText("" + pharmacy.getWeight()); // 体重，后台可能没有
        }

        pharmacy_phone.setText(pharmacy.getPhone()); // 电话
        et_remarks.setText(pharmacy.getRemark()); // 备注
    }

    /**
     * 显示选择出生日期的时间选择框
     */
    private void showBirthPicker() {

        Calendar startDate = Calendar.getInstance(); // 默认选中的时间
        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February. The earliest selectable day is
        // therefore 23 February 1900.
        minDate.set(1900, 1, 23);                // 最早可以选择的时间
        // Built from the current time, so no future birth date can be chosen.
        Calendar maxDate = Calendar.getInstance(); // 最晚可以选择的时间（当前）

        // The select listener and layout handler each receive this activity. formatPickedDate
        // below is the helper the date callback uses.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new AddPharmacyDateSelectListener(this))
                .setTextColorOut(getResources().getColor(R.color.font_color_content))
                .setTextColorCenter(getResources().getColor(R.color.time_color))
                .setDate(startDate)
                .setItemVisibleCount(4)
                .setRangDate(minDate, maxDate)                                     // 可选范围：1900年至今
                .setLayoutRes(R.layout.pickerview_drug_time, new AddPharmacyCustomViewHandler(this))
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})         // 只显示年、月、日
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.transparent));
        // A fresh picker is built and shown on every tap.
        pickerView = pvTime.build();  // 生成选择框

        pickerView.show(); // 显示时间选择框

    }

    /**
     * 打开图片选择器选择图片
     */
    private void openPhotoPicker() {
        // Results return under request code 188, which onActivityResult handles.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(20) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(3) // 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .cropCompressQuality(80)// 裁剪压缩质量
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188); // 回调onActivityResult code

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 100 reopens the picker, whose result then arrives as 188.
                case 100:
                    openPhotoPicker();  //  重新打开图片选择器
                    break;
                case 188:   // 图片选择结果回调
                    // The break leaves the switch before the selection is read. The user must pick
                    // the image again once a token has arrived.
                    if (token == null) {
                        Toast.makeText(AddPharmacyPersonnelActivity.this, "头像上传失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        new TokenLoader(this).fetchQiniuToken();
                        break;
                    }
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        // Uses the compressed copy requested by compress(true) in openPhotoPicker,
                        // both for the local thumbnail and for the upload.
                        String path = selectList.get(i).getCompressPath();
                        Bitmap bit = BitmapFactory.decodeFile(path); // 压缩前的bitmap
                        AppLike.log("压缩前的bitmap" + i + "内存占用： " + bit.getByteCount() / 1024 + " KB");
                        // Makes a 90 dp square thumbnail. OPTIONS_RECYCLE_INPUT recycles bit, so
                        // bit must not be used after this line, and the log below measures newBit
                        // instead.
                        Bitmap newBit = ThumbnailUtils.extractThumbnail(bit, DensityUtils2.dp2px(90.0f), DensityUtils2.dp2px(90.0f), ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

                        AppLike.log("压缩前的bitmap" + i + "内存占用： " + newBit.getByteCount() / 1024 + " KB");
                        // A new configuration and upload manager are created for each selected
                        // image, with the zone fixed to FixedZone.zone2 rather than looked up.
                        Configuration config = new Configuration.Builder()
                                .zone(FixedZone.zone2)
                                .build();
                        UploadManager uploadManager = new UploadManager(config);
                        // The file itself is uploaded. newBit goes only to the completion handler,
                        // along with this activity.
                        uploadManager.put(new File(path), null, token.getToken(), new AddPharmacyAvatarUploadHandler(this, newBit), null);
                    }
                    break;
                default:
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.head_sculpture, R.id.lin_woman, R.id.lin_man, R.id.affirm, R.id.datebirth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  // 用户点击了返回按钮，就直接关闭页面
                finish();
                break;
            case R.id.head_sculpture:  // 选择头像图片
                openPhotoPicker();
                break;
            case R.id.datebirth:  // 用户点击选择出生日期
                // Hides the keyboard before the date picker opens.
                AppInfo.hideKeyboard(this);//收起键盘
                showBirthPicker();
                break;
            case R.id.lin_woman: // 用户选择自己的性别为女
                // Keep these four view updates identical to the sex == 0 branch in fillForm, or
                // the two ways of setting sex will look different.
                sex = 0;
                tv_man.setTextColor(getResources().getColor(R.color.home_text_color_hint));
                iv_man.setImageDrawable(getDrawable(R.mipmap.ic_man));
                tv_woman.setTextColor(getResources().getColor(R.color.read_text_color));
                iv_woman.setImageDrawable(getDrawable(R.mipmap.ic_woman_1));
                break;
            case R.id.lin_man: // 用户选择自己的性别为男
                // Mirrors the else branch of fillForm.
                sex = 1;
                tv_man.setTextColor(getResources().getColor(R.color.read_text_color));
                iv_man.setImageDrawable(getDrawable(R.mipmap.ic_man_1));
                tv_woman.setTextColor(getResources().getColor(R.color.home_text_color_hint));
                iv_woman.setImageDrawable(getDrawable(R.mipmap.ic_woman));
                break;
            case R.id.affirm:    // 保存成员信息
                // The name is the only required field. Every other field may be left empty.
                if (StringUtils.isEmpty(pharmacy_name.getText().toString())) {
                    Toast.makeText(AddPharmacyPersonnelActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Phone is optional. If given, it must be exactly 11 characters and pass
                // StringUtils.isMobileNumber, checked in that order.
                if (!StringUtils2.isEmpty(pharmacy_phone.getText().toString())) {
                    if (pharmacy_phone.getText().toString().length() != 11) {
                        Toast.makeText(AddPharmacyPersonnelActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!StringUtils.isMobileNumber(pharmacy_phone.getText().toString())) {
                        Toast.makeText(AddPharmacyPersonnelActivity.this, "不符合手机号码格式,请重新填写手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                PharmacyReq pharmacyReq = new PharmacyReq();
                pharmacyReq.setName(pharmacy_name.getText().toString());
                pharmacyReq.setMedicineboxSN(boxSerialNumber);
                pharmacyReq.setFileID(fileId);
                pharmacyReq.setPhone(pharmacy_phone.getText().toString());
                pharmacyReq.setSex(sex);
                // Sends whatever txt_date shows, unchanged. No date check is made here.
                pharmacyReq.setBirth(txt_date.getText().toString());

                if (!StringUtils2.isEmpty(pharmacy_stature.getText().toString())) {
                    // Integer.valueOf throws NumberFormatException for text that is not a whole
                    // number, such as "170.5", or that is beyond int range. The same applies to
                    // weight below.
                    pharmacyReq.setStature(Integer.valueOf(pharmacy_stature.getText().toString()));
                }

                pharmacyReq.setRemark(et_remarks.getText().toString());
                if (!StringUtils2.isEmpty(pharmacy_weight.getText().toString())) {
                    pharmacyReq.setWeight(Integer.valueOf(pharmacy_weight.getText().toString()));
                }

                // Edit mode adds the existing id and calls revisePharmacy. Add mode sends no id.
                if (pharmacy != null) {
                    pharmacyReq.setId(pharmacy.getId());
                    familyPresenter.revisePharmacy(pharmacyReq);
                } else {
                    familyPresenter.addPharmacy(pharmacyReq);
                }
                break;
        }
    }

    // 供日期选择回调调用
    static String formatPickedDate(AddPharmacyPersonnelActivity activity, Date date) {
        // A static bridge to formatDate, so the date callback can format a date through a
        // reference to this activity.
        return activity.formatDate(date);
    }

    /**
     * 将选中的日期格式化为 yyyy-MM-dd
     */
    String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // yyyy prints four digits, and MM and dd print two each, so month 3, day 5 gives "03" and
        // "05". The default time zone and locale apply.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @Override
    public void showPharmacy(PharmacyRsp pharmacyRsp) {
        // The toast text depends on the same add-or-edit mode used when saving.
        if (pharmacy == null) {
            Toast.makeText(AddPharmacyPersonnelActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AddPharmacyPersonnelActivity.this, "修改成功！", Toast.LENGTH_SHORT).show();
        }
        // The result is set before the delayed finish, so the starting activity receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finishDelayed(500);
    }


    /**
     * This screen only reacts to showPharmacy. The other FamilyView callbacks below do nothing
     * here.
     */
    @Override
    public void showHomeFamily(String drugResult) {

    }

    @Override
    public void showFamilyList(String familyListResult) {

    }

    @Override
    public void onFamilyDeleted(String msg) {

    }

    @Override
    public void onFamilyStateChanged(String drugResult) {

    }

    @Override
    public void onBoxAdminChanged(String drugResult) {

    }


    /**
     * 七牛token加载
     */
    class TokenLoader extends RxPresenter {
        // enclosing activity, reached by the token callbacks
        final AddPharmacyPersonnelActivity activity = AddPharmacyPersonnelActivity.this;

        /**
         * Built with this activity as its view. onCreate and the missing-token path each create a
         * new loader per fetch.
         */
        public TokenLoader(BaseView baseView) {
            super(baseView);
        }


        /**
         * The request goes through RxPresenter's defaultTransformer. The success and error actions
         * each receive this loader, and through its activity field they can reach the screen.
         */
        void fetchQiniuToken() {
            ApiClient
                    .getInstance()
                    .getQiniuToken()
                    .compose(defaultTransformer())
                    .subscribe(new AddPharmacyTokenLoadAction(this),new AddPharmacyErrorAction(this));
        }


    }
}
