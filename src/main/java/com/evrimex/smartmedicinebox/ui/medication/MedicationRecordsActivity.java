/*
 * Shows medication records for the user's medicine boxes, grouped first by person and then by
 * date, with tabs for switching the box and the family entry. onCreate asks the presenter for the
 * box list. showHomeDetail parses that list, flags one box as selected, draws the box tabs and
 * asks for that box's family entries. showFamilyUpdate then picks a family and calls
 * loadAlarmTimes, which refills the list through showAlarmtimesWithStatus; showAlarmtimes appends
 * further responses. The current choice is held in the isclick/click flags of the parsed lists and
 * in selectedBoxSN and familyId, which later requests read.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.medication.presenter.MedicationPresenter;
import com.evrimex.smartmedicinebox.ui.medication.presenter.MedicationView;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmTimeDataInfo;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListRsp;
import com.evrimex.smartmedicinebox.ui.medication.info.DataArrayInfo;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import app.refresh.callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's MedicationView, receiving JSON strings and parsed responses, and as the
 * item-click listener of the wrapped list adapter.
 */
public class MedicationRecordsActivity extends BaseActivity implements MedicationView,ItemClickListener {

    /** Medicine box name. */
    @BindView(R.id.title)
    TextView title;
    /** Medicine box online status. */
    @BindView(R.id.box_type)
    TextView box_type;
    /** Medicine box tabs. */
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Holds the family tabs built by renderPharmacyTabs; that method sets its width explicitly
     * from the measured tab widths.
     */
    @BindView(R.id.medication_container)
    LinearLayout medication_container;
    /** Toolbar title. */
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    /** Pull-to-refresh layout. */
    @BindView(R.id.layout_common_swiper)
    SwipeRefreshLayout mSwiper;

    /** Medication records list. */
    @BindView(R.id.lrecyclerView)
    LRecyclerView recyclerView;

    /** Empty layout. */
    @BindView(R.id.empty_layout)
    View emptyLayout;

    /** Medication records data. */
    private List<AlarmTimeDataInfo> alarmTimeList;

    /**
     * Wraps RecordsAdapter to add the load-more footer. After data changes, both this wrapper and
     * its inner adapter are notified.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Created in onCreate; the click handlers and result callbacks all assume it is already set.
     */
    MedicationPresenter medicationPresenter;
    /**
     * Comes from an intent extra and is passed unchanged to every alarm-time request. When it is
     * empty or null, the toolbar shows the history title instead of today's title.
     */
    private String alarmDate="";
    /**
     * Starts as an intent extra. showFamilyUpdate replaces it with the id of the family it
     * selects, and loadAlarmTimes sends that id.
     */
    String familyId;
    /**
     * Intent extra read only by showHomeDetail, to preselect the box whose serial number matches.
     */
    private String medicineboxSN;
    /**
     * Starts as "1" and is overwritten by the lastSearchDate of each non-empty response.
     */
    String lastSearchDate;
    /** Text size. */
    private float maxSize;
    /**
     * Holds the same Medicinebox objects that showHomeDetail parsed. The element with isclick == 1
     * is the selected box, and the arrow handlers move that flag.
     */
    List<Medicinebox> medicineboxes;
    /**
     * Serial number of the selected box, sent to updateFamily and to loadAlarmtimes.
     */
    String selectedBoxSN;
    int selectedIsAdmin;
    /**
     * Replaced in full by each non-empty family response.
     */
    List<Pharmacy> pharmacies;

    /**
     * Created once around mMenuView and reused by every showFilterPopup call, so check box states
     * carry over between showings.
     */
    PopupWindow popupWindow;
    private View mMenuView;
    /**
     * Reset to 0 by loadAlarmTimes before each first-page request.
     */
    int page = 0;
    /**
     * Take state that was passed to the most recent showFilterPopup call.
     */
    int filterTakeState;

    /**
     * Attached to mSwiper in setupSwipeRefresh.
     */
    private SwipeRefreshLayout.OnRefreshListener refresher = new RecordsRefreshListener(this);

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Dispatches the add, back and box-arrow buttons. The arrows move the selected box one step
     * and reload its families.
     */
    @OnClick({R.id.bt_action,R.id.iv_back,R.id.iv_back_image,
            R.id.left_pharmacy,R.id.right_pharmacy,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 10 is the one onActivityResult reacts to by reloading the box list.
            case R.id.bt_action://增加药品
                Intent intent=new Intent(this,  AddMedicineActivity.class);
                startActivityForResult(intent,10);
                break;
            case R.id.iv_back:
            case R.id.iv_back_image:
                finish();
                break;
            case R.id.left_pharmacy:
                // With no boxes loaded there is nothing to move, and the index math below would
                // fail.
                if ( medicineboxes.size()==0){
                    return;
                }
                // The first box is already selected, so only the left arrow is hidden and nothing
                // is reloaded.
                if (medicineboxes.get(0).getIsclick()==1){
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                    return;
                }
                // Moves the flag one box to the left. The selected index here is at least 1,
                // because index 0 was ruled out above. Example: boxes A, B, C with C selected end
                // with B selected. If no box is flagged, nothing changes and selectedBoxSN keeps
                // its old value.
                for (int i = 0; i < medicineboxes.size(); i++) {
                    if (medicineboxes.get(i).getIsclick()==1) {
                        medicineboxes.get(i).setIsclick(0);
                        medicineboxes.get((i-1)).setIsclick(1);
                        selectedBoxSN =medicineboxes.get((i-1)).getMedicineboxSN();
                        break;
                    }
                }

                // If the move reached the first box, the left arrow is hidden. The right arrow is
                // shown either way, since moving left means a box now lies to the right.
                if (medicineboxes.get(0).getIsclick()==1){
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                }
                // Redraws the tabs from the updated flags, then requests families for the new box;
                // that reply in turn reloads the records.
                renderMedicineboxes(medicineboxes);
                medicationPresenter.updateFamily(selectedBoxSN, "3");

                break;
            case R.id.right_pharmacy:
                if ( medicineboxes.size()==0){
                    return;
                }
                // Mirror of the left case: when the last box is already selected, hide the right
                // arrow and stop.
                if (medicineboxes.get(medicineboxes.size()-1).getIsclick()==1){
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                    return;
                }
                for (int i = 0; i < medicineboxes.size(); i++) {
                    if (medicineboxes.get(i).getIsclick()==1) {
                        medicineboxes.get(i).setIsclick(0);
                        // i + 1 stays in range because the last index was excluded above. Example:
                        // A, B, C with A selected end with B selected.
                        medicineboxes.get((i+1)).setIsclick(1);
                        selectedBoxSN =medicineboxes.get((i+1)).getMedicineboxSN();
                        break;
                    }
                }

                if (medicineboxes.get(medicineboxes.size()-1).getIsclick()==1){
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }
                // The left arrow reappears once the selection is past the first box.
                if (medicineboxes.get(0).getIsclick()!=1){
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }
                renderMedicineboxes(medicineboxes);
                medicationPresenter.updateFamily(selectedBoxSN, "3");

                break;
            default:
                break;
        }
    }

    /**
     * Any result for request 10, whatever the result code, reloads the box list. That reload
     * re-parses the boxes, so the selection falls back to the intent's medicineboxSN or to the
     * first box.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 10:
                String key = UserUtils.getUserId();
                medicationPresenter.loadHome(key);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: views must be bound before anything touches them, and mMenuView must exist
     * before the popup is built. setupSwipeRefresh creates the list adapter that the record
     * callbacks later notify.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_records);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        medicationPresenter = new MedicationPresenter(MedicationRecordsActivity.this);
        // The preference is stored as a float, and 0f is used when it is unset.
        maxSize = (float) PreferenceUtils.get(this, "字体大小调整", 0f);
        medicineboxes=new ArrayList<>();
        pharmacies=new ArrayList<>();
        //初始化数据
        alarmTimeList = new ArrayList<>();
        //用药记录列表数据
        String key = UserUtils.getUserId();
        medicationPresenter.loadHome(key);
        lastSearchDate = "1";
        alarmDate=getIntent().getStringExtra("alarmDate");
        familyId=getIntent().getStringExtra("familyId");
        medicineboxSN=getIntent().getStringExtra("medicineboxSN");
        // Inflated without a parent; the popup window supplies its container later.
        mMenuView = LayoutInflater.from(this).inflate(R.layout.dialog_time_type, null);
        // Set the popup's width and height.
        popupWindow = new PopupWindow(mMenuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setupSwipeRefresh();
        //設置標題
        if (StringUtils.isEmpty(alarmDate)) {
            tv_toolbar_title.setText(getResources().getString(R.string.history_medication));
        } else {
            tv_toolbar_title.setText(getResources().getString(R.string.today_medication));
        }
    }

    /**
     * Balances the register in onCreate; otherwise the event bus would keep delivering to a
     * finished activity.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles a medicine box event after a short delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // Run in the main thread.
    public void onEventMedicineboxThread(Medicinebox type) {
        Handler mHandler = new Handler();
        mHandler.postDelayed(new SyncTimeRunnable(this), 500);

    }

    /**
     * Renders the medicine box tabs.
     */
    final void  renderMedicineboxes(List< Medicinebox> message) {
        container.removeAllViews();
        LayoutInflater factory = getLayoutInflater();
        float x=5;
        int num=0;
        for (int i = 0; i < message.size(); i++) {
            // Inflated without a parent; measure(0, 0) below then yields each tab's unconstrained
            // natural width.
            View v = factory.inflate(R.layout.activity_gambit, null);
            TextView title = (TextView) v.findViewById(R.id.title);
            TextView box_type = (TextView) v.findViewById(R.id.box_type);
            ImageView imageView = (ImageView) v.findViewById(R.id.iv_image);
            title.setText(message.get(i).getName());
            // The selected tab uses 14 sp text, the highlight color and a visible marker image;
            // the others use 12 sp and hide the marker.
            if (message.get(i).getIsclick()==1){
                title.setTextColor(getResources().getColor(R.color.home_text_color));
                title.setTextSize(14);
                imageView.setVisibility(View.VISIBLE);
            }else {
                title.setTextSize(12);
                title.setTextColor(getResources().getColor(R.color.input_line_color));
                imageView.setVisibility(View.GONE);
            }
            // A boxStatus of 0 shows the gray status badge; any other value shows the blue one.
            if (message.get(i).getBoxStatus()==0){
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            }else {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }
            // The listener receives the whole list and this tab's index.
            v.setOnClickListener(new MedicineboxSelectClickListener(this,message,i));
            container.addView(v, i);
            v.measure(0,0);
            int width=v.getMeasuredWidth();
            v.setX(x);
            v.setY(1);
            x=x+30;
            num=num+width;
        }
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();

        layoutParams.width = (int) (num + x);

        container.setLayoutParams(layoutParams);

    }

    /**
     * Records load page by page through the footer. Pull-to-refresh is disabled on the list
     * itself, so mSwiper's refresher handles refreshing.
     */
    private void initRecyclerView() {


        mLRecyclerViewAdapter = new LRecyclerViewAdapter( createAdapter());
        mLRecyclerViewAdapter.removeHeaderView();
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setFooterViewColor(R.color.login_code, R.color.login_code, R.color.main_bg);
        recyclerView.setOnLoadMoreListener(new RecordsLoadMoreListener(this));
    }

    /**
     * The adapter keeps a reference to alarmTimeList, so changes to that field appear after the
     * adapters are notified.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        return new RecordsAdapter(this, alarmTimeList);
    }

    /**
     * Show the list.
     */
    private void showRecordsView() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Display empty data.
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Set up pull-to-refresh.
     */
    private void setupSwipeRefresh() {
        mSwiper.setOnRefreshListener(refresher);
        mSwiper.setColorSchemeColors(getResources().getColor(R.color.blue_title_color));
        initRecyclerView();
    }

    /**
     * Parses the family JSON with Gson. An empty result hides the record sections and stops there,
     * leaving pharmacies and familyId unchanged.
     */
    @Override
    public void showFamilyUpdate(String msg) {
        Gson gson = new Gson();
        List< Pharmacy> message = gson.fromJson(msg, new  PharmacyListToken(this).getType());
        if (message.size()==0){
            findViewById(R.id.lin_med).setVisibility(View.GONE);
            findViewById(R.id.yongyao_layout).setVisibility(View.GONE);
            mSwiper.setVisibility(View.GONE);
            return;
        }
        pharmacies.clear();
        pharmacies.addAll(message);
        findViewById(R.id.lin_med).setVisibility(View.VISIBLE);
        findViewById(R.id.yongyao_layout).setVisibility(View.VISIBLE);
        mSwiper.setVisibility(View.VISIBLE);
        //判斷家庭id是否爲空
        if (!StringUtils.isEmpty(familyId)) {
            Boolean isChe = false;
            for (int i = 0; i < message.size(); i++) {
                if (familyId.equals(message.get(i).getId())) {
                    //說明就是當前家庭醫藥箱
                    message.get(i).setClick(true);
                    familyId = message.get(i).getId();
                } else {
                    message.get(i).setClick(false);
                }
            }
            // Checks whether the matching pass flagged any entry.
            for (int i = 0; i < message.size(); i++) {
                if (message.get(i).getClick()){
                    isChe=true;
                    break;
                }    else {
                    isChe=false;}
            }
            //說明沒有選中當前家庭的醫藥箱
            if (!isChe) {
                message.get(0).setClick(true);
                familyId =message.get(0).getId();
            }
        } else {
            // With no familyId, the first entry is chosen.
            for (int i = 0; i < message.size(); i++) {
                if (i == 0) {
                    message.get(i).setClick(true);
                } else {
                    message.get(i).setClick(false);
                }
            }
            familyId =message.get(0).getId();
        }
        // Requests records only after familyId has been settled, since loadAlarmTimes sends it.
        loadAlarmTimes();//更新信息
        renderPharmacyTabs(message);
    }

    /**
     * Refreshes the first page of records without changing the selection.
     */
    @Override
    public void showHomeUpdate(String msg) {
        loadAlarmTimes();//更新信息
    }

    /**
     * Always requests from page 0; the response replaces the list in showAlarmtimesWithStatus.
     */
    public void loadAlarmTimes() {
        page =0;
        medicationPresenter.loadAlarmtimes(alarmDate, familyId, selectedBoxSN, "1",page);

    }

    /**
     * Parses the box JSON. The parsed objects are shared with medicineboxes, so flags set through
     * message are also seen there. An empty list shows the placeholder layouts and hides the
     * arrows.
     */
    @Override
    public void showHomeDetail(String msg) {
        Gson gson = new Gson();
        List< Medicinebox> message = gson.fromJson(msg, new  MedicineboxListToken(this).getType());
        if (message.size()==0){
            mSwiper.setVisibility(View.GONE);
            findViewById(R.id.fragment_monographs).setVisibility(View.VISIBLE);
            findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.wathet_layout).setVisibility(View.GONE);
            findViewById(R.id.yongyao_layout).setVisibility(View.GONE);
            findViewById(R.id.layout_medication).setVisibility(View.GONE);
            findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
            return;
        }
        // The right arrow starts visible only when there are more than two boxes.
        if (message.size()>2){
            findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
        }
        findViewById(R.id.wathet_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.yongyao_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_medication).setVisibility(View.VISIBLE);
        findViewById(R.id.fragment_monographs).setVisibility(View.GONE);
        findViewById(R.id.title_layout).setVisibility(View.GONE);
        mSwiper.setVisibility(View.VISIBLE);
        medicineboxes.clear();
        medicineboxes.addAll(message);
        //没有当前医药箱
        if (StringUtils.isEmpty(medicineboxSN)) {
            message.get(0).setIsclick(1);
            selectedBoxSN = message.get(0).getMedicineboxSN();
            selectedIsAdmin = message.get(0).getIsAdmin();
        }else {
            for (int i = 0; i < medicineboxes.size(); i++) {
                if (medicineboxSN.equals(medicineboxes.get(i).getMedicineboxSN())){
                    message.get(i).setIsclick(1);
                    selectedBoxSN = medicineboxSN;
                    selectedIsAdmin = message.get(i).getIsAdmin();
                }
            }

        }
        /*更新当前选择的话的家庭成员*/
        medicationPresenter.updateFamily( selectedBoxSN, "3");
        // A single box is shown in the fixed header, with its name and status badge, instead of
        // tabs.
        if (message.size()==1){
            findViewById(R.id.item_box).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pharmacy).setVisibility(View.GONE);
            if (message.get(0).getBoxStatus()==0){
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            }else {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }
            title.setText(message.get(0).getName());
        }else {
            renderMedicineboxes(message);
            findViewById(R.id.item_box).setVisibility(View.GONE);
            findViewById(R.id.layout_pharmacy).setVisibility(View.VISIBLE);
        }

    }

    //用药记录数据
    @Override
    public void showAlarmtimes(AlarmtimesListRsp object) {
        if (object!=null && object.getAlarmTimeData().size() > 0) {
            lastSearchDate = object.getLastSearchDate();
            alarmTimeList.addAll(object.getAlarmTimeData());
            mLRecyclerViewAdapter.getInnerAdapter().notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            // 20 is passed to LRecyclerView as the count for the completed load.
            recyclerView.refreshComplete(20);
            recyclerView.forceToRefresh();

        } else {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void showAlarmtimesWithStatus(boolean isSuccess, String resultMsg, AlarmtimesListRsp object) {
        mSwiper.setRefreshing(false);
        if (!isSuccess) {
            Toast.makeText(this, resultMsg, Toast.LENGTH_SHORT).show();
        } else {
            // The old size is captured before clearing so the removal can be reported for the
            // correct range.
            int size =  alarmTimeList.size();
            alarmTimeList.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.getInnerAdapter().notifyItemRangeRemoved(0, size);
            alarmTimeList.addAll(object.getAlarmTimeData());
            // An empty response shows the empty layout and leaves lastSearchDate unchanged.
            if (alarmTimeList.size() == 0) {
                showEmptyView();
            } else {
                showRecordsView();
                mLRecyclerViewAdapter.getInnerAdapter().notifyItemRangeInserted(0, alarmTimeList.size());
                mLRecyclerViewAdapter.notifyDataSetChanged();
                // Re-enables the load-more footer in case an earlier append had turned it off.
                recyclerView.setNoMore(false);
                lastSearchDate = object.getLastSearchDate();
            }
        }
    }

    /**
     * 用药记录列表适配器
     *
     */
    public class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Reference to the enclosing activity.
         */
        final MedicationRecordsActivity activity = MedicationRecordsActivity.this;
        private Context context;
        private List<AlarmTimeDataInfo> records;


        public RecordsAdapter(Context context, List<AlarmTimeDataInfo> dataList) {
            this.context = context;
            this.records = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_medication_records, parent, false);
            return new RecordViewHolder(this, view);
        }

        /**
         * Rebuilds the nested views on every bind, so a recycled holder shows no rows from its
         * previous position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            TextView texDate = (TextView) viewHolder.itemView.findViewById(R.id.records_name);
            LinearLayout itemLayout = (LinearLayout) viewHolder.itemView.findViewById(R.id.item_layout);
            texDate.setText(records.get(position).getPersonName());
            addItemLayout(itemLayout, records.get(position).getDataArray());
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the list is null.
            return records == null ? 0 : records.size();
        }

        /**
         * 批量添加日期布局
         *
         */
        private void addItemLayout(LinearLayout dateLayout,
                                   List<DataArrayInfo> dataArrays) {
            dateLayout.removeAllViews();

            for (int i = 0; i < dataArrays.size(); i++) {
                View dataView = View.inflate(context, R.layout.item_dataarray, null);

                LinearLayout itemDataArrayView = (LinearLayout) dataView
                        .findViewById(R.id.date_layout);
                TextView texDate = (TextView) dataView.findViewById(R.id.date_tv);
                texDate.setText(dataArrays.get(i).getAlarmDate());

                itemDataArrayView.removeAllViews();
                for (int j = 0; j < dataArrays.get(i).getDataArray().size(); j++) {
                    final Alarmtimes listBean = dataArrays.get(i).getDataArray().get(j);
                    View itemView;
                    // maxSize of exactly 1.375 selects the item_alarm_date layout; every other
                    // value uses item_alarm_date_1.
                    if (maxSize==1.375) {
                        itemView = View.inflate(context, R.layout.item_alarm_date, null);

                    } else {
                        itemView = View.inflate(context, R.layout.item_alarm_date_1, null);
                    }

                    TextView substance = (TextView) itemView.findViewById(R.id.substance);
                    TextView time = (TextView) itemView.findViewById(R.id.time);
                    TextView timeType = (TextView) itemView.findViewById(R.id.time_type);
                    ImageView ivType = (ImageView) itemView.findViewById(R.id.iv_type);
                    ImageView boxPartition = (ImageView) itemView.findViewById(R.id.box_partition);
                    LinearLayout typeLayout = (LinearLayout) itemView.findViewById(R.id.type_layout);
                    // Each row's type area gets its own listener holding that entry and its
                    // layout.
                    typeLayout.setOnClickListener(new AlarmItemClickListener(this,listBean,typeLayout));

                    // Partition 1 shows the first partition icon; any other value shows the
                    // second.
                    if (listBean.getBoxPartition()==1) {
                        boxPartition.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_box_partition_1));
                    } else {
                        boxPartition.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_box_partition_2));
                    }

                    // The label is built from the entry's colorNo.
                    substance.setText("第" + listBean.getColorNo() + "次用药");
                    time.setText(listBean.getAlarmTime());


                    // Mapping of take state: 0 with alarmState 1 gets the ic_home_dai icon in the
                    // line color; 0 otherwise gets ic_no_medication in red; 1 is green, 2 is
                    // yellow and 3 is brown, each with its own icon. Any other value falls back to
                    // the red ic_no_medication style.
                    if (listBean.getTakeState()==0){
                        if (listBean.getAlarmState()==1) {
                            timeType.setText("待用药");
                            ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_home_dai));
                            timeType.setTextColor(context.getResources().getColor(R.color.input_line_color));
                        } else {
                            timeType.setText("未用药");
                            ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_no_medication));
                            timeType.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    } else if (listBean.getTakeState()==1){
                        timeType.setText("已用药");
                        ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_item_medication));
                        timeType.setTextColor(context.getResources().getColor(R.color.green));
                    } else if (listBean.getTakeState()==2){
                        timeType.setText("疑似用药");
                        ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_suspected_medication));
                        timeType.setTextColor(context.getResources().getColor(R.color.yellow));
                    } else if (listBean.getTakeState()==3){
                        timeType.setText("已延迟");
                        ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_delayed_medication));
                        timeType.setTextColor(context.getResources().getColor(R.color.brown));
                    } else {
                        timeType.setText("未用药");
                        ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_no_medication));
                        timeType.setTextColor(context.getResources().getColor(R.color.red));
                    }

                    substance.setTextColor(context.getResources().getColor(R.color.custom_toolbar_title_color));
                    time.setTextColor(context.getResources().getColor(R.color.custom_toolbar_title_color));
                    Drawable drawable;
                    if (maxSize==1.375) {
                        drawable = context.getResources().getDrawable(R.mipmap.ic_dose_time_2);
                    } else {
                        drawable = context.getResources().getDrawable(R.mipmap.ic_dose_time);
                    }
                    // setCompoundDrawables draws using the drawable's bounds, so they are set to
                    // the drawable's minimum size first; without bounds the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time.setCompoundDrawables(drawable, null, null, null);

                    itemDataArrayView.addView(itemView);

                }
                dateLayout.addView(dataView);
            }
        }

    }

    /**
     * Opens the take-state filter above view v. Only take states 2, 4 and 1 pre-check one box and
     * uncheck the other two. Any other value leaves the boxes as the previous showing left them,
     * because mMenuView is reused.
     */
    void showFilterPopup(String toString,View v,int takeState) {
        filterTakeState = takeState;
        CheckBox suspected_drug = (CheckBox) mMenuView.findViewById(R.id.suspected_drug);
        CheckBox did_not_use = (CheckBox) mMenuView.findViewById(R.id.did_not_use);
        CheckBox have_medicine = (CheckBox) mMenuView.findViewById(R.id.have_medicine);
        if (filterTakeState == 2) {
            suspected_drug.setChecked(true);
            did_not_use.setChecked(false);
            have_medicine.setChecked(false);
        } else if (filterTakeState == 4) {
            did_not_use.setChecked(true);
            suspected_drug.setChecked(false);
            have_medicine.setChecked(false);
        } else if (filterTakeState == 1) {
            have_medicine.setChecked(true);
            did_not_use.setChecked(false);
            suspected_drug.setChecked(false);
        }

        //填充状态列表用药
        suspected_drug.setOnCheckedChangeListener(new ExclusiveCheckTwoListener(this,did_not_use,have_medicine));
        did_not_use.setOnCheckedChangeListener(new ExclusiveCheckFourListener(this,suspected_drug,have_medicine));
        have_medicine.setOnCheckedChangeListener(new ExclusiveCheckOneListener(this,did_not_use,suspected_drug));

        //填充状态列表结束
        mMenuView.findViewById(R.id.bt_close).setOnClickListener(new DismissPopupClickListener(this));
        // The confirm listener receives the caller's string.
        mMenuView.findViewById(R.id.affirm).setOnClickListener(new ConfirmPopupClickListener(this,toString));

        // Dims the activity to 0.4 while the popup is open; the dismiss listener set below is
        // handed the activity.
        setWindowAlpha(this, 0.4f);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_go_style);
        popupWindow.setOutsideTouchable(true);
        // 透明背景
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        // The popup has no laid-out size yet, so it is measured unconstrained to learn its
        // dimensions.
        mMenuView.measure(0, 0);
        int measuredWidth = mMenuView.getMeasuredWidth();
        int measuredHeight = mMenuView.getMeasuredHeight();
        /**
         * 在点击的控件上方居中显示popupwindow
         */
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centers the popup horizontally over v and places its bottom edge at v's top. Example: v
        // at (200, 800), 100 px wide, with a 160×120 popup, gives the point (170, 680).
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - measuredWidth / 2, location[1] - measuredHeight);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupDismissListener(this));

    }

    /**
     * Renders the pharmacy tabs.
     */
    void renderPharmacyTabs(List< Pharmacy> homeTabs) {
        medication_container.removeAllViews();
        LayoutInflater factory = getLayoutInflater();
        float x=5;
        int num=0;
        for (int i = 0; i < homeTabs.size(); i++) {
            View v = factory.inflate(R.layout.view_medication, null);
            TextView name = (TextView) v.findViewById(R.id.name1);
            name.setText(homeTabs.get(i).getName());

            // The selected family uses 14 sp text on the blue background; the others use 12 sp
            // text on the white shadow background.
            if (homeTabs.get(i).getClick()) {
                name.setTextSize(14);
                name.setTextColor(getResources().getColor(R.color.txt_pharmacy));
                name.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue_4dp_1));
            } else {
                name.setTextSize(12);
                name.setTextColor(getResources().getColor(R.color.font_color_sec));
                name.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_shadow));
            }

            // The listener receives the family list and this tab's index.
            v.setOnClickListener(new PharmacySelectClickListener(this,homeTabs,i));

            medication_container.addView(v, i);
            v.measure(0,0);
            int width=v.getMeasuredWidth();
            v.setX(x);
            v.setY(1);
            x=x+30;
            num=num+width;
        }
        ViewGroup.LayoutParams layoutParams = medication_container.getLayoutParams();

        layoutParams.width = (int) (num + x);

        medication_container.setLayoutParams(layoutParams);

    }

    /**
     * 使用Activity的Window来管理背景透明度
     *
     * @param alpha :0.0-1.0
     */
    public static void setWindowAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            context.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }
    /**
     * Changes only the window alpha and leaves the dim flag as it is.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

}
