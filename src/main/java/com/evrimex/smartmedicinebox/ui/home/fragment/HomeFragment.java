/*
 * Runs the home tab. It asks HomeFragmentPresenter for the user's medicine boxes, family members,
 * home data and alarm times, and the answers come back through the HomeFragmentView callbacks,
 * which parse JSON with Gson and redraw their part of the screen. The box list sets selectedBoxSn,
 * permissionLevel and the four lock switches. The member list sets selectedPharmacy, and later
 * requests for alarm times and medicine sets reuse both choices. Clicks on box tabs, arrows and
 * member chips change those choices and send new requests, while the calendar, switches, popup and
 * dialog pass their events to small listener classes that are handed this fragment. The stored
 * text scale, read in initSizeSwitch, picks between large and standard layouts, and location
 * updates follow the fragment's start and stop.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.AppManager;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.location.LocationService;
import com.evrimex.smartmedicinebox.ui.base.BaseFragment;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeFragmentPresenter;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeFragmentView;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.BannerInfo;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.MedicinesetInfo;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Msgstatisticlist;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.MallBanner;
import com.evrimex.smartmedicinebox.ui.login.ProtocolActivity;
import com.evrimex.smartmedicinebox.ui.medication.MedicationRecordsActivity;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmTimeDataInfo;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListRsp;
import com.evrimex.smartmedicinebox.ui.medication.info.DataArrayInfo;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;
import com.evrimex.smartmedicinebox.ui.tidings.TidingsActvity;
import com.evrimex.smartmedicinebox.ui.tidings.info.MsglistRsp;
import com.evrimex.smartmedicinebox.ui.widget.SimpleRVDivider;
import com.evrimex.smartmedicinebox.ui.widget.banner.anim.select.ZoomInEnter;
import com.evrimex.smartmedicinebox.ui.widget.banner.transform.ZoomOutSlideTransformer;
import com.evrimex.smartmedicinebox.utils.ActivityNavigator;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.evrimex.smartmedicinebox.widget.week_calendar.WeekCalendarView;
import com.evrimex.smartmedicinebox.widget.week_calendar.WeekView;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeFragmentView {
    @BindView(R.id.title)
    TextView title;
    /**
     * Each lock has two switches. showMedicineSetStatistics always sets both of a pair to the same
     * checked state, together with the same permissionLevel.
     */
    @BindView(R.id.ck_uv_disinfect)
    CustomSwitch ck_uv_disinfect;
    @BindView(R.id.ck_uv_disinfect_1)
    CustomSwitch ck_uv_disinfect_1;
    @BindView(R.id.ck_child_lock)
    CustomSwitch ck_child_lock;
    @BindView(R.id.ck_child_lock_1)
    CustomSwitch ck_child_lock_1;
    @BindView(R.id.weekCalendar)
    WeekCalendarView weekCalendar;
    @BindView(R.id.banner)
    MallBanner banner;
    @BindView(R.id.count_image)
    ImageView count_image;
    @BindView(R.id.box_type)
    TextView box_type;
    @BindView(R.id.location_address)
    TextView location_address;
    @BindView(R.id.pharmacy_lin)
    LinearLayout pharmacy_lin;
    @BindView(R.id.pharmacy_name)
    TextView pharmacy_name;
    @BindView(R.id.pharmacy_iv)
    ImageView pharmacy_iv;
    @BindView(R.id.pharmacy_layout)
    LinearLayout pharmacy_layout;
    @BindView(R.id.pharmacy_nickname)
    TextView pharmacy_nickname;
    @BindView(R.id.pharmacy_image)
    ImageView pharmacy_image;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.pharmacy_lin_1)
    LinearLayout pharmacy_lin_1;
    @BindView(R.id.pharmacy_name_1)
    TextView pharmacy_name_1;
    @BindView(R.id.pharmacy_iv_1)
    ImageView pharmacy_iv_1;
    @BindView(R.id.home_explain)
    ImageView home_explain;
    /**
     * This view is shown only while UserUtils.isSizeSwitchEnabled() is true. Its text is set by
     * initSizeSwitch and read back by onClick to decide which scale to store.
     */
    @BindView(R.id.size_switch)
    TextView size_switch;


    /**
     * rootView is kept from onCreateView so the many findViewById lookups for views that have no
     * binding can run later.
     */
    private View rootView;
    private View emptyView;
    /**
     * The popup view is inflated once in onViewCreated and reused by every showPopupMenu call.
     * Each call re-checks its boxes and replaces its listeners.
     */
    private View popupView;
    PopupWindow popupWindow;
    private LRecyclerView recyclerView;
    private LRecyclerViewAdapter recyclerAdapter;
    /**
     * RecordsAdapter holds this same list object. For that reason refreshAlarmList changes it in
     * place with clear and addAll. Assigning a new list here would leave the adapter drawing the
     * old one.
     */
    private List<AlarmTimeDataInfo> alarmTimeList;
    HomeFragmentPresenter presenter;
    /**
     * The box list comes from showMedicineSetStatistics and holds the same Medicinebox objects as
     * that call's data. The selected box is the one with isclick 1, and the arrow handlers in
     * onClick move that flag.
     */
    List<Medicinebox> medicineboxes;
    /**
     * This is the family member whose alarm times and medicine sets are requested. showFamilyBind
     * and the two chip clicks set it from the first or second entry of pharmacies.
     */
    Pharmacy selectedPharmacy;
    private String selectedPharmacyId;
    /**
     * The selected box serial survives refreshes. showMedicineSetStatistics keeps this box
     * selected if it is still in the new list, and otherwise falls back to the first box.
     */
    String selectedBoxSn;
    /**
     * pharmacies is replaced by the parsed list in showFamilyBind. The chip clicks index it at 0
     * and 1.
     */
    List<Pharmacy> pharmacies;
    List<MedicinesetInfo> medicinesetList;
    private LocationService locationService;
    /**
     * This is the type last passed to showPopupMenu. Values 1, 2 and 4 each pre-check one of the
     * popup's three boxes.
     */
    int selectedType;

    Unbinder unbinder;
    /**
     * The level is worked out from the selected box's isAdmin and boxStatus. It is passed to every
     * CustomSwitch.setChecked call together with the checked state.
     */
    int permissionLevel;
    int currentIsAdmin;
    /**
     * initSizeSwitch reads this value. A value of 1.375 selects the large layouts and sizes. Any
     * other value, including the 0 default when nothing is stored, selects the standard ones.
     * 1.375 is exact in binary floating point, so the float-to-double == tests are exact.
     */
    float textScale;

    /**
     * A single listener instance is created with this fragment and reused by every register and
     * unregister call, so the unregister calls in onStart and onStop refer to the same object that
     * was registered.
     */
    private com.baidu.location.BDAbstractLocationListener locationListener = new LocationResultListener(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before any view exists. Requests made from onResume and
        // onHiddenChanged go through it.
        presenter=new HomeFragmentPresenter(this);
        // These lists are created here so that click handlers running before the first callback
        // see empty lists rather than null. showFamilyBind and showUserBoxes later replace
        // pharmacies and medicinesetList with parsed lists.
        medicineboxes=new ArrayList<>();
        alarmTimeList=new ArrayList<>();
        pharmacies =new ArrayList<>();
        medicinesetList=new ArrayList<>();
        // Location updates start when the fragment is created. onStop unregisters the listener
        // and stops the service, and onStart starts them again.
        locationService = ((AppLike) getActivity().getApplication())
                .locationService;
        locationService.registerListener(locationListener);
        locationService.start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // onHiddenChanged fires when the host shows or hides this fragment without replacing it.
        // On becoming visible again it runs the same refresh as onResume, after re-checking
        // whether the size switch should be shown.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!UserUtils.isSizeSwitchEnabled()){
                size_switch.setVisibility(View.GONE);
            }else {
                size_switch.setVisibility(View.VISIBLE);
                size_switch.getBackground().setAlpha(120);
            }
            // The answers arrive through the view callbacks in whatever order the presenter
            // delivers them. Each callback therefore reads the current selectedBoxSn and
            // selectedPharmacy instead of relying on another callback having run first.
            presenter.requestMedicineboxes(UserUtils.getUserId() , 1);
            presenter.loadUserBoxes(UserUtils.getUserId());
            presenter.requestHomeInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three requests are repeated on every resume, so the home data is reloaded each time
        // the user returns from another screen.
        presenter.requestMedicineboxes(UserUtils.getUserId() , 1);
        presenter.loadUserBoxes(UserUtils.getUserId());
        presenter.requestHomeInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unregistering before registering pairs with the registration made in onCreate. Running
        // onStart after onCreate, or again after onStop, then adds this listener once rather than
        // twice.
        locationService.unregisterListener(locationListener);
        locationService.registerListener(locationListener);
        locationService.start();
    }

    @Override
    public void onStop() {
        // Updates stop while the fragment is not started. The listener is removed first so no
        // result is delivered during or after stop.
        locationService.unregisterListener(locationListener);
        locationService.stop();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup layout is inflated with no parent because it is shown inside a PopupWindow.
        // Its size is only known after the explicit measure in showPopupMenu.
        popupView = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_time_type, null);
        popupWindow = new PopupWindow(popupView,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Each of the four switches gets its own listener class, and each listener is given this
        // fragment.
        ck_uv_disinfect.setOnCheckedChangeListener(new UvDisinfectSwitchListener(HomeFragment.this));
        ck_uv_disinfect_1.setOnCheckedChangeListener(new UvDisinfectToggleListener(HomeFragment.this));
        ck_child_lock.setOnCheckedChangeListener(new ChildLockSwitchListener(HomeFragment.this));
        ck_child_lock_1.setOnCheckedChangeListener(new ChildLockToggleListener(HomeFragment.this));

        // The week calendar reports being attached and day clicks through two handlers that are
        // also given this fragment.
        weekCalendar.setOnAttached(new DateSelectedHandler(HomeFragment.this));

        weekCalendar.setOnDateClick(new WeekDayClickHandler(HomeFragment.this));
        // initSizeSwitch also finds emptyView and builds the recycler view. It must therefore run
        // after binding and before any alarm data reaches refreshAlarmList, which uses
        // recyclerAdapter.
        initSizeSwitch();
    }

    @Override
    public void showUserBoxes(String str) {
        // The JSON array is parsed into a new list and bound to the calendar page that is
        // currently shown. The list replaces the previous one rather than merging with it.
        medicinesetList=new Gson().fromJson(str,
                new MedicineSetListTypeToken(HomeFragment.this)
                .getType());
        weekCalendar.bindMedicines(weekCalendar.getCurrentPosition(),medicinesetList);
    }

    @OnClick({R.id.pharmacy_lin, R.id.bt_action, R.id.pharmacy_layout, R.id.arranged_more, R.id.left_pharmacy, R.id.right_pharmacy, R.id.count_image, R.id.home_explain, R.id.size_switch})
    public void onClick(View view) {
        Boolean bo=true;
        switch (view.getId()) {
            // The label tested here is the one initSizeSwitch sets when textScale is 1.375. So in
            // large mode a click stores 1.0, and in any other mode it stores 1.375.
            case R.id.size_switch:
                if (size_switch.getText().toString().equals("标准版")){
                    Float floatvalue = 1.0f;
                    // The value is stored as a Float under the key that initSizeSwitch reads.
                    // initSizeSwitch casts the stored value to float, so it must be stored as a
                    // Float.
                    PreferenceUtils.put(getActivity(),"字体大小调整",floatvalue);
                    // Every activity is finished and MainActivity is started again, so each screen
                    // is rebuilt with the new scale instead of keeping old sizes next to new ones.
                    AppManager.getInstance().finishAllActivities();
                    ActivityNavigator.startActivity(getActivity(), MainActivity.class ,bo);
                }else {
                    Float floatvalue = 1.375f;
                    PreferenceUtils.put(getActivity(),"字体大小调整",floatvalue);
                    AppManager.getInstance().finishAllActivities();
                    ActivityNavigator.startActivity(getActivity(), MainActivity.class ,bo);
                }
                break;
            case R.id.home_explain:
                Intent intent=new Intent(getActivity(), ProtocolActivity.class);
                intent.putExtra("type",6);
                startActivity(intent);
                break;
            // The left arrow moves the selection one box earlier. Example with boxes A, B, C and B
            // selected: the loop finds B at i = 1, clears it, flags A and sets selectedBoxSn to
            // A's serial. A is now first, so the left arrow hides and the right arrow shows.
            case R.id.left_pharmacy:
                if (medicineboxes.size() == 0) {
                    return;
                }
                // If the first box is already selected there is nowhere to move, so only the
                // arrows are corrected.
                if (medicineboxes.get(0).getIsclick() == 1) {
                    rootView.findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    rootView.findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                } else {
                    // Item 0 is not flagged in this branch, so a flag can only be found at i ≥ 1,
                    // which keeps i - 1 in range. Only the first flagged box moves. If no box is
                    // flagged, nothing changes, but the tabs are still redrawn and box info is
                    // still requested.
                    for (int i = 0; i < medicineboxes.size(); i++) {
                        if (medicineboxes.get(i).getIsclick() == 1) {
                            medicineboxes.get(i).setIsclick(0);
                            medicineboxes.get(i - 1).setIsclick(1);
                            selectedBoxSn = medicineboxes.get(i - 1).getMedicineboxSN();
                            break;
                        }
                    }
                    if (medicineboxes.get(0).getIsclick() == 1) {
                        rootView.findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                        rootView.findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                    }
                    // The tabs are redrawn from the changed flags, and box info is requested for
                    // the new serial.
                    renderMedicineboxTabs(medicineboxes);
                    presenter.requestBoxInfo(selectedBoxSn , "2");
                }
                break;
            // The right arrow mirrors the left one. Example with A, B, C and A selected: the flag
            // moves to B. C is not flagged and A is no longer flagged, so both arrows end up
            // visible.
            case R.id.right_pharmacy:
                if (medicineboxes.size() == 0) {
                    return;
                }
                if (medicineboxes.get(medicineboxes.size() - 1).getIsclick() == 1) {
                    rootView.findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    rootView.findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                } else {
                    // The last item is not flagged in this branch, so a flag found at index i is
                    // below the last index and i + 1 stays in range.
                    for (int i = 0; i < medicineboxes.size(); i++) {
                        if (medicineboxes.get(i).getIsclick() == 1) {
                            medicineboxes.get(i).setIsclick(0);
                            medicineboxes.get(i + 1).setIsclick(1);
                            selectedBoxSn = medicineboxes.get(i + 1).getMedicineboxSN();
                            break;
                        }
                    }
                    if (medicineboxes.get(medicineboxes.size() - 1).getIsclick() == 1) {
                        rootView.findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                        rootView.findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                    }
                    // Once the selection has moved off the first box, there is again an earlier
                    // box to go back to, so the left arrow is shown.
                    if (medicineboxes.get(0).getIsclick() != 1) {
                        rootView.findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                    }
                    renderMedicineboxTabs(medicineboxes);
                    presenter.requestBoxInfo(selectedBoxSn , "2");
                }
                break;

            case R.id.arranged_more:
                startActivity(new Intent(getActivity(), MedicationRecordsActivity.class));
                break;
            case R.id.count_image:
                startActivity(new Intent(getActivity(), TidingsActvity.class));
                break;
            case R.id.bt_action:
                startActivity(new Intent(getActivity(), AddMedicineActivity.class));
                break;
            // The first member chip is highlighted, the second is dimmed, and the first member is
            // selected. Its alarm times are then requested, and so are its medicine sets for the
            // week shown.
            case R.id.pharmacy_lin:
                pharmacy_iv.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_pharmacy));
                pharmacy_lin.setBackgroundResource(R.drawable.bg_bule_home_24dp);
                pharmacy_name.setTextColor(getResources().getColor(R.color.home_txt));
                pharmacy_image.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_pharmacy_1));
                pharmacy_layout.setBackgroundResource(R.drawable.bg_white_4dp);
                pharmacy_nickname.setTextColor(getResources().getColor(R.color.input_line_color));
                selectedPharmacy = pharmacies.get(0);
                selectedPharmacyId = selectedPharmacy.getId();
                requestPharmacyData(selectedPharmacyId);
                WeekView.DayItem[] items = weekCalendar.getCurrentWeekDataInfoList();
                // Only a full seven-day week gives the from and to dates, which are the first and
                // seventh days. A shorter array skips the medicine-set request.
                if (items.length == 7) {
                    presenter.requestMedicineSets(items[0].getDateText() , items[6].getDateText(),
                            selectedPharmacy.getId() , selectedBoxSn);
                }
                break;
            // This case mirrors pharmacy_lin for the second member, swapping which chip is
            // highlighted. It assumes pharmacies has at least two entries, and the chip is only
            // made visible in that case.
            case R.id.pharmacy_layout:
                pharmacy_iv.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_pharmacy_1));
                pharmacy_lin.setBackgroundResource(R.drawable.bg_white_4dp);
                pharmacy_name.setTextColor(getResources().getColor(R.color.input_line_color));
                pharmacy_image.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_pharmacy));
                pharmacy_layout.setBackgroundResource(R.drawable.bg_bule_home_24dp);
                pharmacy_nickname.setTextColor(getResources().getColor(R.color.home_txt));
                selectedPharmacy = pharmacies.get(1);
                selectedPharmacyId = selectedPharmacy.getId();
                requestPharmacyData(selectedPharmacyId);
                WeekView.DayItem[] items1 = weekCalendar.getCurrentWeekDataInfoList();
                if (items1.length == 7) {
                    presenter.requestMedicineSets(items1[0].getDateText() , items1[6].getDateText(),
                            selectedPharmacy.getId() , selectedBoxSn);
                }
                break;
        }
    }

    /**
     * The method rebuilds the box tabs from data. The tab whose isclick is 1 is drawn larger with
     * its marker image, and each tab shows an online or offline badge.
     */
    void renderMedicineboxTabs(List<Medicinebox> data) {
        // The old tabs are removed first, so repeated calls from the arrows and refreshes do not
        // pile up tabs.
        container.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        int left = 5;
        int lent = 0;
        for (int i = 0; i < data.size(); i++) {
            View view = inflater.inflate(R.layout.activity_gambit, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView box_type = (TextView) view.findViewById(R.id.box_type);
            ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
            title.setText(data.get(i).getName());
            // The selected tab uses 14sp text and a visible marker. All other tabs use 12sp text
            // in the dimmer colour with the marker hidden.
            if (data.get(i).getIsclick()  == 1) {
                title.setTextColor(getResources().getColor(R.color.home_text_color));
                title.setTextSize(14);
                iv_image.setVisibility(View.VISIBLE);
            } else {
                title.setTextSize(12);
                title.setTextColor(getResources().getColor(R.color.input_line_color));
                iv_image.setVisibility(View.GONE);
            }
            // boxStatus 0 gets the grey background and the first label. Any other status value
            // gets the blue background and the second label.
            if (data.get(i).getBoxStatus() == 0) {
                box_type.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            } else {
                box_type.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }
            // Each tab's listener is given the whole list and the tab's index, so a click can
            // change the flags in the same objects the arrows use.
            view.setOnClickListener(new HomeMedicineboxClickListener(HomeFragment.this, data, i));
            container.addView(view, i);
            // measure(0, 0) passes an UNSPECIFIED spec in both directions, so measuredWidth is the
            // tab's natural width before it has been laid out.
            view.measure(0, 0);
            int measuredWidth = view.getMeasuredWidth();
            // setX runs before layout, when getLeft() is still 0, so it sets a translation of 5 +
            // 30·i pixels that stays in effect after layout.
            view.setX(left);
            view.setY(1);
            left = left + 30;
            lent = lent + measuredWidth;
        }
        // The container width is the sum of the natural widths plus the final offset. Example:
        // three tabs 80, 90 and 100 wide give left = 5 + 3·30 = 95 and lent = 270, so width = 365.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = left + lent;
        container.setLayoutParams(params);
    }

    /**
     * RecordsAdapter is wrapped in LRecyclerViewAdapter. The header, load-more and pull-to-refresh
     * are all turned off, so the list behaves as a plain list. refreshAlarmList notifies both the
     * wrapper and the inner adapter.
     */
    private void initRecyclerView() {
        recyclerAdapter = new LRecyclerViewAdapter(createRecordsAdapter());
        recyclerAdapter.removeHeaderView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView = (LRecyclerView) rootView.findViewById(R.id.lrv);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addItemDecoration(new SimpleRVDivider(0));
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
    }

    @NonNull
    private RecyclerView.Adapter createRecordsAdapter() {
        return new RecordsAdapter(getActivity(), alarmTimeList);
    }

    /**
     * The adapter shows one row per AlarmTimeDataInfo: a person's name above that person's alarms,
     * grouped by date through renderDataArrays.
     */
    public class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final HomeFragment fragment = HomeFragment.this;

        private Context context;
        /**
         * This is the fragment's alarmTimeList object itself, passed in by createRecordsAdapter.
         */
        private List<AlarmTimeDataInfo> alarmList;

        public RecordsAdapter(Context context, List<AlarmTimeDataInfo> list) {
            this.context = context;
            this.alarmList = list;
        }

        /**
         * For each date entry the method adds a date header, and under it one view per alarm. Each
         * alarm view has a partition icon, the dose number, the time and a state label.
         */
        private void renderDataArrays(LinearLayout item_layout, List<DataArrayInfo> opaints) {
            // Rows are recycled, so the views from the previous binding must be removed before new
            // ones are added.
            item_layout.removeAllViews();
            for (int i = 0; i < opaints.size(); i++) {
                View inflateDate = View.inflate(context, R.layout.item_dataarray, null);
                LinearLayout date_layout = (LinearLayout) inflateDate.findViewById(R.id.date_layout);
                TextView date_tv = (TextView) inflateDate.findViewById(R.id.date_tv);
                date_tv.setText(opaints.get(i).getAlarmDate());
                date_layout.removeAllViews();
                for (int j = 0; j < opaints.get(i).getDataArray().size(); j++) {
                    Alarmtimes data = opaints.get(i).getDataArray().get(j);
                    View inflate;
                    // At scale 1.375 the large alarm layout is used; any other scale uses the
                    // standard one.
                    if (textScale == 1.375){
                        inflate = View.inflate(context, R.layout.item_alarm_date, null);
                    }else {
                        inflate = View.inflate(context, R.layout.item_alarm_date_1, null);
                    }
                    TextView substance = (TextView) inflate.findViewById(R.id.substance);
                    TextView time = (TextView) inflate.findViewById(R.id.time);
                    TextView time_type = (TextView) inflate.findViewById(R.id.time_type);
                    ImageView iv_type = (ImageView) inflate.findViewById(R.id.iv_type);
                    ImageView box_partition=inflate.findViewById(R.id.box_partition);

                    LinearLayout type_layout = (LinearLayout) inflate.findViewById(R.id.type_layout);
                    // The state area's listener is given the alarm and the layout it sits in.
                    type_layout.setOnClickListener(new AlarmItemClickListener(RecordsAdapter.this, data, type_layout));

                     // Partition 1 gets the first partition icon, and every other value gets the
                     // second.
                     if (data.getBoxPartition() ==1){
                         box_partition.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_box_partition_1));
                     }else {
                         box_partition.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_box_partition_2));
                     }
                    // The dose label embeds the alarm's colorNo.
                    substance.setText("第" + data.getColorNo() + "次用药");
                    time.setText(data.getAlarmTime());
                    // takeState 0 splits on alarmState: 1 gets the pending label, icon and grey
                    // colour, and anything else gets the red not-taken style. States 1, 2 and 3
                    // each have their own label, icon and colour. Any other value falls back to
                    // the same red not-taken style.
                    if (data.getTakeState() == 0) {
                        if (data.getAlarmState() == 1) {
                            time_type.setText("待用药");
                            iv_type.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_dai));
                            time_type.setTextColor(context.getResources().getColor(R.color.input_line_color));
                        } else {
                            time_type.setText("未用药");
                            iv_type.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_no_medication));
                            time_type.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    } else if (data.getTakeState() == 1) {
                        time_type.setText("已用药");
                        iv_type.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_item_medication));
                        time_type.setTextColor(context.getResources().getColor(R.color.green));
                    } else if (data.getTakeState() == 2) {
                        time_type.setText("疑似用药");
                        iv_type.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_suspected_medication));
                        time_type.setTextColor(context.getResources().getColor(R.color.yellow));
                    } else if (data.getTakeState() == 3){
                        time_type.setText("已延迟");
                        iv_type.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_delayed_medication));
                        time_type.setTextColor(context.getResources().getColor(R.color.brown));
                    } else {
                        time_type.setText("未用药");
                        iv_type.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_no_medication));
                        time_type.setTextColor(context.getResources().getColor(R.color.red));
                    }

                    // These text colours are set on every alarm view, so each one matches
                    // regardless of the layout that was inflated.
                    substance.setTextColor(context.getResources().getColor(R.color.custom_toolbar_title_color));
                    time.setTextColor(context.getResources().getColor(R.color.custom_toolbar_title_color));
                    Drawable drawable =null;
                    if (textScale == 1.375){
                        drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_dose_time_2);
                    }else {
                        drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_dose_time);
                    }

                    // setCompoundDrawables draws a drawable at its own bounds. Without setBounds
                    // the bounds stay empty and the clock icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time.setCompoundDrawables(drawable, null, null, null);
                    date_layout.addView(inflate);
                }
                item_layout.addView(inflateDate);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter can be attached before any data
            // arrives.
            return alarmList == null ? 0 : alarmList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView records_name = (TextView) holder.itemView.findViewById(R.id.records_name);
            LinearLayout item_layout = (LinearLayout) holder.itemView.findViewById(R.id.item_layout);
            records_name.setText(alarmList.get(position).getPersonName());
            renderDataArrays(item_layout, alarmList.get(position).getDataArray());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent without attaching it gives the row the RecyclerView's
            // layout params.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_medication_records, parent, false);
            return new AlarmViewHolder(RecordsAdapter.this, itemView);
        }
    }

    /**
     * The method shows a modal prompt with title mathCurd and body Medicinebox. type is handed to
     * both button listeners along with the dialog.
     */
    void showPromptDialog(final String mathCurd, final String Medicinebox, final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogStyle);
        View view = View.inflate(getActivity().getApplication(), R.layout.dialog_home_prompt, null);
        builder.setView(view);
        // setCancelable(false) stops the back key and outside taps from closing the dialog, so it
        // can only be closed through its two buttons.
        builder.setCancelable(false);
        final AlertDialog show = builder.create();
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        Button bt_close = (Button) view.findViewById(R.id.bt_close);
        Button affirm = (Button) view.findViewById(R.id.affirm);
        title.setText(mathCurd);
        content.setText(Medicinebox);
        // Text sizes follow the scale: 24 and 20 at 1.375, otherwise 16 and 14.
        if (textScale ==1.375){
            title.setTextSize(24.0f);
            content.setTextSize(24.0f);
            bt_close.setTextSize(20.0f);
            affirm.setTextSize(20.0f);
        }else {
            title.setTextSize(16.0f);
            content.setTextSize(16.0f);
            bt_close.setTextSize(14.0f);
            affirm.setTextSize(14.0f);
        }
        // Both listeners receive the fragment, the type and the created dialog, so they can act on
        // this particular dialog.
        view.findViewById(R.id.affirm).setOnClickListener(new LockConfirmClickListener(HomeFragment.this, type, show));
        view.findViewById(R.id.bt_close).setOnClickListener(new LockToggleClickListener(HomeFragment.this, type, show));
        show.show();
    }

    /**
     * The method reads the stored scale, sets the size switch's visibility, text and icon to
     * match, then sets up the empty view and the recycler view.
     */
    private void initSizeSwitch() {
        // 0f is the default when nothing is stored, which selects the standard branch everywhere.
        // The cast requires the stored value to be a Float, which is what onClick writes.
        textScale = (float)PreferenceUtils
                .get(getActivity(),"字体大小调整", 0f);
        if (!UserUtils.isSizeSwitchEnabled()){
            size_switch.setVisibility(View.GONE);
        }else {
            size_switch.setVisibility(View.VISIBLE);
            size_switch.getBackground().setAlpha(120);
            // The text set here is the one onClick tests, so the switch always names the scale
            // that a click will change to.
            if (textScale == 1.375){
                size_switch.setText("标准版");
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the label size is in dp and stays the
                // same whatever the user's system font scale is.
                size_switch.setTextSize(1,16.0f);
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_switch_size);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                size_switch.setCompoundDrawablePadding(3);
                size_switch.setCompoundDrawables(drawable,null,null,null);
            }else {
                size_switch.setText("大字版");
                size_switch.setTextSize(1,24.0f);
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_switch_size_1);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                size_switch.setCompoundDrawablePadding(3);
                size_switch.setCompoundDrawables(drawable,null,null,null);
            }
        }
        // This part runs whether or not the switch is shown, so the recycler view is always ready.
        emptyView = rootView.findViewById(R.id.emptyLayout);
        initRecyclerView();
    }

    private void showRecyclerView() {
        // The list and the empty placeholder are shown in turn; exactly one of the two is visible
        // after either call.
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBannerInfo(String response) {
        // The banner response is parsed and the image URLs are collected in response order as the
        // banner's pages. Scrolling then starts with the zoom select animation and the zoom-out
        // page transformer.
        Type type = new HomeBannerListTypeToken(HomeFragment.this).getType();
        List<BannerInfo> bannerInfos= new Gson().fromJson(response,type);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < bannerInfos.size(); i++) {
            list.add(bannerInfos.get(i).getImgUrl());
        }
        banner.setSelectAnimClass(ZoomInEnter.class)
                .setSource(list)
                .setTransformerClass(ZoomOutSlideTransformer.class)
                .startScroll();
    }

    @Override
    public void showMsgList(boolean isLoadMore, String msgType, List<MsglistRsp> data) {

    }

    @Override
    public void showMsgListWithPage(List<MsglistRsp> data) {

    }

    @Override
    public void showMsgStatistics(String response) {
        List<Msgstatisticlist> msgstatisticlists = new Gson()
                .fromJson(response , new MsgStatisticListTypeToken(HomeFragment.this).getType());
        int newMsgs=0;
        for (int i = 0; i < msgstatisticlists.size(); i++) {
            newMsgs=newMsgs+msgstatisticlists.get(i).getNewMsgs();
        }

        if (newMsgs==0){
            count_image.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_message_1));
        }else {
            count_image.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_message));
        }
    }

    @Override
    public void showMedicineSetStatistics(String response) {
        List<Medicinebox> data = new Gson()
                .fromJson(response , new HomeMedicineboxListTypeToken(HomeFragment.this).getType());

        // The month label comes from the first day of the current week: its yyyy-MM-dd text is
        // parsed and formatted as yyyy-MM. If the text fails to parse, only the stack trace is
        // printed and the label is left unchanged.
        WeekView.DayItem[] items=weekCalendar.getCurrentWeekDataInfoList();

        try {
            weekCalendar.setWeekTime(DateUtils.formatDateWithPattern(
                    DateUtils.parseWithPattern(items[0].getDateText(),
                            "yyyy-MM-dd") , "yyyy-MM"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // With no boxes, the add prompts are shown and the box views are hidden. The method
        // returns before any selection or box-info request, so selectedBoxSn keeps its earlier
        // value.
        if (data.size() == 0) {
            rootView.findViewById(R.id.fragment_monographs).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.add_pharmacy).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.list_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.pharmacy_lin).setVisibility(View.GONE);
            rootView.findViewById(R.id.pharmacy_lin_1).setVisibility(View.GONE);
            rootView.findViewById(R.id.pharmacy_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.arranged_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.item_box).setVisibility(View.GONE);
            rootView.findViewById(R.id.chat_layout_1).setVisibility(View.GONE);
            rootView.findViewById(R.id.chat_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
            rootView.findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
            return;
        } else {
            rootView.findViewById(R.id.fragment_monographs).setVisibility(View.GONE);
            rootView.findViewById(R.id.add_pharmacy).setVisibility(View.GONE);
            rootView.findViewById(R.id.list_layout).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.arranged_layout).setVisibility(View.VISIBLE);
            // The right arrow starts visible only when there are more than two boxes. The left
            // arrow is not changed here.
            if (data.size() > 2) {
                rootView.findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
            }
            // At scale 1.375 chat_layout and the large explain image are shown; otherwise
            // chat_layout_1 and the standard image.
            if (textScale == 1.375){
                rootView.findViewById(R.id.chat_layout_1).setVisibility(View.GONE);
                rootView.findViewById(R.id.chat_layout).setVisibility(View.VISIBLE);
                home_explain.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_explain_1));
            }else {
                rootView.findViewById(R.id.chat_layout_1).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.chat_layout).setVisibility(View.GONE);
                home_explain.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_explain));
            }
        }
        // boxClickTab records whether the earlier selection was found in the new list.
        boolean boxClickTab=false;
        medicineboxes.clear();
        // addAll copies references, so the setIsclick calls below on data also change the objects
        // in medicineboxes.
        medicineboxes.addAll(data);
        // Every box's flag is rewritten: only the box matching the old serial gets isclick 1, and
        // its values set currentIsAdmin, permissionLevel and the switches.
        if (!StringUtils.isEmpty(selectedBoxSn)){
            for (int i = 0; i < medicineboxes.size(); i++) {
                if (medicineboxes.get(i).getMedicineboxSN().equals(selectedBoxSn)){
                    selectedBoxSn=medicineboxes.get(i).getMedicineboxSN();
                    currentIsAdmin=medicineboxes.get(i).getIsAdmin();
                    data.get(i).setIsclick(1);
                    // (isAdmin, boxStatus) gives: (0,0) → 0, (1,1) → 2, (1,0) → 1, (0,1) → 0.
                    // Values outside 0 and 1 can match no branch, in which case permissionLevel
                    // keeps its previous value.
                    if (data.get(i).getIsAdmin() ==0&&data.get(i).getBoxStatus()==0){
                        permissionLevel=0;
                    }else if (data.get(i).getIsAdmin() ==1&&data.get(i).getBoxStatus()==1){
                        permissionLevel=2;
                    }else if (data.get(i).getBoxStatus()==0){
                        permissionLevel=1;
                    }else if (data.get(i).getIsAdmin() ==0){
                        permissionLevel=0;
                    }
                    // uvlock 1 checks both UV switches and any other value unchecks them. kidlock
                    // drives both child-lock switches the same way.
                    if (data.get(i).getUvlock() == 1) {
                        ck_uv_disinfect.setChecked(true, permissionLevel);
                        ck_uv_disinfect_1.setChecked(true, permissionLevel);
                    } else {
                        ck_uv_disinfect.setChecked(false, permissionLevel);
                        ck_uv_disinfect_1.setChecked(false, permissionLevel);
                    }
                    if (data.get(i).getKidlock() == 1) {
                        ck_child_lock.setChecked(true, permissionLevel);
                        ck_child_lock_1.setChecked(true, permissionLevel);
                    } else {
                        ck_child_lock.setChecked(false, permissionLevel);
                        ck_child_lock_1.setChecked(false, permissionLevel);
                    }
                    boxClickTab=true;
                }else {
                    data.get(i).setIsclick(0);
                }
            }
        }
        // If no box was selected before, or the old one has disappeared, the first box is selected
        // and the same permission table and switch updates are applied to it.
        if (StringUtils.isEmpty(selectedBoxSn) || !boxClickTab){
            data.get(0).setIsclick(1);
            selectedBoxSn=data.get(0).getMedicineboxSN();
            currentIsAdmin=data.get(0).getIsAdmin();
            if (data.get(0).getIsAdmin() ==0&&data.get(0).getBoxStatus()==0){
                permissionLevel=0;
            }else if (data.get(0).getIsAdmin() ==1&&data.get(0).getBoxStatus()==1){
                permissionLevel=2;
            }else if (data.get(0).getBoxStatus()==0){
                permissionLevel=1;
            }else if (data.get(0).getIsAdmin() ==0){
                permissionLevel=0;
            }
            if (data.get(0).getUvlock() == 1) {
                ck_uv_disinfect.setChecked(true, permissionLevel);
                ck_uv_disinfect_1.setChecked(true, permissionLevel);
            } else {
                ck_uv_disinfect.setChecked(false, permissionLevel);
                ck_uv_disinfect_1.setChecked(false, permissionLevel);
            }
            if (data.get(0).getKidlock() == 1) {
                ck_child_lock.setChecked(true, permissionLevel);
                ck_child_lock_1.setChecked(true, permissionLevel);
            } else {
                ck_child_lock.setChecked(false, permissionLevel);
                ck_child_lock_1.setChecked(false, permissionLevel);
            }
        }
        // Box info is requested for the chosen serial whichever path picked it.
        presenter.requestBoxInfo(selectedBoxSn , "2");
        // A single box is shown in the fixed header with its name and online badge. Two or more
        // boxes are drawn as tabs instead.
        if (data.size() == 1) {
            rootView.findViewById(R.id.item_box).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.layout_pharmacy).setVisibility(View.GONE);
            if (data.get(0).getBoxStatus() == 0) {
                box_type.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            } else {
                box_type.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }
            title.setText(data.get(0).getName());
        } else {
            renderMedicineboxTabs(data);
            rootView.findViewById(R.id.item_box).setVisibility(View.GONE);
            rootView.findViewById(R.id.layout_pharmacy).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUvLock(String str) {

    }

    @Override
    public void showMarkAsRead(String msgId) {

    }

    @Override
    public void showAlarmTimes(AlarmtimesListRsp data) {
        // The alarm list is replaced by the person-grouped data from the response.
        refreshAlarmList(data.getAlarmTimeData());
    }

    @Override
    public void showTakeState(String str) {
        // The response text is not used. After a take state changes, the alarm times for the
        // current member are requested again so the labels are redrawn.
        requestPharmacyData(selectedPharmacyId);
    }

    @Override
    public void showKidLock(String str) {

    }

    @Override
    public void showFamilyBind(String response) {
        pharmacies = new Gson()
                .fromJson(response, new HomePharmacyListTypeToken(HomeFragment.this).getType());
        if (pharmacies.size() > 0) {
            rootView.findViewById(R.id.add_pharmacy).setVisibility(View.GONE);
            // One member gets the single highlighted chip. With two or more members the first two
            // fill the pair of chips with the first highlighted; any further members are not
            // shown.
            if (pharmacies.size() == 1) {
                pharmacy_name_1.setText(pharmacies.get(0).getName());
                pharmacy_name_1.setTextColor(getResources().getColor(R.color.home_txt));
                pharmacy_iv_1.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_pharmacy));
                pharmacy_lin_1.setBackgroundResource(R.drawable.bg_bule_home_24dp);
                rootView.findViewById(R.id.pharmacy_layout).setVisibility(View.GONE);
                rootView.findViewById(R.id.pharmacy_lin).setVisibility(View.GONE);
                rootView.findViewById(R.id.pharmacy_lin_1).setVisibility(View.VISIBLE);
                selectedPharmacy = pharmacies.get(0);
            } else if (pharmacies.size() >= 2) {
                rootView.findViewById(R.id.pharmacy_layout).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.pharmacy_lin).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.pharmacy_lin_1).setVisibility(View.GONE);
                pharmacy_name.setText(pharmacies.get(0).getName());
                pharmacy_name.setTextColor(getResources().getColor(R.color.home_txt));
                pharmacy_iv.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_pharmacy));
                pharmacy_lin.setBackgroundResource(R.drawable.bg_bule_home_24dp);

                pharmacy_nickname.setText(pharmacies.get(1).getName());
                pharmacy_image.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_home_pharmacy_1));
                pharmacy_nickname.setTextColor(getResources().getColor(R.color.input_line_color));
                pharmacy_layout.setBackgroundResource(R.drawable.bg_white_4dp);

                selectedPharmacy = pharmacies.get(0);
            }
            // Both branches above set selectedPharmacy, so it is non-null here whenever the list
            // is non-empty.
            selectedPharmacyId = selectedPharmacy.getId() ;
            requestPharmacyData(selectedPharmacy.getId());

            WeekView.DayItem[] items = weekCalendar.getCurrentWeekDataInfoList();
            if (selectedPharmacy != null && items.length == 7) {
                presenter.requestMedicineSets(items[0].getDateText(),
                        items[6].getDateText(), selectedPharmacy.getId() , selectedBoxSn);
            }
        } else {
            // With no members, the add prompt is shown and all chips are hidden. An empty medicine
            // list is bound to the calendar, and alarm times are requested with an empty id.
            rootView.findViewById(R.id.add_pharmacy).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.pharmacy_lin).setVisibility(View.GONE);
            rootView.findViewById(R.id.pharmacy_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.pharmacy_lin_1).setVisibility(View.GONE);
            List<MedicinesetInfo> medicinesetInfos = new ArrayList<>();
            weekCalendar.bindMedicines(weekCalendar.getCurrentPosition(), medicinesetInfos);
            requestPharmacyData("");
        }
    }

    private void refreshAlarmList(List<AlarmTimeDataInfo> data) {
        // The old size is read before clear, because notifyItemRangeRemoved needs the number of
        // rows that existed. Example: 3 old rows and 5 new ones give removed(0, 3) and then
        // inserted(0, 5). An empty result shows the placeholder instead.
        int size = alarmTimeList.size();
        alarmTimeList.clear();
        recyclerAdapter.notifyDataSetChanged();
        recyclerAdapter.getInnerAdapter().notifyItemRangeRemoved(0, size);
        alarmTimeList.addAll(data);
        if (alarmTimeList.size() == 0) {
            showEmptyView();
        } else {
            showRecyclerView();
            recyclerAdapter.getInnerAdapter().notifyItemRangeInserted(0 , alarmTimeList.size());
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The method opens the take-state popup centred above anchor and pre-checks the box for type.
     * Its confirm listener receives nonactive.
     */
    void showPopupMenu(final String nonactive, View anchor, int type) {
        selectedType = type;
        CheckBox suspected_drug = (CheckBox) popupView.findViewById(R.id.suspected_drug);
        CheckBox did_not_use = (CheckBox) popupView.findViewById(R.id.did_not_use);
        CheckBox have_medicine = (CheckBox) popupView.findViewById(R.id.have_medicine);
        // Types 1, 2 and 4 each check one box and clear the other two. Any other type leaves the
        // boxes as the previous popup left them.
        if (selectedType == 2) {
            suspected_drug.setChecked(true);
            did_not_use.setChecked(false);
            have_medicine.setChecked(false);
        } else if (selectedType == 4) {
            did_not_use.setChecked(true);
            suspected_drug.setChecked(false);
            have_medicine.setChecked(false);
        } else if (selectedType == 1) {
            have_medicine.setChecked(true);
            did_not_use.setChecked(false);
            suspected_drug.setChecked(false);
        }

        // Each box's listener is given the other two boxes, so a change to one box can update the
        // rest.
        suspected_drug.setOnCheckedChangeListener(new UvModeCheckedListener(HomeFragment.this, did_not_use, have_medicine));
        did_not_use.setOnCheckedChangeListener(new ChildLockCheckedListener(HomeFragment.this, suspected_drug, have_medicine));
        have_medicine.setOnCheckedChangeListener(new ExclusiveCheckListener(HomeFragment.this, did_not_use, suspected_drug));

        popupView.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(HomeFragment.this));
        popupView.findViewById(R.id.affirm).setOnClickListener(new ConfirmSendClickListener(HomeFragment.this, nonactive));

        // The activity window is dimmed to 0.4 while the popup is open. The dismiss listener set
        // below is given this fragment.
        setActivityAlpha(getActivity(), 0.4f);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_go_style);
        popupWindow.setOutsideTouchable(true);
        // The popup gets a fully transparent background, so only the popup layout is visible.
        ColorDrawable color = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(color);
        // Both views are measured with UNSPECIFIED specs so the popup's natural size is known
        // before it is shown.
        anchor.measure(0, 0);
        popupView.measure(0, 0);
        // These read popupView's measurement taken just above.
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();
        // Example: anchor at x = 100 and y = 500, 200 wide, with a popup 160 × 120. The popup goes
        // to x = 100 + 100 − 80 = 120 and y = 380, so its bottom edge sits on the anchor's top.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centered horizontally above the anchor view
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, (location[0]) + anchor.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
        popupWindow.setOnDismissListener(new PopupDismissListener(HomeFragment.this));
    }

    /**
     * The method sets the window alpha. Exactly 1 clears FLAG_DIM_BEHIND, and any other value
     * turns it on. Calling it with 1 is what undoes the dimming that showPopupMenu applies.
     */
    public static void setActivityAlpha(Activity mContext, float alpha) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        if (alpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(params);
    }

    /**
     * Unlike setActivityAlpha, this changes only the alpha and leaves the dim flag as it is.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }

    public void updateBoxState(String medicineboxSN, int isOnline) {
    }

    /**
     * Called by LocationResultListener: type 1 carries the address of a fix, type 2 a diagnosis of
     * a failed or weak fix; the home tab shows either.
     */
    void showLocationResult(String result, int type) {
        // A fragment that was replaced before it started still listens, but has no view.
        if (location_address != null) {
            location_address.setText(result);
        }
        // The result is logged even when there is no view to show it in.
        AppLike.log("location (" + type + "): " + result);
    }

    /**
     * Alarm times are requested for the member id and the currently selected box. The other
     * arguments are fixed at empty strings and 0.
     */
    public void requestPharmacyData(String familyId) {
        presenter.requestAlarmTimes(""
                , familyId , selectedBoxSn , ""
                , 0);
    }
}
