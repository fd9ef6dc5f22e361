/*
 * Runs the screen where a box administrator sets up a medication plan: pick one of the user's
 * medicine boxes, one of its two partitions and the member who takes the medicine, collect dose
 * times from MedicationPlanActivity and prescription images from UploadServiceActivity, then
 * submit through PharmacyPresenter.saveTakeMedicineSet. Data loads as a chain. onCreate requests
 * the user's boxes, showHomeFamily marks the first box and requests its members, showFamilyList
 * stores them and requests the box's partition info, and showDeleteResult picks a partition and
 * member from that info. The box, member and partition choices live in shared fields
 * (selectedBoxSn, selectedPersonId, partition, isAdmin), which the click handlers move and the
 * submit reads. When the intent extra "sprog" is 1, step-by-step guide overlays are chained and
 * several buttons work only while their guide is showing.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.guide.AddPharmacyGuideLastPage;
import com.evrimex.smartmedicinebox.guide.AddPharmacyGuideMidPage;
import com.evrimex.smartmedicinebox.guide.AddPharmacyGuidePage;
import com.evrimex.smartmedicinebox.guide.PrevNextGuidePage;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.LockableNestedScrollView;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.family.AddPharmacyPersonnelActivity;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyPresenter;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyView;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.login.ProtocolActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyPresenter;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyView;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FindMedicineBoxInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.util.MyGridView;
import com.evrimex.smartmedicinebox.ui.pharmacy.util.RadiuImageView;
import com.evrimex.smartmedicinebox.ui.widget.SimpleHyalineRVDivider;
import com.evrimex.smartmedicinebox.ui.widget.SimplePharmacyBanner;
import com.evrimex.smartmedicinebox.ui.widget.banner.anim.select.ZoomInEnter;
import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;
import com.evrimex.smartmedicinebox.userguide.guideview.GuideView;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StatusBarUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both a PharmacyPresenter and a FamilyPresenter. Only the box list, member
 * list, box info and save-status callbacks do work here; the other callbacks are left empty.
 */
public class AddPharmacyActivity extends ToolbarActivity implements PharmacyView , FamilyView {
    @BindView(R.id.pharmacy_container)
    LinearLayout pharmacy_container;

    @BindView(R.id.add_plan_layout)
    LinearLayout add_plan_layout;

    @BindView(R.id.medicine_container)
    LinearLayout medicine_container;

    @BindView(R.id.add_prescribe)
    Button add_prescribe;

    @BindView(R.id.check_pharmacy)
    CheckBox check_pharmacy;

    /**
     * Id of the highlighted member; empty when none is chosen.
     */
    String selectedPersonId;
    /**
     * Members of the selected box as parsed in showFamilyList. selectPharmacy appends an "+添加用药成员"
     * entry with id "000000" to this same list, so after that its size is one more than the number
     * of real members.
     */
    List<Pharmacy> pharmacies;
    PharmacyPresenter pharmacyPresenter;
    private LRecyclerView lrv;
    private LRecyclerViewAdapter planAdapter;
    /**
     * Plans that accomplish submits; replacePlans refills it from each MedicationPlanActivity
     * result.
     */
    List<PlanInfo> plans;
    /**
     * Selected partition of the box: 0 before any choice, otherwise 1 or 2. add_plan and
     * accomplish refuse to go on while it is 0.
     */
    int partition = 0;
    /**
     * Uploaded prescription files returned by UploadServiceActivity. FileGridAdapter reads this
     * list directly and accomplish sends the ids of its entries.
     */
    List<FileInfo> files;
    @BindView(R.id.grid_down)
    ImageView grid_down;
    @BindView(R.id.container)
    LockableNestedScrollView container;

    @BindView(R.id.group_divider)
    MyGridView group_divider;

    @BindView(R.id.pyxides_1)
    ImageView pyxides_1;

    @BindView(R.id.pyxides_2)
    ImageView pyxides_2;

    @BindView(R.id.ll_grid)
    LinearLayout ll_grid;

    /**
     * Admin flag of the selected box. A value of 0 makes the partition, plan, prescription and
     * add-member buttons show a toast and stop.
     */
    int isAdmin;

    @BindView(R.id.accomplish)
    Button accomplish;

    /**
     * Last plan list parsed from MedicationPlanActivity. It is sent back as "planInfoList" when
     * add_plan opens that screen again, so the next launch receives the current list.
     */
    List<PlanInfo> planInfos;
    float fontScale;
    /**
     * Serial number of the highlighted box. It is used to fetch the box's members and box info,
     * and it is sent with the plan.
     */
    String selectedBoxSn;
    List<Medicinebox> medicineboxes;
    FindMedicineBoxInfo boxInfo;
    FamilyPresenter familyPresenter;

    private com.nostra13.universalimageloader.core.ImageLoader imageLoader= com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    /**
     * Backing list of PlanAdapter, shared by reference. reloadAdapter changes this list in place
     * and then notifies the adapter, rather than handing the adapter a new list.
     */
    private List<PlanInfo> recyclerPlans;

    private View emptyLayout;

    private static final int REQUEST_FOR_ADD_PLAN = 100;
    private static final int CHOOSE_IMG_CODE = 200;
    private static final int ADD_FAMILY_CODE = 300;
    /**
     * 1 when the screen was opened with "sprog" set to 1, otherwise 0. It is also passed on to
     * MedicationPlanActivity as "sprog".
     */
    int guideMode;
    GuideView boxGuide;
    GuideView personnelGuide;
    GuideView planGuide;
    GuideView checkGuide;
    GuideView accomplishGuide;
    GuideView bannerGuide;
    /**
     * Shared callback given to every guide page built here, together with that page's index from 2
     * to 6.
     */
    GuideStepListener guideCallback = new AddPharmacyStepListener(this);

    /**
     * Key listener attached to the banner dialog once the dialog is shown.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogBackKeyListener(this);
    /**
     * Time in milliseconds of the last submit that was actually sent. accomplish ignores a new
     * submit within 2500 ms of it.
     */
    private long lastClickTime = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child screens are ignored, so the current plans, files and members
        // stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOR_ADD_PLAN:
                    String planJson = data.getStringExtra("planInfoList");
                    // planInfos is replaced by the returned list, not merged with it.
                    planInfos = new Gson().fromJson(planJson, new AddPharmacyPlanListType(this).getType());

                    // plans is cleared and refilled rather than reassigned, so it stays a separate
                    // list object from planInfos.
                    replacePlans(planInfos);
                    // Any returned plan list enables submitting, even an empty one; accomplish
                    // later refuses an empty list with a toast.
                    accomplish.setEnabled(true);
                    // More than four plans fix the list height at 300 dp so the rows scroll inside
                    // it. With four or fewer, the current height is left as it is.
                    if (planInfos.size() > 4) {
                        LinearLayout.LayoutParams d = (LinearLayout.LayoutParams) lrv.getLayoutParams();
                        lrv.measure(0, 0);
                        d.height = AppInfo.dip2px(300, this);
                        lrv.setLayoutParams(d);
                    }
                    // Redraws the rows from planInfos; an empty list swaps in the empty layout.
                    reloadAdapter(planInfos);
                    // Any plan guide still open is closed once at least one plan exists.
                    if (planInfos.size() > 0) {
                        if (planGuide != null)
                            planGuide.dismiss();
                    }

                    // In guided mode a scroll task is posted on the main thread to run 500 ms
                    // later. A refresh task follows at 800 ms in every mode.
                    if (guideMode == 1) {
                        Handler handler = new Handler();
                        handler.postDelayed(new ScrollToPrescribeTask(this), 500);
                    }
                    new Handler().postDelayed(new AddPharmacyRefreshTask(this), 800);
                    break;

                case CHOOSE_IMG_CODE:
                    String json = data.getStringExtra("fileInfos");
                    // The upload screen returns the full file list, which replaces files before
                    // the grid is rebuilt.
                    files = new Gson().fromJson(json, new FileInfoListToken(this).getType());
                    updateFileGrid();
                    break;
                case ADD_FAMILY_CODE:
                    // A member may have been added, so the member list of the current box is
                    // fetched again, with the same "3" argument used for every member fetch here.
                    familyPresenter.fetchPharmacyFamily(selectedBoxSn, "3");
                    break;
            }
        }
    }

    /**
     * One handler for every click bound by ButterKnife. Each case reads and updates the shared
     * selection fields, and most cases return early with a toast when a precondition fails.
     */
    @OnClick({R.id.add_plan, R.id.pyxides_1, R.id.pyxides_2, R.id.check_txt, R.id.grid_down,
            R.id.add_prescribe, R.id.accomplish, R.id.left_medicine, R.id.add_personnel,
            R.id.left_pharmacy, R.id.right_pharmacy, R.id.right_medicine, R.id.mianze})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.check_txt:
                // The label toggles the checkbox by hand. Checking it also fires the change
                // listener registered in onCreate.
                boolean re = check_pharmacy.isChecked();
                if (re) {
                    check_pharmacy.setChecked(false);
                } else {
                    check_pharmacy.setChecked(true);
                    // The guide moves on only when the box is ticked in guided mode while the
                    // agreement guide is still on screen (its mask is present). That guide is
                    // dismissed first, then the submit guide is shown.
                    if (guideMode == 1) {
                        if (checkGuide != null)
                            if (checkGuide.maskView != null) {
                                checkGuide.dismiss();
                                showAccomplishGuide();
                            }
                    }
                }
                break;
            case R.id.mianze:
                Intent ss = new Intent(this, ProtocolActivity.class);
                ss.putExtra("type", 3);
                startActivity(ss);
                break;
            case R.id.left_medicine:
                // The arrows move the box selection one place. With no boxes there is nothing to
                // move.
                if (medicineboxes.size() == 0)
                    return;
                // Already on the first box: only the arrow visibility is corrected.
                if (medicineboxes.get(0).getIsclick() == 1) {
                    findViewById(R.id.left_medicine).setVisibility(View.GONE);
                    findViewById(R.id.right_medicine).setVisibility(View.VISIBLE);
                    return;
                }
                // The selected box is at index 1 or later here, because index 0 was checked above,
                // so i - 1 never drops below 0. For example, three boxes with index 2 selected
                // move to index 1, and that box's serial and admin flag become current.
                for (int i = 0; i < medicineboxes.size(); i++) {
                    if (medicineboxes.get(i).getIsclick() == 1) {
                        medicineboxes.get(i).setIsclick(0);
                        medicineboxes.get(i - 1).setIsclick(1);
                        selectedBoxSn = medicineboxes.get(i - 1).getMedicineboxSN();
                        isAdmin = medicineboxes.get(i - 1).getIsAdmin();
                        break;
                    }
                }

                // The left arrow hides once the first box is reached. The right arrow is shown in
                // both cases, because stepping back always leaves a later box to move to.
                if (medicineboxes.get(0).getIsclick() == 1) {
                    findViewById(R.id.left_medicine).setVisibility(View.GONE);
                    findViewById(R.id.right_medicine).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.right_medicine).setVisibility(View.VISIBLE);
                }
                showMedicineBoxes(medicineboxes);
                // Member lists belong to a box, so they are fetched again for the newly selected
                // serial.
                familyPresenter.fetchPharmacyFamily(selectedBoxSn, "3");
                break;

            case R.id.left_pharmacy:
                if (pharmacies.size() == 0)
                    return;
                // Works like left_medicine, but for members, and moving between members fetches
                // nothing.
                if (pharmacies.get(0).getClick()) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                    return;
                }
                // As with boxes, index 0 is not selected here, so i - 1 stays in range.
                for (int i = 0; i < pharmacies.size(); i++) {
                    if (pharmacies.get(i).getClick()) {
                        pharmacies.get(i).setClick(false);
                        pharmacies.get(i - 1).setClick(true);
                        selectedPersonId = pharmacies.get(i - 1).getId();
                        break;
                    }
                }

                if (pharmacies.get(0).getClick()) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                }
                // Changing the member on a partition that already belongs to someone else shows a
                // warning, with code 1, that the other person's plan in that partition will be
                // cleared. For example, if partition 1 is held by member A, selecting member B
                // shows the warning, while selecting A again does not.
                if (partition == 1) {
                    if (!StringUtils.isEmpty(boxInfo.getPartition1().getPersonId()) && !boxInfo.getPartition1().getPersonId().equals(selectedPersonId)) {
                        showWarningDialog("警告:分区使用中，更换新的服药人将清空\"" + boxInfo.getPartition1().getPersonName() + "\"在该分区的服药计划", 1);
                    }
                } else if (partition == 2) {
                    if (!StringUtils.isEmpty(boxInfo.getPartition2().getPersonId()) && !boxInfo.getPartition2().getPersonId().equals(selectedPersonId)) {
                        showWarningDialog("警告:分区使用中，更换新的服药人将清空\"" + boxInfo.getPartition2().getPersonName() + "\"在该分区的服药计划", 1);
                    }
                }
                showPharmacies(pharmacies);
                break;

            case R.id.right_pharmacy:
                if (pharmacies.size() == 0)
                    return;
                for (int i = 0; i < pharmacies.size(); i++) {
                    if (pharmacies.get(i).getClick()) {
                        pharmacies.get(i).setClick(false);
                        pharmacies.get(i + 1).setClick(true);
                        selectedPersonId = pharmacies.get(i + 1).getId();
                        break;
                    }
                }
                // Once the entry just before the appended add-member entry is selected, the right
                // arrow hides, so the arrows do not land on that entry.
                if (pharmacies.get(pharmacies.size() - 2).getClick()) {
                    if (pharmacies.get(pharmacies.size() - 1).getName().equals("+添加用药成员")) {
                        findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    }
                }


                // Reaching the last entry itself also hides the right arrow and shows the left
                // one.
                if (pharmacies.get(pharmacies.size() - 1).getClick()) {
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }
                // Any selection after the first entry makes stepping back possible.
                if (!pharmacies.get(0).getClick()) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }

                // Same partition-owner warning as for the left arrow.
                if (partition == 1) {
                    if (!StringUtils.isEmpty(boxInfo.getPartition1().getPersonId()) && !boxInfo.getPartition1().getPersonId().equals(selectedPersonId)) {
                        showWarningDialog("警告:分区使用中，更换新的服药人将清空\"" + boxInfo.getPartition1().getPersonName() + "\"在该分区的服药计划", 1);
                    }
                } else if (partition == 2) {
                    if (!StringUtils.isEmpty(boxInfo.getPartition2().getPersonId()) && !boxInfo.getPartition2().getPersonId().equals(selectedPersonId)) {
                        showWarningDialog("警告:分区使用中，更换新的服药人将清空\"" + boxInfo.getPartition2().getPersonName() + "\"在该分区的服药计划", 1);
                    }
                }

                showPharmacies(pharmacies);
                break;

            case R.id.right_medicine:
                if (medicineboxes.size() == 0)
                    return;
                // Works like left_medicine in the other direction: on the last box, only the
                // arrows change.
                if (medicineboxes.get(medicineboxes.size() - 1).getIsclick() == 1) {
                    findViewById(R.id.right_medicine).setVisibility(View.GONE);
                    findViewById(R.id.left_medicine).setVisibility(View.VISIBLE);
                    return;
                }
                // The last box is not selected here, so i + 1 stays within the list.
                for (int i = 0; i < medicineboxes.size(); i++) {
                    if (medicineboxes.get(i).getIsclick() == 1) {
                        medicineboxes.get(i).setIsclick(0);
                        medicineboxes.get(i + 1).setIsclick(1);
                        selectedBoxSn = medicineboxes.get(i + 1).getMedicineboxSN();
                        isAdmin = medicineboxes.get(i + 1).getIsAdmin();
                        break;
                    }
                }
                if (medicineboxes.get(medicineboxes.size() - 1).getIsclick() == 1) {
                    findViewById(R.id.right_medicine).setVisibility(View.GONE);
                    findViewById(R.id.left_medicine).setVisibility(View.VISIBLE);
                }
                if (medicineboxes.get(0).getIsclick() != 1) {
                    findViewById(R.id.left_medicine).setVisibility(View.VISIBLE);
                }
                showMedicineBoxes(medicineboxes);
                // As with the left arrow, members are fetched again for the new box.
                familyPresenter.fetchPharmacyFamily(selectedBoxSn, "3");
                break;

            case R.id.add_prescribe:
                // In guided mode the prescription button does nothing.
                if (guideMode == 1) {
                    return;
                }
                if (isAdmin == 0) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The current file list is sent as JSON under "info". The screen's answer replaces
                // files in onActivityResult under CHOOSE_IMG_CODE.
                Intent intent = new Intent(this, UploadServiceActivity.class);
                intent.putExtra("info", new Gson().toJson(files));
                startActivityForResult(intent, CHOOSE_IMG_CODE);
                break;
            case R.id.grid_down:

                // The icon doubles as the state. Comparing constant states tells whether
                // ic_grid_down is shown, which means the grid is collapsed; in that case the grid
                // is expanded to wrap its content and the icon flips to ic_grid_top.
                if (grid_down.getDrawable().getCurrent().getConstantState() == getResources().getDrawable(R.mipmap.ic_grid_down).getConstantState()) {
                    LinearLayout.LayoutParams d = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ll_grid.setLayoutParams(d);
                    grid_down.setImageResource(R.mipmap.ic_grid_top);
                    return;
                }
                // Otherwise the grid collapses back to 210 dp and the icon returns to
                // ic_grid_down. updateFileGrid reads the same icon to keep this state across
                // refreshes.
                LinearLayout.LayoutParams d = (LinearLayout.LayoutParams) ll_grid.getLayoutParams();
                ll_grid.measure(0, 0);
                d.height = AppInfo.dip2px(210, this);
                ll_grid.setLayoutParams(d);
                grid_down.setImageResource(R.mipmap.ic_grid_down);
                break;
            case R.id.pyxides_1:
                // Having no members blocks the choice only outside guided mode. The admin check
                // applies in both modes.
                if (pharmacies.size() == 0 && guideMode == 0) {
                    Toast.makeText(this, "您没有用药成员，请您添加用药成员", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isAdmin == 0) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Partition 1 is shown as chosen: its image and label swap in, and partition 2
                // goes back to its plain image.
                pyxides_1.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_3));
                pyxides_2.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_2));
                findViewById(R.id.pyxidex_txt_1).setVisibility(View.VISIBLE);
                findViewById(R.id.pyxidex_txt_2).setVisibility(View.GONE);
                partition = 1;

                // The member stored for this partition in boxInfo becomes the selection; an empty
                // id selects the first member. boxInfo must already have been loaded by
                // showDeleteResult when this runs.
                selectPharmacy(pharmacies, boxInfo.getPartition1().getPersonId());

                break;
            case R.id.pyxides_2:
                if (pharmacies.size() == 0 && guideMode == 0) {
                    Toast.makeText(this, "您没有用药成员，请您添加用药成员", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isAdmin == 0) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                pyxides_1.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_1));
                pyxides_2.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_4));
                findViewById(R.id.pyxidex_txt_1).setVisibility(View.GONE);
                findViewById(R.id.pyxidex_txt_2).setVisibility(View.VISIBLE);
                partition = 2;

                // Same as partition 1, using the member stored for partition 2.
                selectPharmacy(pharmacies, boxInfo.getPartition2().getPersonId());

                break;
            case R.id.add_plan:
                // In guided mode the button works only while the plan guide exists and its mask is
                // on screen. Otherwise the click is dropped by break.
                if (guideMode == 1) {
                    if (planGuide != null) {
                        if (planGuide.maskView == null) {
                            break;
                        }
                    } else
                        break;
                }
                // The checks run in a fixed order (members, admin flag, chosen member, partition),
                // so the toast names the first missing item.
                if (pharmacies.size() == 0) {
                    Toast.makeText(this, "您没有用药成员，请您添加用药成员", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isAdmin == 0) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(selectedPersonId)) {
                    Toast.makeText(this, "请选择用药人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (partition == 0) {
                    Toast.makeText(this, "请选择分区", Toast.LENGTH_SHORT).show();
                    return;
                }
                // MedicationPlanActivity receives the current plans, the partition as a string,
                // the box serial, the member id and the guide flag. Its answer comes back to
                // onActivityResult under REQUEST_FOR_ADD_PLAN.
                intent = new Intent(this, MedicationPlanActivity.class);
                intent.putExtra("planInfoList", new Gson().toJson(planInfos));
                intent.putExtra("boxPartition", "" + partition);
                intent.putExtra("medicineboxSN", selectedBoxSn);
                intent.putExtra("personId", selectedPersonId);
                intent.putExtra("sprog", guideMode);
                startActivityForResult(intent, REQUEST_FOR_ADD_PLAN);
                break;

            case R.id.accomplish:

                // In guided mode, submitting is possible only after the submit guide has been
                // created.
                if (guideMode == 1) {
                    if (accomplishGuide == null)
                        break;
                }
                // The order of the checks decides which toast appears first: agreement, plans,
                // partition, members, then chosen member.
                if (!check_pharmacy.isChecked()) {
                    Toast.makeText(this, "请同意服药免责协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (plans.size() == 0) {
                    Toast.makeText(this, "请添加用药时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (partition == 0) {
                    Toast.makeText(this, "请选择分区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pharmacies.size() == 0) {
                    Toast.makeText(this, "您没有用药成员，请您添加用药成员", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(selectedPersonId)) {
                    Toast.makeText(this, "请选择用药人", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the file ids are sent, in the same order as files.
                List<String> filesId = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    filesId.add(files.get(i).getId());
                }
                // The 2500 ms window is checked after validation, so a click rejected by a toast
                // does not start the window. For example, a submit at 10 000 ms blocks clicks up
                // to and including 12 500 ms, and a click at 11 000 ms only shows the repeat-click
                // toast.
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastClickTime) > 2500) {
                    lastClickTime = currentTime;
                    // lastClickTime changes only when a submit is actually sent.
                    pharmacyPresenter.saveTakeMedicineSet(plans, partition, filesId, selectedPersonId, selectedBoxSn, null);
                } else {
                    Toast.makeText(this, "不要重复点击", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.add_personnel:
                if (isAdmin == 0) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Looks up the box object for the selected serial. If none matches, an empty
                // Medicinebox is sent; if several match, the last one wins.
                Medicinebox medicinebox = new Medicinebox();
                for (int i = 0; i < medicineboxes.size(); i++) {
                    if (medicineboxes.get(i).getMedicineboxSN().equals(selectedBoxSn)) {
                        medicinebox = medicineboxes.get(i);
                    }
                }
                // The add-member screen gets the box as JSON and answers under ADD_FAMILY_CODE,
                // which fetches the members again.
                intent = new Intent(this, AddPharmacyPersonnelActivity.class);
                intent.putExtra("medicinebox", new Gson().toJson(medicinebox));
                startActivityForResult(intent, ADD_FAMILY_CODE);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pharmacy);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Font size preference, 0.0f when unset. A value of 1.375 switches the plan rows and the
        // banner to their large-font images.
        fontScale = (float) PreferenceUtils.get(this, "字体大小调整", 0.0f);
        ButterKnife.bind(this);
        // The lists start empty so the size checks in the click handlers work before any data has
        // arrived.
        plans = new ArrayList<>();
        files = new ArrayList<>();
        medicineboxes = new ArrayList<>();
        pharmacies = new ArrayList<>();
        pharmacyPresenter = new PharmacyPresenter(this);
        familyPresenter = new FamilyPresenter(this);

        // First request of the load chain: the user's boxes.
        pharmacyPresenter.fetchMedicineboxes(UserUtils.getUserId());
        planInfos = new ArrayList<>();
        recyclerPlans = new ArrayList<>();
        // Defaults to 0 when the extra is missing.
        guideMode = getIntent().getIntExtra("sprog", 0);
        check_pharmacy.setOnCheckedChangeListener(new AddPharmacyDateCheckListener(this));
        // Builds the plan list and the empty layout that reloadAdapter later switches between.
        initViews();
    }

    @Override
    protected String getTitleText() {
        return "用药计划";
    }

    @Override
    public void onDestroy() {
        imageLoader.clearMemoryCache();
        super.onDestroy();
    }

    /**
     * Rebuilds the box chip row from scratch on each call. The selected box (isclick 1) gets 14 sp
     * text on the blue background and the others get 12 sp on the white shadow background. Each
     * chip gets a listener bound to its index.
     */
    void showMedicineBoxes(List<Medicinebox> medicineboxes) {

        medicine_container.removeAllViews();
        // Running x offset in pixels. It starts at 5 and grows by 30 per chip, not by the chip's
        // width.
        int width = 5;//绘画当前x坐标
        int containerWidth = 0;//container的总长度
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < medicineboxes.size(); i++) {
            View view = inflater.inflate(R.layout.view_box_user, null);
            TextView btn = (TextView) view.findViewById(R.id.name1);
            btn.setText(medicineboxes.get(i).getName());
            if (medicineboxes.get(i).getIsclick() == 1) {
                btn.setTextSize(14);
                btn.setTextColor(getResources().getColor(R.color.txt_pharmacy));
                Resources resources = getResources();
                Drawable d = resources.getDrawable(R.drawable.bg_btn_blue_4dp_1);
                btn.setBackground(d);
            } else {
                btn.setTextSize(12);
                btn.setTextColor(getResources().getColor(R.color.font_color_sec));
                Resources resources = getResources();
                Drawable d = resources.getDrawable(R.drawable.bg_btn_white_shadow);
                btn.setBackground(d);
            }
            view.setOnClickListener(new MedicineboxSelectListener(this, medicineboxes, i));
            medicine_container.addView(view, i);
            // Measuring with unspecified specs gives the chip's natural width, which feeds the
            // container width below.
            view.measure(0, 0);
            int w = view.getMeasuredWidth();
            // The chip has not been laid out yet, so setX acts as a translation added to its place
            // in the container; chip i is shifted by 5 + 30·i pixels.
            view.setX(width);
            view.setY(1);
            width += 30;
            containerWidth += w;
        }

        // The container is sized to the offsets plus the natural widths so every shifted chip
        // fits. For example, two chips of 100 and 120 px end with an offset of 65 and a width of
        // 65 + 220 = 285 px.
        ViewGroup.LayoutParams params = medicine_container.getLayoutParams();
        params.width = width + containerWidth;
        medicine_container.setLayoutParams(params);
    }

    /**
     * Same layout as showMedicineBoxes, but for the member chips, including the add-member entry
     * when present; selection is read from getClick.
     */
    void showPharmacies(List<Pharmacy> pharmacies) {
        pharmacy_container.removeAllViews();
        int width = 5;//绘画当前x坐标
        int containerWidth = 0;//container的总长度
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < pharmacies.size(); i++) {
            View view = inflater.inflate(R.layout.view_medication, null);
            TextView btn = (TextView) view.findViewById(R.id.name1);

            btn.setText(pharmacies.get(i).getName());
            if (pharmacies.get(i).getClick()) {
                btn.setTextSize(14);
                btn.setTextColor(getResources().getColor(R.color.txt_pharmacy));
                Resources resources = getResources();
                Drawable d = resources.getDrawable(R.drawable.bg_btn_blue_4dp_1);
                btn.setBackground(d);
            } else {
                btn.setTextSize(12);
                btn.setTextColor(getResources().getColor(R.color.font_color_sec));
                Resources resources = getResources();
                Drawable d = resources.getDrawable(R.drawable.bg_btn_white_shadow);
                btn.setBackground(d);
            }
            view.setOnClickListener(new PharmacyItemClickListener(this, pharmacies, i));
            pharmacy_container.addView(view, i);
            view.measure(0, 0);
            int w = view.getMeasuredWidth();
            view.setX(width);
            view.setY(1);
            width += 30;
            containerWidth += w;
        }

        ViewGroup.LayoutParams params = pharmacy_container.getLayoutParams();
        params.width = width + containerWidth;
        pharmacy_container.setLayoutParams(params);
    }


    /**
     * Copies into the existing plans list rather than reassigning it, so plans stays separate from
     * the planInfos list.
     */
    private void replacePlans(List<PlanInfo> planInfos) {
        plans.clear();
        plans.addAll(planInfos);
    }

    /**
     * Empties and refills recyclerPlans, the list the adapter reads, notifying the inner adapter
     * with exact ranges and the wrapper as a whole. For example, going from 3 rows to 5 notifies
     * removal of positions 0 to 2, then insertion of positions 0 to 4.
     */
    private void reloadAdapter(List<PlanInfo> planInfos) {
        // The old size is saved before clearing, because the removal notice needs it.
        int wrapPosition = recyclerPlans.size();
        recyclerPlans.clear();//清除数组数据
        planAdapter.notifyDataSetChanged();
        planAdapter.getInnerAdapter().notifyItemRangeRemoved(0, wrapPosition);
        recyclerPlans.addAll(planInfos);
        // An empty result shows the empty layout and skips the insert notice.
        if (recyclerPlans.size() == 0) {
            showEmptyLayout();
        } else {
            showRecyclerView();
            planAdapter.getInnerAdapter().notifyItemRangeInserted(0, recyclerPlans.size());
            planAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Wraps PlanAdapter in the LRecyclerView adapter with no header and a divider of 1, with both
     * pull-to-refresh and load-more turned off, so the list only shows the plans.
     */
    private void initRecyclerView() {
        planAdapter = new LRecyclerViewAdapter(createPlanAdapter());
        planAdapter.removeHeaderView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lrv = (LRecyclerView) findViewById(R.id.lrv);
        lrv.setLayoutManager(manager);
        lrv.setAdapter(planAdapter);
        lrv.addItemDecoration(new SimpleHyalineRVDivider(1));
        lrv.setLoadMoreEnabled(false);
        lrv.setPullRefreshEnabled(false);
    }

    /**
     * The adapter is given recyclerPlans itself, not a copy, which is why reloadAdapter edits that
     * list in place.
     */
    private RecyclerView.Adapter createPlanAdapter() {
        return new PlanAdapter(this, recyclerPlans, fontScale);
    }
    /**
     * Renders one row per PlanInfo: a "时刻" label with the color number, the time text, an
     * alternating background, and a kit icon picked by color number.
     */
    public static class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<PlanInfo> planInfos;

        /**
         * A value of 1.375 picks the large-font images; any other value picks the normal ones.
         */
        private float fontScale;//大字体标识

        public PlanAdapter(Context context, List<PlanInfo> planInfos, float fontS) {
            this.context = context;
            this.planInfos = planInfos;
            this.fontScale = fontS;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PlanInfo planInfo = planInfos.get(position);
            TextView time_title = (TextView) holder.itemView.findViewById(R.id.time_title);
            TextView time = (TextView) holder.itemView.findViewById(R.id.time);
            RelativeLayout item = (RelativeLayout) holder.itemView.findViewById(R.id.item_layout);
            ImageView medicine_box = (ImageView) holder.itemView.findViewById(R.id.medical_kit);
            ImageView time_image = (ImageView) holder.itemView.findViewById(R.id.dose_time);

            time_title.setText("时刻" + planInfo.getColorNo());
            time.setText(planInfo.getTime());
            // Even positions use item_color and odd positions use time_color_bg, giving striped
            // rows.
            if (position % 2 == 0) {
                item.setBackgroundResource(R.color.item_color);
            } else {
                item.setBackgroundResource(R.color.time_color_bg);
            }

            // 1.375 is exactly representable as a float, so a stored 1.375f compares equal here.
            if(fontScale == 1.375){
                time_image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_dose_time_2));
                // Color numbers 1 to 6 each get their own kit image; every other value, 7 or
                // anything else, falls through to the kit 7 image.
                if (planInfo.getColorNo() == 1) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_1_1));
                } else if (planInfo.getColorNo() == 2) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_2_1));
                } else if (planInfo.getColorNo() == 3) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_3_1));
                } else if (planInfo.getColorNo() == 4) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_4_1));
                } else if (planInfo.getColorNo() == 5) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_5_1));
                } else if (planInfo.getColorNo() == 6) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_6_1));
                } else {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_7_1));
                }
            }else {
                time_image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_dose_time));
                if (planInfo.getColorNo() == 1) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_1));
                } else if (planInfo.getColorNo() == 2) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_2));
                } else if (planInfo.getColorNo() == 3) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_3));
                } else if (planInfo.getColorNo() == 4) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_4));
                } else if (planInfo.getColorNo() == 5) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_5));
                } else if (planInfo.getColorNo() == 6) {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_6));
                } else {
                    medicine_box.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_kit_7));
                }
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as no rows.
            return planInfos == null ? 0 : planInfos.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching lets the row take RecyclerView
            // layout params. Binding then finds the row's views by id from itemView.
            View itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_pharmacy, parent, false);
            return new AddPharmacyViewHolder(this, itemView);

        }
    }

    private void showRecyclerView() {
        lrv.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * emptyLayout is looked up before the list is built, because reloadAdapter, showRecyclerView
     * and showEmptyLayout switch between the two.
     */
    private void initViews() {
        emptyLayout = findViewById(R.id.emptyLayout);
        initRecyclerView();
    }

    /**
     * Shows the attachment grid in three columns and sizes it by file count. No files hide the
     * grid; 1 to 6 files show it without the expand toggle; more than 6 show the toggle and keep
     * the grid collapsed or expanded as the toggle icon says.
     */
    final void updateFileGrid() {
        if (files.size() > 6) {
            ll_grid.setVisibility(View.VISIBLE);

            grid_down.setVisibility(View.VISIBLE);
            // The icon is the only record of the state, as in the grid_down click: ic_grid_down
            // means collapsed to 210 dp. For example, 8 files make 3 rows of 3 columns, cut to 210
            // dp while collapsed.
            if (grid_down.getDrawable().getCurrent().getConstantState() == getResources().getDrawable(R.mipmap.ic_grid_down).getConstantState()) {
                LinearLayout.LayoutParams d = (LinearLayout.LayoutParams) ll_grid.getLayoutParams();
                ll_grid.measure(0, 0);
                d.height = AppInfo.dip2px(210, this);
                ll_grid.setLayoutParams(d);
            } else {
                LinearLayout.LayoutParams d = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ll_grid.setLayoutParams(d);
            }
        } else if (files.size() == 0) {
            ll_grid.setVisibility(View.GONE);

        } else {
            ll_grid.setVisibility(View.VISIBLE);

            grid_down.setVisibility(View.GONE);
        }
        // A new adapter is set on each call. It reads files directly, so its count follows the
        // current list.
        FileGridAdapter fileGridAdapter = new FileGridAdapter();
        group_divider.setAdapter(fileGridAdapter);
        group_divider.setNumColumns(3);
    }

    //定制banner弹窗
    private void showBannerDialog() {
        // Builds the full-width guided-mode banner dialog, which cannot be cancelled. It holds
        // three dispensing images, using the large-font set when fontScale is 1.375, with auto
        // scroll off.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        final View view = View.inflate(getApplication(), R.layout.dialog_pharmacy_banner, null);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        List<Object> imgs = new ArrayList<>();
        if(fontScale==1.375){
            imgs.add(R.mipmap.ic_dispensing_1_1);
            imgs.add(R.mipmap.ic_dispensing_2_1);
            imgs.add(R.mipmap.ic_dispensing_3_1);
        }else {
            imgs.add(R.mipmap.ic_dispensing_1);
            imgs.add(R.mipmap.ic_dispensing_2);
            imgs.add(R.mipmap.ic_dispensing_3);
        }

        SimplePharmacyBanner banner = (SimplePharmacyBanner) view.findViewById(R.id.sgb);
        banner.FontSize(fontScale);
        /** 此处链式调用需要注意，使用新的父类的方法，会使调用方法由子类变为父类 */
        banner.setIndicatorWidth(0).setIndicatorHeight(0).setIndicatorSelectColor(Color.parseColor("#a2a9ac")).setIndicatorUnselectColor(Color.parseColor("#e3e7e9")).setIndicatorGap(12).setIndicatorCornerRadius(3.5f).setSelectAnimClass(ZoomInEnter.class).barPadding(0, 10, 0, 10).setSource(imgs).setAutoScrollEnable(false).startScroll();
        // The jump listener is handed the dialog. With setCancelable(false) above, touching
        // outside the dialog does not close it.
        banner.setOnJumpClickL(new GuideJumpClickListener(this,dialog));

        dialog.show();
        // Key handling goes through keyListener, attached after the dialog is shown.
        dialog.setOnKeyListener(keyListener);
        //设置宽度为屏幕的宽度
        Display display = AddPharmacyActivity.this.getWindowManager().getDefaultDisplay();
        // The window attributes are changed after show, so the width set here (the display width)
        // applies to the window that now exists.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        dialog.getWindow().setAttributes(layoutParams);
    }

    //分区选择向导显示逻辑
    final void showBoxGuide() {
        // Guides are built only in guided mode. A guide that already exists and whose mask is
        // still shown is not built again, so repeated calls do not stack overlays.
        if (guideMode == 1) {
            if (boxGuide != null)
                if (boxGuide.maskView != null)
                    return;
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetViewId(R.id.box_subregion);
            builder.setAlpha(150);
            builder.setHighTargetCorner(20);
            builder.setOverlayTarget(false);
            builder.setHighTargetPadding(5);
            builder.setOutsideTouchable(true);
            builder.setOnVisibilityChangedListener(new GuideAosListener(this));
            // Page index 2, tied to the shared guideCallback for skip, next and previous.
            builder.addComponent(new PrevNextGuidePage("", 2, guideCallback, fontScale));
            boxGuide = builder.createGuide();
            boxGuide.show(this);

        }
    }

    //添加服药人向导显示逻辑
    final void showPersonnelGuide() {
        // Same pattern as showBoxGuide, pointed at the add-member area with page index 3.
        if (guideMode == 1) {
            if (personnelGuide != null)
                if (personnelGuide.maskView != null)
                    return;
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetViewId(R.id.add_personnel_layout);
            builder.setAlpha(150);
            builder.setHighTargetCorner(20);
            builder.setOverlayTarget(false);
            builder.setHighTargetPadding(5);
            builder.setOutsideTouchable(true);
            builder.setOnVisibilityChangedListener(new GuideAosListenerA(this));
            builder.addComponent(new AddPharmacyGuideLastPage(3, guideCallback, fontScale));
            personnelGuide = builder.createGuide();
            personnelGuide.show(this);
        }
    }

    //用药计划添加向导显示逻辑
    final void showPlanGuide() {
        if (guideMode == 1) {
            if (planGuide != null)
                if (planGuide.maskView != null)
                    return;
            // The outer scroll view is locked before the plan guide is shown.
            container.setScrollingEnabled(false);
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetViewId(R.id.add_plan_layout);
            builder.setAlpha(150);
            builder.setHighTargetCorner(20);
            builder.setOverlayTarget(false);
            builder.setHighTargetPadding(5);
            builder.setOutsideTouchable(true);
            builder.setOnVisibilityChangedListener(new GuideAosListenerB(this));
            // The page variant depends on whether plans already exist ("" when none, "lists"
            // otherwise). The page also gets the current measured height of the plan area, which
            // is 0 if that area has not been measured yet.
            if (plans.size() == 0) {
                builder.addComponent(new AddPharmacyGuidePage(4, guideCallback, "", fontScale, add_plan_layout.getMeasuredHeight()));
            } else {
                builder.addComponent(new AddPharmacyGuidePage(4, guideCallback, "lists", fontScale, add_plan_layout.getMeasuredHeight()));
            }
            planGuide = builder.createGuide();
            planGuide.show(this);
        }
    }

    //协议确认向导显示逻辑
    final void showCheckGuide() {
        // Same pattern for the agreement row, with a highlight padding of 2 instead of 5 and page
        // index 5.
        if (guideMode == 1) {
            if (checkGuide != null)
                if (checkGuide.maskView != null)
                    return;
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetViewId(R.id.check_layout);
            builder.setAlpha(150);
            builder.setHighTargetCorner(20);
            builder.setOverlayTarget(false);
            builder.setHighTargetPadding(2);
            builder.setOutsideTouchable(true);
            builder.setOnVisibilityChangedListener(new GuideAosListenerC(this));
            builder.addComponent(new AddPharmacyGuideMidPage(5, guideCallback, fontScale));
            checkGuide = builder.createGuide();
            checkGuide.show(this);
        }
    }

    //提交按钮向导显示逻辑
    final void showAccomplishGuide() {
        // Last guide step, on the submit button with page index 6. In guided mode, accomplish
        // accepts a click only once this guide exists.
        if (guideMode == 1) {
            if (accomplishGuide != null)
                if (accomplishGuide.maskView != null)
                    return;
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetViewId(R.id.accomplish);
            builder.setAlpha(150);
            builder.setHighTargetCorner(20);
            builder.setOverlayTarget(false);
            builder.setHighTargetPadding(5);
            builder.setOutsideTouchable(true);
            builder.setOnVisibilityChangedListener(new GuideAosListenerD(this));
            builder.addComponent(new AddPharmacyGuideMidPage(6, guideCallback, fontScale));
            accomplishGuide = builder.createGuide();
            accomplishGuide.show(this);
        }
    }


    /**
     * Hides the plan list and shows the empty layout when no plans exist.
     */
    private void showEmptyLayout() {
        lrv.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Feeds the attachment grid straight from the outer files list, one decoded image per cell,
     * with delete and open listeners bound to the cell's position.
     */
    class FileGridAdapter extends BaseAdapter {
        final AddPharmacyActivity activity = AddPharmacyActivity.this;

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            FileViewHolder viewHolder;
            // Views are inflated once per recycled cell and their children are kept in a
            // FileViewHolder tag, so reuse skips findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pharmacy_image_item, null);
                viewHolder = new FileViewHolder();
                viewHolder.imageView = (RadiuImageView) convertView.findViewById(R.id.iv_img);
                viewHolder.deleteButton = (TextView) convertView.findViewById(R.id.bt_delete);
                viewHolder.imageLayout = (RelativeLayout) convertView.findViewById(R.id.rl_image);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (FileViewHolder) convertView.getTag();
            }
            // The image is decoded from its file path on every bind, at full size. If decoding
            // fails, the bitmap is null and the cell shows no image.
            Bitmap bm = BitmapFactory.decodeFile(files.get(position).getFilePath());
            viewHolder.imageView.setImageBitmap(bm);
            // The listeners are recreated on each bind so a reused cell acts on its current
            // position.
            viewHolder.deleteButton.setOnClickListener(new AddPharmacyRemoveListener(this, position));
            viewHolder.imageLayout.setOnClickListener(new AddPharmacyImageClickListener(this, position));
            return convertView;
        }

        class FileViewHolder {
            RelativeLayout imageLayout;
            RadiuImageView imageView;
            TextView deleteButton;
        }
    }

    /**
     * The PharmacyView callbacks from here to showRefreshedSets have nothing to do on this screen.
     */
    @Override
    public void showPharmacy(PharmacyRsp pharmacyRsp) {

    }

    @Override
    public void showAddTakeSetResult(AddtakesetprescriptionRsp addtakesetprescriptionRsp) {

    }

    @Override
    public void showSetPrescriptionsResult(SetPrescriptionsRsp setPrescriptionsRsp) {

    }

    @Override
    public void showTakeMedicineSets(List<TakemedicinesetsRsp> takemedicinesetsRsps) {

    }

    @Override
    public void showRefreshedSets(boolean b, String s, List<TakemedicinesetsRsp> takemedicinesetsRsps) {

    }

    /**
     * The first box is selected and its admin flag sets the initial isAdmin. The
     * member list is then fetched for that box, and the partition lookup follows from
     * showFamilyList.
     */
    @Override
    public void showHomeFamily(String json) {
        // Parses the box list. An empty list hides the member arrows and stops there, so no member
        // fetch happens.
        Type listType = new MedicineboxListTypeToken(this).getType();
        medicineboxes = new Gson().fromJson(json, listType);
        if (medicineboxes.size() == 0) {
            findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
            return;
        }
        // The right box arrow shows only when there are more than two boxes; with exactly two it
        // stays hidden.
        if (medicineboxes.size() > 2) {
            findViewById(R.id.right_medicine).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.right_medicine).setVisibility(View.GONE);
        }
        isAdmin = medicineboxes.get(0).getIsAdmin();
        selectedBoxSn = medicineboxes.get(0).getMedicineboxSN();
        // Only the first box is marked selected, and every other box's isclick is reset to 0, so
        // exactly one chip is highlighted.
        for (int i = 0; i < medicineboxes.size(); i++) {
            if (i == 0) {
                medicineboxes.get(0).setIsclick(1);
            } else {
                medicineboxes.get(i).setIsclick(0);
            }
        }
        //拿到成员列表
        familyPresenter.fetchPharmacyFamily(selectedBoxSn, "3");
        showMedicineBoxes(medicineboxes);
    }

    @Override
    public void showDeleteResult(ResponseWrapper responseWrapper) {
        // Only code 1 is handled; any other reply leaves boxInfo and the partition unchanged. The
        // data is turned back into JSON and parsed again to get a typed FindMedicineBoxInfo.
        if (responseWrapper.getCode() == 1) {
            boxInfo = new Gson().fromJson(new Gson().toJson(responseWrapper.getData()), FindMedicineBoxInfo.class);
            // Partition choice: partition 1 if it has a person name, else partition 2 if it has
            // one, else partition 1 with no owner. For example, an empty partition 1 and a
            // partition 2 owned by member B select partition 2 and B's entry.
            if (!StringUtils.isEmpty(boxInfo.getPartition1().getPersonName())) {
                pyxides_1.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_3));
                pyxides_2.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_2));
                findViewById(R.id.pyxidex_txt_1).setVisibility(View.VISIBLE);
                findViewById(R.id.pyxidex_txt_2).setVisibility(View.GONE);
                partition = 1;
                // pharmacies must already hold this box's members. That holds because
                // showFamilyList stores them before requesting the box info.
                selectPharmacy(pharmacies, boxInfo.getPartition1().getPersonId());

            } else if (!StringUtils.isEmpty(boxInfo.getPartition2().getPersonName())) {
                pyxides_1.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_1));
                pyxides_2.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_4));
                findViewById(R.id.pyxidex_txt_1).setVisibility(View.GONE);
                findViewById(R.id.pyxidex_txt_2).setVisibility(View.VISIBLE);
                partition = 2;
                selectPharmacy(pharmacies, boxInfo.getPartition2().getPersonId());

            } else {
                pyxides_1.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_3));
                pyxides_2.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pyxides_2));
                findViewById(R.id.pyxidex_txt_1).setVisibility(View.VISIBLE);
                findViewById(R.id.pyxidex_txt_2).setVisibility(View.GONE);
                partition = 1;
                // With no owner, selectPharmacy selects the first member.
                selectPharmacy(pharmacies, "");
            }
            // In guided mode the banner dialog opens here, once the partitions are known, while
            // bannerGuide is null.
            if (guideMode == 1) {
                if (bannerGuide == null) showBannerDialog();
            }
        }
    }

    /**
     * Shows a dialog with the given text that cannot be cancelled. The affirm button's listener
     * gets the code c (1 in every call here) and the dialog.
     */
    void showWarningDialog(String title, final int c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        final View view = View.inflate(getApplication(), R.layout.dialog_pharmacy, null);
        builder.setView(view);
        builder.setCancelable(false);
        Dialog dialog = builder.create();

        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(title);
        view.findViewById(R.id.affirm).setOnClickListener(new AddPharmacyDialogClickListener(this, c, dialog));

        dialog.show();

    }

    @Override
    public void showDetailResult(ResponseWrapper responseWrapper) {

    }

    @Override
    public void showStatusResult(ResponseWrapper responseWrapper) {
        // Reports success, returns RESULT_OK to the caller and closes after 500 ms, without
        // looking at the response contents.
        Toast.makeText(this, "添加成功！", Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_OK);
        finishDelayed(500L);
    }

    @Override
    public void showPrescriptionJson(String json) {

    }

    @Override
    public void showPlanJson(String json) {

    }

    /**
     * Appends the add-member entry if it is missing, marks the entry whose id equals personId as
     * selected (or the first entry when personId is empty), sets selectedPersonId and redraws. The
     * list is changed in place, so passing the pharmacies field changes that field.
     */
    private void selectPharmacy(List<Pharmacy> l, String personId) {
        // An empty list clears the selection and returns before drawing anything.
        if (l.size() == 0) {
            selectedPersonId = "";
            return;
        }

        // The "000000" id marks the add-member entry, so a list that already has it is not
        // extended a second time.
        boolean bool = false;
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).getId().equals("000000")) {
                bool = true;
                break;
            }
        }

        // 列表末尾追加“添加用药成员”入口
        if (!bool) {
            Pharmacy pharmacy = new Pharmacy();
            pharmacy.setName("+添加用药成员");
            pharmacy.setId("000000");
            l.add(pharmacy);
        }

        // The first entry is a real member, because the add-member entry is appended at the end of
        // a non-empty list.
        if (StringUtils.isEmpty(personId)) {
            for (int i = 0; i < l.size(); i++) {
                if (i == 0) {
                    l.get(i).setClick(true);
                } else {
                    l.get(i).setClick(false);
                }
            }
            l.get(0).setClick(true);
            selectedPersonId = l.get(0).getId();
        } else {
            // With a person id that matches no entry, every entry is cleared and selectedPersonId
            // is emptied, so no old id stays in use.
            selectedPersonId = "";
            for (int i = 0; i < l.size(); i++) {
                if (l.get(i).getId().equals(personId)) {
                    l.get(i).setClick(true);
                    selectedPersonId = l.get(i).getId();
                } else {
                    l.get(i).setClick(false);
                }
            }
        }

        showPharmacies(l);
    }

    @Override
    public void showFamilyList(String json) {
        // Replaces pharmacies with the fresh list, which drops any earlier add-member entry. The
        // box info request follows, so showDeleteResult works with this list.
        pharmacies = new Gson().fromJson(json, new PharmacyListTypeToken(this).getType());
        pharmacyPresenter.findMedicineBox(selectedBoxSn);
        // With no members, the add-member button replaces the chip row and both arrows hide.
        if (pharmacies.size() == 0) {
            findViewById(R.id.add_personnel).setVisibility(View.VISIBLE);
            findViewById(R.id.pharmacy_container).setVisibility(View.GONE);
            findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);

        } else {
            findViewById(R.id.add_personnel).setVisibility(View.GONE);
            findViewById(R.id.pharmacy_container).setVisibility(View.VISIBLE);
            // The right arrow shows for more than one member. This count is taken before the
            // add-member entry is appended.
            if (pharmacies.size() > 1) {
                findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFamilyDeleted(String json) {

    }

    @Override
    public void onFamilyStateChanged(String json) {

    }

    @Override
    public void onBoxAdminChanged(String json) {

    }

    @Override
    public void showAlarmJson(String json) {

    }

    @Override
    public void showSetsJson(String json) {

    }


    /**
     * Callbacks for the guide pages; each receives the index of the page where the user skipped,
     * moved on or went back. guideCallback holds an AddPharmacyStepListener as its implementation.
     */
    public interface GuideStepListener {

        void onGuideSkip(int index);

        void onGuideNext(int index);

        void onGuidePrevious(int index);
    }
}
