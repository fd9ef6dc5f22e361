/*
 * Shows one medication plan in detail: its medicine box, the person taking it, its state, alarm
 * times grouped by date and a grid of prescription images. onCreate parses the plan summary passed
 * in the "data" extra and asks the presenter to load it. Results come back through the
 * PharmacyView callbacks, where showAlarmJson parses the detail into detailRsp and bindDetail
 * fills the views. The edit, cancel-reminder and upload actions are gated on detailRsp, isAdmin
 * and the plan state, and each launches another screen for a result. onActivityResult then either
 * submits the uploaded file ids or reloads. The prescriptions list is shared with the grid
 * adapter, so it is only changed in place.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.TimePickerView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ExStaggeredGridLayoutManager;
import com.evrimex.smartmedicinebox.ui.base.ImagePreActivity;
import com.evrimex.smartmedicinebox.ui.base.SpaceItemDecoration;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyPresenter;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyView;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.Prescriptions;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinedetailRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.util.RadiuImageView;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An activity representing a detail of takemedicinedetail.
 */
public class PharmacyDetailedActivity extends ToolbarActivity implements PharmacyView, com.github.jdsjlzx.interfaces.OnItemClickListener {
    /**
     * ImageLoader singleton used by the adapter to display images; onDestroy clears its memory
     * cache.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private LRecyclerViewAdapter recyclerAdapter;
    private LRecyclerView recyclerView;
    /**
     * Backing list handed to PrescriptionImageAdapter; setPrescriptions clears and refills this
     * same instance, so assigning a new list here would leave the adapter on the old one.
     */
    private List<Prescriptions> prescriptions;//// 处方图
    /**
     * Plan summary from the launching intent; its id is the key for every reload.
     */
    private TakemedicinesetsRsp takeMedicineSets;
    /**
     * Null until showAlarmJson parses a detail; the onClick guards test it before any plan action.
     */
    private TakemedicinedetailRsp detailRsp;
    PharmacyPresenter presenter;
    private View emptyView;
    /**
     * Stays 0 until bindDetail copies it from the detail, so admin-only actions are refused before
     * a detail arrives.
     */
    int isAdmin;   //是否是管理员
    NestedScrollView container;  //用药方案
    LinearLayout time_layout;  //时间
    LinearLayout image_linear;
    ImageView pharmacy_edit;
    TimePickerView pickerView; //时间选择器
    Button upload_prescriptions; //上传处方笺
    TextView pharmacy_name , medication, state;  //药箱名字，用药人名字，状态
    ImageView pyxides, image_prescriptions;  //药箱分区图，处方笺图标

    /**
     * Read from preferences in onCreate with a default of 0; only the exact value 1.375 selects
     * the alternate icon set in bindDetail and bindTimeGroups.
     */
    private float fontScale;

    /**
     * 时间选择器（时、分）
     * @param planId
     */
    final void showTimePicker(final String planId){
        Calendar now = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so both range bounds fall one month after the literal
        // month numbers.
        endDate.set(2027, 2, 28);

        // The picker reports its selection to PharmacyDetailedDateListener, which is given this
        // activity and planId.
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new PharmacyDetailedDateListener(this, planId));
        builder.setTextColorOut(this.getResources().getColor(R.color.font_color_content));
        builder.setTextColorCenter(getResources().getColor(R.color.time_color));
        // The wheels open on the current time.
        builder.setDate(now);
        builder.setItemVisibleCount(4);
        builder.setRangDate(startDate, endDate);
        builder.setLayoutRes(R.layout.pickerview_custom_time, new PharmacyDetailedDialogBinder(this));
        builder.setContentTextSize(18);
        // The flags map to the year, month, day, hour, minute and second columns, so only hour and
        // minute are shown; the empty labels drop the unit suffixes.
        builder.setType(new boolean[]{false, false, false, true, true, false});
        builder.setLabel("", "", "", "", "", "");
        builder.setLineSpacingMultiplier(2.0F);
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        builder.isCenterLabel(false);
        builder.setDividerColor(this.getResources().getColor(R.color.transparent));
        this.pickerView = builder.build();
        this.pickerView.show();

    }

    /**
     * 处方笺图片
     * @param prescriptions
     */
    private void setPrescriptions(List<Prescriptions> prescriptions) {
        // The old size is taken before clear so that the removed range can still be reported to
        // the inner adapter.
        int oldSize = this.prescriptions.size();
        this.prescriptions.clear();
        this.recyclerAdapter.notifyDataSetChanged();
        this.recyclerAdapter.getInnerAdapter().notifyItemRangeRemoved(0, oldSize);
        // Refills in place because the adapter holds this list object. Example: replacing two
        // images with three reports 2 removed at 0, then 3 inserted at 0.
        this.prescriptions.addAll(prescriptions);
        // An empty result swaps the grid for emptyView instead of reporting an insert.
        if (this.prescriptions.size() == 0) {
            this.showEmpty();
        } else {
            this.showList();
            this.recyclerAdapter.getInnerAdapter().notifyItemRangeInserted(0, this.prescriptions.size());
            this.recyclerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 初始化处方笺图片的RecyclerView
     */
    private void initRecyclerView() {
        // LRecyclerViewAdapter wraps the image adapter; the inner adapter is reached through
        // getInnerAdapter for range notifications.
        this.recyclerAdapter = new LRecyclerViewAdapter(this.createAdapter());
        this.recyclerAdapter.removeHeaderView();
        this.recyclerAdapter.setOnItemClickListener(this);
        // Three columns with orientation 1 (vertical); gap strategy 0 turns off the staggered
        // layout's gap handling.
        StaggeredGridLayoutManager layoutManager = new ExStaggeredGridLayoutManager(3, 1);
        layoutManager.setGapStrategy(0);
        this.recyclerView = (LRecyclerView) this.findViewById(R.id.lrv);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.recyclerAdapter);
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(20, 3));
        this.recyclerView.setLoadMoreEnabled(true);
        this.recyclerView.setPullRefreshEnabled(false);
        // With nested scrolling off, the grid moves with the enclosing NestedScrollView instead of
        // scrolling by itself.
        this.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * adapter 处方笺图片
     * @return
     */
    private RecyclerView.Adapter createAdapter() {
        // Runs after onCreate creates prescriptions, so the adapter receives the live list;
        // itemActionListener is already set because field initializers run before onCreate.
        return new PharmacyDetailedActivity.PrescriptionImageAdapter(this, this.prescriptions, this.imageLoader, this.itemActionListener);
    }

    /**
     * 显示处方笺图片
     */
    private void showList() {
        this.recyclerView.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
    }


    /**
     * 初始化处方笺图片的数据集合
     */
    private void initViews() {
        // emptyView must be found before initRecyclerView so that showList and showEmpty can
        // toggle both views.
        this.emptyView = this.findViewById(R.id.emptyLayout);

        this.initRecyclerView();
    }

    /**
     * Inverse of showList: hides the grid and shows the empty placeholder.
     */
    private void showEmpty() {
        this.recyclerView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            // 200 is the upload request from onClick; every other code, such as 100 from edit,
            // cancel and image preview, just reloads.
            if (reqCode == 200) {         //上传处方笺
                String json = data.getStringExtra("fileInfos");
                // Parses the returned JSON array of FileInfo; an empty array submits nothing.
                List<FileInfo> fileInfos = (List) (new Gson()).fromJson(json, (new PharmacyFileListTypeToken(this)).getType());
                if (fileInfos.size() == 0) {
                    return;
                }

                // Example: files with ids a and b give fileIds [a, b], which are attached to the
                // current detail's id.
                List<String> fileIds = new ArrayList();

                for (int index = 0; index < fileInfos.size(); ++index) {
                    fileIds.add(fileInfos.get(index).getId());
                }

                // When showSetPrescriptionsResult is called, it reloads the list.
                this.presenter.setPrescriptions(fileIds, this.detailRsp.getId());
            } else {
                this.presenter.loadPrescriptionList(this.takeMedicineSets.getId());
            }
        }

    }

    /**
     * Dispatches the detail screen's buttons by view id. Edit and cancel check, in order, that the
     * detail has loaded, that the user is admin and that the plan state allows the action, and
     * they stop with a toast at the first failed check.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.item_edit_remind: //编辑计划
                if (this.detailRsp == null) {
                    Toast.makeText(this, "数据请求失败，请稍后再试", Toast.LENGTH_LONG).show();
                    return;
                }

                if (this.isAdmin == 0) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_LONG).show();
                    return;
                }

                if (this.detailRsp.getState() == 3) {
                    Toast.makeText(this, "此计划已经结束，无法修改计划", Toast.LENGTH_LONG).show();
                    return;
                }

                // Syncing (state 0) blocks editing only; the cancel case below does not check it.
                if (this.detailRsp.getState() == 0) {
                    Toast.makeText(this, "此计划还在同步中，无法修改计划", Toast.LENGTH_LONG).show();
                    return;
                }

                intent = new Intent(this, EditPlanActivity.class);
                // The whole detail is sent as JSON; request code 100 makes an OK return reload the
                // list.
                intent.putExtra("planInfoList", (new Gson()).toJson(this.detailRsp));
                this.startActivityForResult(intent, 100);
                break;
                // end edit
            case R.id.item_cancel_remind: // 取消提醒
                if (this.detailRsp == null) {
                    Toast.makeText(this, "数据请求失败，请稍后再试", Toast.LENGTH_LONG).show();
                    return;
                }

                if (this.isAdmin == 0) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_LONG).show();
                    return;
                }

                if (this.detailRsp.getState() == 3) {
                    Toast.makeText(this, "此计划已经结束，无法取消提醒", Toast.LENGTH_LONG).show();
                    return;
                }

                intent = new Intent(this, CancelRemindActivity.class);
                // Cancel sends the same detail JSON, but under the extra key date.
                intent.putExtra("date", (new Gson()).toJson(this.detailRsp));
                this.startActivityForResult(intent, 100);
                break;   // end cancel
            case R.id.upload_prescriptions: //上传处方笺
                // Upload skips the detailRsp check, but isAdmin is still 0 until a detail is
                // bound, so upload is refused before then.
                if (this.isAdmin == 0) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_LONG).show();
                    return;
                }

                // An empty FileInfo list is sent as the starting selection; request 200 routes the
                // result to the upload branch of onActivityResult.
                List<FileInfo> fileInfos = new ArrayList();
                intent = new Intent(this, UploadServiceActivity.class);
                intent.putExtra("info", (new Gson()).toJson(fileInfos));
                this.startActivityForResult(intent, 200);
                break;   // end upload prescriptions
            case R.id.check_prescriptions:
                // Both branches scroll to the top of image_linear. detailRsp is null until the
                // detail request succeeds.
                if (this.detailRsp == null) {
                    Toast.makeText(this, "数据请求失败，请稍后再试", Toast.LENGTH_LONG).show();
                    return;
                }

                if (this.detailRsp.getPrescriptions().size() == 0) {
                    this.container.smoothScrollTo(0, this.image_linear.getTop());        // 查看处方笺
                }
                else {
                    this.container.smoothScrollTo(0, this.image_linear.getTop());
                }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pharmacy_details);
        // Binding must run before any view field or click handler is used.
        ButterKnife.bind(this);
        this.presenter = new PharmacyPresenter(this);
        this.fontScale = (Float) PreferenceUtils.get(this, "字体大小调整", 0.0F);
        //从列表item传递过来的数据
        String json = this.getIntent().getStringExtra("data");
        // The launching screen must put the plan summary JSON in the data extra; a missing extra
        // leaves takeMedicineSets without a usable id.
        this.takeMedicineSets = (new Gson()).fromJson(json, TakemedicinesetsRsp.class);
        this.presenter.loadPrescriptionList(this.takeMedicineSets.getId());
        // Must be created before initViews, since createAdapter passes this instance to the
        // adapter.
        this.prescriptions = new ArrayList();
        this.initViews();
    }

    @Override
    public void onDestroy() {
        // ImageLoader is a process-wide singleton, so this clears cached bitmaps for every screen,
        // not just this one.
        this.imageLoader.clearMemoryCache();
        super.onDestroy();
    }

    @Override
    public void showPlanJson(String s) {
        // A plan update is answered by reloading with the plan summary id.
        this.presenter.loadPrescriptionList(this.takeMedicineSets.getId());
    }

    /**
     * 本计划的详情
     * @param s
     */
    @Override
    public void showAlarmJson(String s) {
        // An empty response leaves the current detail on screen.
        if (StringUtils.isEmpty((CharSequence) s)) {
            return;
        }
        this.detailRsp = (new Gson()).fromJson(s, TakemedicinedetailRsp.class);
        // JSON that parses to null closes the screen.
        if (this.detailRsp != null) {
            this.bindDetail(this.detailRsp);
        } else {
            this.finish();
        }
    }

    @Override
    public void showTakeMedicineSets(List<TakemedicinesetsRsp> list) {

    }

    @Override
    public void showDeleteResult(ResponseWrapper rsp) {
    }

    @Override
    public void showRefreshedSets(boolean success, String message, List<TakemedicinesetsRsp> sets) {

    }

    @Override
    public void showDetailResult(ResponseWrapper rsp) {
    }

    @Override
    public void showAddTakeSetResult(AddtakesetprescriptionRsp rsp) {
        // This result and the prescription result below both trigger the same reload by plan
        // summary id.
        this.presenter.loadPrescriptionList(this.takeMedicineSets.getId());
    }

    @Override
    public void showSetPrescriptionsResult(SetPrescriptionsRsp rsp) {
        this.presenter.loadPrescriptionList(this.takeMedicineSets.getId());
    }

    /**
     * 绑定数据源
     * @param detail
     */
    private void bindDetail(TakemedicinedetailRsp detail) {
        // Only a stored scale of exactly 1.375 picks the _1 icon variants.
        if (this.fontScale == 1.375) {
            this.image_prescriptions.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_check_prescriptions_1));
            this.pharmacy_edit.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pharmacy_edit_1));
        } else {
            this.image_prescriptions.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_check_prescriptions));
            this.pharmacy_edit.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pharmacy_edit));
        }

        // isAdmin is refreshed on every bind, which enables the admin actions in onClick.
        this.isAdmin = detail.getIsAdmin();
        this.pharmacy_name.setText(detail.getMedicineboxName());
        this.medication.setText(detail.getPersonName());
        // States follow the labels: 2 not started, 1 started, 3 ended, 0 syncing. Partition 1 uses
        // image a (or c when ended) and any other value uses b (or d); a state outside 0–3 leaves
        // the text, image and button as they were.
        if (detail.getState() == 2) {
            this.state.setText("未开始");
            this.state.setTextColor(this.getResources().getColor(R.color.details_txt));
            if (detail.getBoxPartition() == 1) {
                this.pyxides.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pyxides_a));
            } else {
                this.pyxides.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pyxides_b));
            }

            this.upload_prescriptions.setEnabled(true);
        } else if (detail.getState() == 1) {
            this.state.setText("已开始");
            this.state.setTextColor(this.getResources().getColor(R.color.details_txt));
            if (detail.getBoxPartition() == 1) {
                this.pyxides.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pyxides_a));
            } else {
                this.pyxides.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pyxides_b));
            }

            this.upload_prescriptions.setEnabled(true);
        } else if (detail.getState() == 3) {
            this.state.setText("已结束");
            this.state.setTextColor(this.getResources().getColor(R.color.input_line_color));
            if (detail.getBoxPartition() == 1) {
                this.pyxides.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pyxides_c));
            } else {
                this.pyxides.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pyxides_d));
            }

            this.upload_prescriptions.setEnabled(true);
        } else if (detail.getState() == 0) {
            this.state.setText("同步中");
            this.state.setTextColor(this.getResources().getColor(R.color.input_line_color));
            if (detail.getBoxPartition() == 1) {
                this.pyxides.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pyxides_a));
            } else {
                this.pyxides.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_pyxides_b));
            }

            // Uploading is disabled only while the plan is syncing.
            this.upload_prescriptions.setEnabled(false);
        }

        this.bindTimeGroups(detail.getDateGroupTimes());
        // With no prescriptions the whole container is hidden and the grid is left as it was.
        if (detail.getPrescriptions().size() != 0) {
            this.findViewById(R.id.lin_container).setVisibility(View.VISIBLE);
            this.setPrescriptions(detail.getPrescriptions());
        } else {
            this.findViewById(R.id.lin_container).setVisibility(View.GONE);
        }

    }

    /**
     * 设置时间列表
     * @param groups
     */
    private void bindTimeGroups(Map<String, List<Alarmtimes>> groups) {
        // Cleared first so that a repeated bind replaces the rows rather than appending to them.
        this.time_layout.removeAllViews();
        // Date titles appear in the map's iteration order; each key gets a title row, with its
        // alarms nested in that row's date_layout.
        Iterator keys = groups.keySet().iterator();

        while (keys.hasNext()) {
            String date = (String) keys.next();
            View titleView = View.inflate(this, R.layout.item_time_title, null);
            TextView titleTime = (TextView) titleView.findViewById(R.id.title_time);
            LinearLayout dateLayout = (LinearLayout) titleView.findViewById(R.id.date_layout);
            titleTime.setText(date);
            // Reads detailRsp rather than the parameter; showAlarmJson assigns it before calling
            // bindDetail, so both are the same object.
            if (this.detailRsp.getState() == 3) {
                titleTime.setTextColor(this.getResources().getColor(R.color.btn_click));
            } else {
                titleTime.setTextColor(this.getResources().getColor(R.color.input_text_title));
            }

            this.time_layout.addView(titleView);
            List<Alarmtimes> alarms = groups.get(date);
            dateLayout.removeAllViews();

            for (int index = 0; index < alarms.size(); ++index) {
                View itemView = View.inflate(this, R.layout.item_time, null);
                TextView substance = (TextView) itemView.findViewById(R.id.substance);
                TextView time = (TextView) itemView.findViewById(R.id.time);
                TextView viewDate = (TextView) itemView.findViewById(R.id.view_date);
                // Alarm state 0 is drawn in the btn_click color and gets no click listener. Other
                // states use the title colors, and their date view opens through
                // PharmacyAlarmClickListener with the list and index.
                if (alarms.get(index).getAlarmState() == 0) {
                    substance.setTextColor(this.getResources().getColor(R.color.btn_click));
                    time.setTextColor(this.getResources().getColor(R.color.btn_click));
                    viewDate.setTextColor(this.getResources().getColor(R.color.btn_click));
                    Drawable drawable;
                    if (this.fontScale == 1.375) {
                        drawable = this.getResources().getDrawable(R.mipmap.ic_dose_time_3);
                    } else {
                        drawable = this.getResources().getDrawable(R.mipmap.ic_dose_time_1);
                    }

                    // setCompoundDrawables draws with the drawable's bounds, so the bounds are
                    // first set to its minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time.setCompoundDrawables(drawable, null, null, null);
                } else {
                    substance.setTextColor(this.getResources().getColor(R.color.input_text_title));
                    time.setTextColor(this.getResources().getColor(R.color.input_text_title));
                    viewDate.setTextColor(this.getResources().getColor(R.color.input_line_color));
                    Drawable drawable;
                    if (this.fontScale == 1.375) {
                        drawable = this.getResources().getDrawable(R.mipmap.ic_dose_time_2);
                    } else {
                        drawable = this.getResources().getDrawable(R.mipmap.ic_dose_time);
                    }

                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time.setCompoundDrawables(drawable, null, null, null);
                    viewDate.setOnClickListener(new PharmacyAlarmClickListener(this, alarms, index));
                }

                // The label counts from 1: index 0 reads 第1次用药时间, and index 2 reads 第3次用药时间.
                substance.setText("第" + (index + 1) + "次用药时间");
                time.setText(alarms.get(index).getAlarmTime());
                dateLayout.addView(itemView);
            }
        }

    }


    /**
     * Grid adapter over the activity's prescriptions list; it reads the list on every bind, so it
     * reflects in-place changes once notified.
     */
    public static class PrescriptionImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ImageLoader imageLoader;
        PharmacyDetailedActivity.OnItemActionListener listener = null;
        List<Prescriptions> prescriptions;
        private Context context;

        public PrescriptionImageAdapter(Context context,
                                        List<Prescriptions> prescriptions,
                                        ImageLoader imageLoader,
                                        PharmacyDetailedActivity.OnItemActionListener listener) {
            this.context = context;
            this.prescriptions = prescriptions;
            this.imageLoader = imageLoader;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return this.prescriptions == null ? 0 : this.prescriptions.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RadiuImageView image = (RadiuImageView) holder.itemView.findViewById(R.id.iv_img);
            TextView deleteButton = (TextView) holder.itemView.findViewById(R.id.bt_delete);
            // A missing URL shows a local placeholder; otherwise ImageLoader loads the URL with
            // memory and disk caching.
            if (this.prescriptions.get(position).getUrl() == null) {
                image.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.ic_home));
            } else {
                DisplayImageOptions options = (new DisplayImageOptions.Builder()).cacheInMemory(true).cacheOnDisk(true).build();
                this.imageLoader.displayImage(this.prescriptions.get(position).getUrl(), (ImageView) image, options);
            }

            // A new listener is made on each bind, so the rebind after notifyDataSetChanged
            // refreshes the captured position.
            deleteButton.setOnClickListener(new PrescriptionClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.pharmacy_image_item, parent, false);
            return new PharmacyDetailedViewHolder(this, view);
        }

    }

    /**
     * Receives delete taps from the image grid, with the tapped position and that prescription's
     * id.
     */
    public interface OnItemActionListener {
        void onItemAction(View view, int position, String id);      // 删除
    }

    final void showPromptDialog(String title, String content, String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(this.getApplication(), R.layout.dialog_home_prompt, null);
        builder.setView(view);
        // Back presses and outside taps do not dismiss it; the affirm and close buttons receive
        // the dialog, and affirm also receives id.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView contentView = (TextView) view.findViewById(R.id.content);
        titleView.setText(title);
        contentView.setText(content);
        view.findViewById(R.id.affirm).setOnClickListener(new PharmacyDeleteConfirmListener(this, id, dialog));
        view.findViewById(R.id.bt_close).setOnClickListener(new PharmacyDialogCancelListener(this, dialog));
        dialog.show();
    }

    String formatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Formats in 24-hour hours and minutes; for example, 9:05 in the evening becomes 21:05.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    @Override
    protected String getTitleText() {
        return "详情";
    }

    @Override
    public void showHomeFamily(String s) {
    }

    @Override
    public void showPrescriptionJson(String s) {
    }

    @Override
    public void showSetsJson(String s) {
    }

    /**
     * Delete handler passed to the adapter; it is initialized at declaration so it exists before
     * createAdapter runs.
     */
    OnItemActionListener itemActionListener = new PharmacyDeleteItemListener(this);

    @Override
    public void onItemClick(View view, int position) {
        // paths and fileInfos are built in the same order as prescriptions, so curPosition indexes
        // both. Example: with three images, tapping the second gives curPosition 1.
        String[] paths = new String[this.prescriptions.size()];
        ArrayList fileInfos = new ArrayList();

        int index;
        for (index = 0; index < this.prescriptions.size(); ++index) {
            FileInfo info = new FileInfo();
            info.setFilePath(this.prescriptions.get(index).getUrl());
            info.setId(this.prescriptions.get(index).getId());
            fileInfos.add(info);
            paths[index] = info.getFilePath();
        }

        Intent intent = new Intent(this, ImagePreActivity.class);
        // imgIds carries the raw URLs, which may include null entries that the grid shows as
        // placeholders.
        intent.putExtra("imgIds", paths);
        intent.putExtra("fileInfo", (new Gson()).toJson(fileInfos));
        intent.putExtra("curPosition", position);
        intent.putExtra("isAdmin", this.isAdmin);
        // Request 100, so an OK result reloads the list.
        this.startActivityForResult(intent, 100);
    }

    @Override
    public void showStatusResult(ResponseWrapper rsp) {

    }
}
