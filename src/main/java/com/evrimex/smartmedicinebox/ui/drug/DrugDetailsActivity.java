/*
 * Shows one medicine's details, loaded by the id in the launching intent. onCreate binds the views
 * and asks DrugPresenter for the detail. The presenter answers through showMedicineDetail with
 * JSON, which fills the text fields, the prescription strip and the front and back photos. When a
 * drug code is present, that method also requests barcode info. The reply in showScanBarcode shows
 * or hides the explanation button. Adding prescription files through onActivityResult sends an
 * update, and both the update and file-delete callbacks reload the whole detail from the same
 * intent id. medicineInfo and barcodeInfo hold the latest loaded state that click handlers read.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.drug.info.BarcodeInfo;
import com.evrimex.smartmedicinebox.ui.drug.info.DelmedicineRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicinelistRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.UpmedprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.drug.presenter.DrugPresenter;
import com.evrimex.smartmedicinebox.ui.drug.presenter.DrugView;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.Prescriptions;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DrugDetailsActivity extends BaseActivity implements DrugView {

  /**
   * Null until the first showMedicineDetail. onActivityResult and the photo listeners read it, so
   * they rely on the detail having loaded.
   */
  MedicinelistRsp medicineInfo;

  TextView drop_down_list_view;

  TextView drug_name;

  TextView manufacturer;

  TextView term_validity;

  TextView taboo;

  LinearLayout image_layout;

  ImageView image1;

  ImageView image2;

  TextView txt_sun;

  /**
   * Set only when the barcode lookup returns code 1. If it never does, the explanation screen gets
   * the JSON text "null".
   */
  private BarcodeInfo barcodeInfo;

  DrugPresenter drugPresenter;

  /**
   * Shared Universal Image Loader singleton used for every photo on this screen.
   */
  private ImageLoader imageLoader = ImageLoader.getInstance();


  /**
   * Rebuilds the prescription strip from scratch, clearing old children first so a reload does not
   * stack duplicates. Each entry inflates image_delect_view. Its image and its bt_delete get
   * listeners holding the whole list plus that entry's index. An empty list leaves the strip
   * empty.
   */
  public void showPrescriptionImages(List<Prescriptions> prescriptionArray) {
    image_layout.removeAllViews();
    for (int i = 0; i < prescriptionArray.size(); i++) {
      View view = View.inflate(this, R.layout.image_delect_view, null);
      ImageView image = view.findViewById(R.id.image);
      DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
      optionsBuilder.cacheInMemory(true);
      optionsBuilder.cacheOnDisk(true);
      DisplayImageOptions displayImageOptions = optionsBuilder.build();
      imageLoader.displayImage(prescriptionArray.get(i).getUrl(), image, displayImageOptions);
      final int I = i;
      image.setOnClickListener(new PrescriptionImageClickListener(this,prescriptionArray, I));
      TextView textView = view.findViewById(R.id.bt_delete);
      textView.setOnClickListener(new PrescriptionDeleteClickListener(this,prescriptionArray, I));
      image_layout.addView(view);
    }
  }

  /**
   * Callbacks of DrugView that this screen does not use are left as no-ops.
   */
  @Override
  public void showMedicineList(List<MedicinelistRsp> data) {

  }

  @Override
  public void showMedicineListPage(boolean refresh, String searchKey, List<MedicinelistRsp> data) {

  }

  @Override
  public void showSearchResult(String data) {

  }

  @Override
  public void showMedicineDetail(String data) {
    medicineInfo = new Gson().fromJson(data, MedicinelistRsp.class);
    drop_down_list_view.setText(medicineInfo.getMedicineboxName());
    drug_name.setText(medicineInfo.getName());
    manufacturer.setText(medicineInfo.getManufacturer());
    term_validity.setText(medicineInfo.getExpireDate());
    taboo.setText(medicineInfo.getContraindication());
    // Barcode info is requested only for a non-empty drug code. Its reply arrives in
    // showScanBarcode.
    if(!StringUtils.isEmpty(medicineInfo.getDrugCode())) {
      drugPresenter.scanBarcode(medicineInfo.getDrugCode());
    }
    if(!StringUtils.isEmpty(medicineInfo.getDrugCode())) {
      drugPresenter.scanBarcode(medicineInfo.getDrugCode());
    }

    // Counter of contraindication length against 500. For example, a 42-character text shows
    // "42/500", and a null or empty one shows "0/500".
    if (StringUtils.isEmpty(medicineInfo.getContraindication())) {
      txt_sun.setText("0/500");
    } else {
      txt_sun.setText(medicineInfo.getContraindication().length() + "/500");
    }
    // The prescription section is shown only for a non-null, non-empty list. Otherwise it is
    // hidden and the strip is not rebuilt.
    if(medicineInfo.getPrescriptionArray()!=null&&medicineInfo.getPrescriptionArray().size()!=0){
      findViewById(R.id.image_list).setVisibility(View.VISIBLE);
      showPrescriptionImages(medicineInfo.getPrescriptionArray());
    }else {
      findViewById(R.id.image_list).setVisibility(View.GONE);
    }
    // The photo section appears if either photo URL exists.
    if(!StringUtils.isEmpty(medicineInfo.getFrontDrugUrl())||!StringUtils.isEmpty(medicineInfo.getBackDrugUrl())){
      findViewById(R.id.drug_layout).setVisibility(View.VISIBLE);
    }else {
      findViewById(R.id.drug_layout).setVisibility(View.GONE);
    }
    // Visibility by case: with both photos, layout_image and layout_image_1 are both visible. With
    // front only, layout_image is gone. With back only, layout_image_1 is gone and layout_image is
    // visible. With neither, these two are untouched, since drug_layout is hidden anyway.
    if(!StringUtils.isEmpty(medicineInfo.getFrontDrugUrl())){
      if(!StringUtils.isEmpty(medicineInfo.getBackDrugUrl())){
        findViewById(R.id.layout_image).setVisibility(View.VISIBLE);
      }else {
        findViewById(R.id.layout_image).setVisibility(View.GONE);

      }
      if(!StringUtils.isEmpty(medicineInfo.getFrontDrugUrl())){
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        DisplayImageOptions displayImageOptions = optionsBuilder.build();
        imageLoader.displayImage(medicineInfo.getFrontDrugUrl(),image1,displayImageOptions);
        image1.setOnClickListener(new DrugFrontImagePreviewListener(this));
      }
    }
    // The back-photo branch runs after the front one, so its VISIBLE for layout_image overrides
    // the GONE set when the front photo alone was checked.
    if(!StringUtils.isEmpty(medicineInfo.getBackDrugUrl())){
      if(!StringUtils.isEmpty(medicineInfo.getFrontDrugUrl())){
        findViewById(R.id.layout_image_1).setVisibility(View.VISIBLE);
      }else {
        findViewById(R.id.layout_image_1).setVisibility(View.GONE);
      }
      findViewById(R.id.layout_image).setVisibility(View.VISIBLE);
      DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
      optionsBuilder.cacheInMemory(true);
      optionsBuilder.cacheOnDisk(true);
      DisplayImageOptions displayImageOptions = optionsBuilder.build();
      imageLoader.displayImage(medicineInfo.getBackDrugUrl(),image2,displayImageOptions);
      image2.setOnClickListener(new BackImageClickListener(this));
    }
  }

  @Override
  public void showMedicineInfo(MedicineInfoRsp data) {

  }

  @Override
  public void showScanBarcode(ResponseWrapper data) {
    // Code 1 means success and shows the explanation button. Code 3 sends the user to
    // LoginActivity. Any other code hides the button and toasts the server message.
    if (data.getCode() == 1) {
      findViewById(R.id.drog_explain).setVisibility(View.VISIBLE);
      // The generic data payload is turned back into JSON and parsed again to get a typed
      // BarcodeInfo.
      barcodeInfo = new Gson().fromJson(new Gson().toJson(data.getData()), BarcodeInfo.class);
    } else if (data.getCode() == 3) {
      // Started from the top of ActivityStack with NEW_TASK and CLEAR_TASK, so the existing task
      // is cleared and login becomes the only screen.
      Activity activity = ActivityStack.peek();
      Intent intent = new Intent(activity, LoginActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(intent);
    } else {
      findViewById(R.id.drog_explain).setVisibility(View.GONE);
      Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void showDelmedicine(DelmedicineRsp data) {

  }

  /**
   * After a file is deleted, the whole detail is fetched again rather than patched locally.
   */
  @Override
  public void showFileDeleted(String data) {
    drugPresenter.loadMedicineDetail(getIntent().getStringExtra("id"));
  }

  @Override
  public void showPrescription(UpmedprescriptionRsp data) {
    drugPresenter.loadMedicineDetail(getIntent().getStringExtra("id"));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only handles a successful result for request code 200.
    if (resultCode == RESULT_OK && requestCode == 200) {
      String fileInfos = data.getStringExtra("fileInfos");
      // FileTypeToken supplies the generic List type Gson needs to parse the fileInfos JSON.
      List<FileInfo> fileInfoList = new Gson().fromJson(fileInfos, new FileTypeToken(this).getType());

      // Joins file ids with commas and drops the trailing one. For example, ids 5 and 9 give
      // "5,9," and then "5,9". An empty list sends no update.
      if (fileInfoList.size() != 0) {
        String ids = "";
        for (int i = 0; i < fileInfoList.size(); i++) {
          ids = ids + fileInfoList.get(i).getId() + ",";
        }
        ids = (!StringUtils.isEmpty(ids) ? ids.substring(0, ids.length() - 1) : ids);
        findViewById(R.id.image_list).setVisibility(View.VISIBLE);
        drugPresenter.updatePrescription(medicineInfo.getId(), ids);
      }
    }
  }

  /**
   * Reached through the binding's listeners. Only drog_explain, upload_prescriptions and
   * iv_back_image are handled, and any other id does nothing.
   */
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.drog_explain:
        Intent intent = new Intent(this, DrugExplainActivity.class);
        // barcodeInfo is passed to the explanation screen as JSON under the info extra.
        intent.putExtra("info", new Gson().toJson(barcodeInfo));
        startActivity(intent);
        break;
      case R.id.upload_prescriptions:
        // The upload screen starts empty and answers request 200 with the new files.
        Intent upload = new Intent(this, UploadDrugActivity.class);
        upload.putExtra("info", "[]");
        startActivityForResult(upload, 200);
        break;
      case R.id.iv_back_image:
        finish();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_drug_details);
    ButterKnife.bind(this);

    // The presenter must exist before the first load, because its replies come back to this
    // activity's DrugView methods.
    drugPresenter = new DrugPresenter(this);
    drugPresenter.loadMedicineDetail(getIntent().getStringExtra("id"));

    //textView强制失去焦点
    term_validity.clearFocus();
  }

  @Override
  public void onDestroy() {
    imageLoader.clearMemoryCache();
    super.onDestroy();
  }

  /**
   * Builds a custom dialog that the back key cannot close. Confirm hands the medicine id and the
   * dialog to DeleteConfirmClickListener, and close goes to DialogDismissClickListener.
   */
  final void showPromptDialog(String title, String message, String medicineId) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
    View view = View.inflate(getApplication(), R.layout.dialog_home_prompt, null);//填充弹出对话框的布局
    builder.setView(view);//替换原对话框的视图
    builder.setCancelable(false);
    AlertDialog dialog = builder.create();//获取实例

    TextView titleText = view.findViewById(R.id.title);
    TextView messageText = view.findViewById(R.id.content);
    titleText.setText(title);
    messageText.setText(message);
    View yes = view.findViewById(R.id.affirm);
    yes.setOnClickListener(new DeleteConfirmClickListener(this,medicineId,dialog));
    view.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(this,dialog));
    dialog.show();
  }
}
