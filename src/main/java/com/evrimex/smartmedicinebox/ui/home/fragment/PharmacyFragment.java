/*
 * Shows the user's medicine boxes as selectable tabs, the medication sets of the selected box in a
 * list, and an image banner. On each resume, and whenever the fragment is shown again, it asks
 * PharmacyPresenter for the boxes and the banner. showHomeFamily parses the box JSON and picks the
 * selected box by selectedBoxSN, or else the first. loadPharmacyList then requests that box's
 * sets, which arrive through showRefreshedSets or showTakeMedicineSets. Left and right arrows move
 * the selection and reload. pharmacyList is the same list object the adapter reads, so its
 * contents change only in this class, followed by adapter notifications.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.AppManager;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.guide.MedicationGuidePage;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseFragment;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.BannerInfo;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.MallBanner;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.AddPharmacyActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.PharmacyDetailedActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyPresenter;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyView;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;
import com.evrimex.smartmedicinebox.ui.widget.SimpleHyalineRVDivider;
import com.evrimex.smartmedicinebox.ui.widget.banner.anim.select.ZoomInEnter;
import com.evrimex.smartmedicinebox.ui.widget.banner.transform.ZoomOutSlideTransformer;
import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;
import com.evrimex.smartmedicinebox.userguide.guideview.GuideView;
import com.evrimex.smartmedicinebox.utils.ActivityNavigator;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import app.refresh.callback.ItemClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view callback target and as the LRecyclerView item click listener
 * registered in initRecyclerView.
 */
public class PharmacyFragment extends BaseFragment implements PharmacyView,

        ItemClickListener {
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    /**
     * Same list instance passed to PharmacyAdapter, so it is cleared and refilled in place, never
     * reassigned after onCreate.
     */
    List<TakemedicinesetsRsp> pharmacyList;
    private LRecyclerViewAdapter adapter;
    PharmacyPresenter presenter;
    Unbinder unbinder;
    private View rootView;
    /**
     * Reset to 0 by every loadPharmacyList call before it is sent as the offset with a page size
     * of 20.
     */
    int pageOffset = 0;
    @BindView(R.id.drug_administration)
    Button drug_administration;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.box_type)
    TextView box_type;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner)
    MallBanner banner;
    /**
     * Read from preferences in applyTextSize; 1.375 means the large-text layout, and any other
     * value, including the 0.0f default, means standard.
     */
    private float textScale;
    @BindView(R.id.size_switch)
    TextView size_switch;
    /**
     * ImageLoader.getInstance() returns the library's process-wide singleton, so the cache cleared
     * in onDestroy is shared with other screens.
     */
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    /**
     * Handed to every adapter instance created by createAdapter.
     */
    PharmacyFragment.OnItemClickListener itemClickListener = new ItemClickBridge(this);
    /**
     * Boxes from the last showHomeFamily call; the selected entry carries isclick 1, and the arrow
     * handlers move that flag by one index.
     */
    List<Medicinebox> boxList;
    @BindView(R.id.md_container)
    LinearLayout container;
    /**
     * Kept across refreshes so showHomeFamily can reselect the same box after the list is fetched
     * again; null or empty makes it fall back to the first box.
     */
    String selectedBoxSN;
    @BindView(R.id.container_scroll)
    NestedScrollView container_scroll;
    /**
     * Built once by showGuide and rebuilt only when it is null or its maskView is null.
     */
    private GuideView guideHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists because onResume and onHiddenChanged call it right after
        // the view is bound.
        presenter = new PharmacyPresenter(this);
        pharmacyList = new ArrayList<>();
        boxList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pharmacy, container, false);
        // The @BindView fields stay null until this bind runs, which is why showGuide checks
        // checkbox for null.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }


    /**
     * Runs on every resume via applyTextSize, so each resume installs a fresh adapter that picks
     * up the current textScale.
     */
    private void initRecyclerView() {
        adapter = new LRecyclerViewAdapter(createAdapter());
        adapter.removeHeaderView();
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Without this check, each resume would stack another divider and widen the gaps between
        // items.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SimpleHyalineRVDivider(20));
        }
        //设置下拉刷新是否可见
        recyclerView.setPullRefreshEnabled(false);
        //设置是否加载更多
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        //改变加载显示的颜色
        recyclerView.setFooterViewColor(R.color.login_code, R.color.login_code, R.color.main_bg);
        //设置加载更多监听 可以实现类似ListView 上拉加载更多
        recyclerView.setOnLoadMoreListener(new PharmacyLoadMoreListener(this));
        // The list sits inside container_scroll, so scroll changes are watched on the outer
        // NestedScrollView.
        container_scroll.setOnScrollChangeListener(new ScrollChangeListener(this));
    }


    /**
     * The adapter copies textScale when it is constructed, so applyTextSize must set textScale
     * before this is called.
     */
    private RecyclerView.Adapter createAdapter() {
        return new PharmacyFragment.PharmacyAdapter(getActivity(), pharmacyList, itemClickListener, imageLoader, textScale);
    }

    private void showRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void applyTextSize() {
        // The stored value is boxed as a Float; if nothing is stored yet, the 0.0f default selects
        // the else branch, which shows the label for switching to large text.
        textScale = (Float) PreferenceUtils.get(getActivity(), "字体大小调整", 0.0f);
        if(!UserUtils.isSizeSwitchEnabled()){
            size_switch.setVisibility(View.GONE);
        }else {
            size_switch.setVisibility(View.VISIBLE);
            size_switch.getBackground().setAlpha(120);//0~255透明度值
            // Comparing the float with 1.375 is exact because 1.375 is representable in binary,
            // and it matches the 1.375f written by the size_switch click.
            if (textScale==1.375) {
                size_switch.setText("标准版");
                size_switch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_switch_size);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                size_switch.setCompoundDrawablePadding(3);
                size_switch.setCompoundDrawables(drawable, null, null, null);
            } else {
                size_switch.setText("大字版");
                size_switch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_switch_size_1);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                size_switch.setCompoundDrawablePadding(3);
                size_switch.setCompoundDrawables(drawable, null, null, null);
            }
        }

        // Runs after the label setup so that both the button ordering and the new adapter are in
        // place before the presenter results arrive.
        drug_administration.bringToFront();
        initRecyclerView();
    }

    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Public so a caller can trigger the guide; it returns early if the view is not bound yet.
     */
    public void showGuide() {
        if (checkbox==null) {
            return;
        }
        // While this flag is set, onItemClick ignores list taps; the drug_administration click
        // clears it.
        UserUtils.setShowGuide(true);
        checkbox.setChecked(true);

        // Prevents a second overlay when the guide is already showing.
        if (guideHelper==null||guideHelper.maskView==null) {
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(drug_administration);
            builder.setAlpha(100);
            builder.setHighTargetCorner(20);
            builder.setOverlayTarget(false);
            builder.setHighTargetPadding(5);
            builder.setAutoDismiss(true);
            builder.setOnVisibilityChangedListener(new GuideListener(this));
            // The guide page receives the current textScale, so applyTextSize must have run first.
            builder.addComponent(new MedicationGuidePage(6,null,textScale));
            guideHelper = builder.createGuide();
            guideHelper.show(getActivity());
        }
    }

    public void onClick(android.view.View v) {
        switch (v.getId()){
            case R.id.bt_action:
                startActivity(new Intent(getActivity(),AddMedicineActivity.class));
                break;
            case R.id.drug_administration:
                if(guideHelper!=null){
                    guideHelper.dismiss();
                }
                Intent intent = new Intent(getActivity(), AddPharmacyActivity.class);
                // The checkbox state is passed as the "sprog" extra, with 1 for checked and 0
                // otherwise.
                if(checkbox.isChecked()){
                    intent.putExtra("sprog", 1);
                }else {
                    intent.putExtra("sprog", 0);
                }
                startActivity(intent);

                UserUtils.setShowGuide(false);
                break;
            case R.id.left_pharmacy:
                // No boxes means there is no selection to move.
                if(boxList.size()==0){
                    return;
                }

                // If the first box is already selected, the loop below would read index -1;
                // returning here keeps i-1 at 0 or above.
                if(boxList.get(0).getIsclick()==1){
                    rootView.findViewById(R.id.left_pharmacy).setVisibility(android.view.View.GONE);
                    rootView.findViewById(R.id.right_pharmacy).setVisibility(android.view.View.VISIBLE);
                    return;
                }

                // Moves the isclick flag from the selected box to the previous one, for example
                // from index 2 to index 1, and updates selectedBoxSN to match.
                for (int i = 0; i < boxList.size(); i++) {
                    if(boxList.get(i).getIsclick()==1){
                        boxList.get(i).setIsclick(0);
                        boxList.get(i-1).setIsclick(1);
                        selectedBoxSN = boxList.get(i-1).getMedicineboxSN();
                        break;
                    }
                }

                // The left arrow hides only when the first box becomes selected; the right arrow
                // is always shown again because a later box now exists.
                if(boxList.get(0).getIsclick()==1){
                    rootView.findViewById(R.id.left_pharmacy).setVisibility(android.view.View.GONE);
                    rootView.findViewById(R.id.right_pharmacy).setVisibility(android.view.View.VISIBLE);
                }else {
                    rootView.findViewById(R.id.right_pharmacy).setVisibility(android.view.View.VISIBLE);
                }
                renderBoxes(boxList);
                loadPharmacyList();

                break;
            case R.id.right_pharmacy:
                if(boxList.size()==0){
                    return;
                }
                // If the last box is selected, the loop below would read past the end; returning
                // here keeps i+1 within the list.
                if(boxList.get(boxList.size()-1).getIsclick()==1){
                    rootView.findViewById(R.id.right_pharmacy).setVisibility(android.view.View.GONE);
                    rootView.findViewById(R.id.left_pharmacy).setVisibility(android.view.View.VISIBLE);
                    return;
                }

                // Mirrors the left case: the flag moves from index i to i+1, for example from 0 to
                // 1.
                for (int i = 0; i < boxList.size(); i++) {
                    if(boxList.get(i).getIsclick()==1){
                        boxList.get(i).setIsclick(0);
                        boxList.get(i+1).setIsclick(1);
                        selectedBoxSN = boxList.get(i+1).getMedicineboxSN();
                        break;
                    }
                }

                if(boxList.get(boxList.size()-1).getIsclick()==1){
                    rootView.findViewById(R.id.right_pharmacy).setVisibility(android.view.View.GONE);
                    rootView.findViewById(R.id.left_pharmacy).setVisibility(android.view.View.VISIBLE);
                }
                // After moving right from index 0, the first box is no longer selected, so the
                // left arrow must reappear.
                if(boxList.get(0).getIsclick()!=1){
                    rootView.findViewById(R.id.left_pharmacy).setVisibility(android.view.View.VISIBLE);
                }

                renderBoxes(boxList);
                loadPharmacyList();
                break;
            case R.id.size_switch:
                // The button label shows the mode that a click switches to, so "标准版" being shown
                // means large text is active and the click stores 1.0f.
                if(size_switch.getText().toString().equals("标准版")){
                    PreferenceUtils.put(getActivity(),"字体大小调整", 1.0f);
                    // All activities are finished and MainActivity is started again, so
                    // applyTextSize reads the new value when this fragment resumes.
                    AppManager.getInstance().finishAllActivities();
                    ActivityNavigator.startActivity(getActivity(), MainActivity.class, true);
                }else {
                    PreferenceUtils.put(getActivity(),"字体大小调整", 1.375f);
                    AppManager.getInstance().finishAllActivities();
                    ActivityNavigator.startActivity(getActivity(), MainActivity.class, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Frees the image memory cache of the shared loader before the fragment is destroyed.
        imageLoader.clearMemoryCache();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden and shown toggles do not call onResume, so the data is fetched again here; the
        // text-scale label is not rebuilt on this path.
        if (!hidden) {
            presenter.fetchMedicineboxes(UserUtils.getUserId());
            presenter.fetchBannerInfo(UserUtils.getUserId(),2);
            if(!UserUtils.isSizeSwitchEnabled()){
                size_switch.setVisibility(View.GONE);
            }else {
                size_switch.setVisibility(View.VISIBLE);
                size_switch.getBackground().setAlpha(120);//0~255透明度值
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // applyTextSize must run before the fetches so the adapter exists when their callbacks
        // update the list.
        applyTextSize();
        presenter.fetchMedicineboxes(UserUtils.getUserId());
        presenter.fetchBannerInfo(UserUtils.getUserId(),2);
    }

    @Override
    public void showRefreshedSets(boolean isSuccess, String responseMsg, List<TakemedicinesetsRsp> pharmacyList) {
        // Results of a refresh replace the whole list through updateList.
        updateList(isSuccess, responseMsg, pharmacyList);
    }

    @Override
    public void showSetsJson(String s) {
        // Any sets JSON triggers a fresh first-page request for the selected box instead of
        // parsing the string.
        loadPharmacyList();

    }

    // Lays out one tab per medicine box in the horizontal container
    final void renderBoxes(List<Medicinebox> list) {
        // Rebuilt from scratch each time, so the tabs always reflect the isclick flags in the list
        // passed in.
        container.removeAllViews();
        LayoutInflater layoutInflater = getLayoutInflater();
        // offsetX starts at 5 and grows by 30 per tab, giving tabs 0, 1 and 2 x positions of 5, 35
        // and 65.
        int offsetX = 5;
        int totalWidth = 0;
        for (int i = 0; i < list.size(); i++) {
            // Each tab is inflated with a null parent, so its own layout params are applied only
            // when addView attaches it.
            View view = layoutInflater.inflate(R.layout.activity_gambit, null);
            TextView boxTitle = (TextView) view.findViewById(R.id.title);
            TextView boxType = (TextView) view.findViewById(R.id.box_type);
            ImageView selectedMark = (ImageView) view.findViewById(R.id.iv_image);
            boxTitle.setText(list.get(i).getName());
            if (list.get(i).getIsclick() == 1) {
                boxTitle.setTextColor(getResources().getColor(R.color.home_text_color));
                boxTitle.setTextSize(14.0F);
                selectedMark.setVisibility(View.VISIBLE);
            } else {
                boxTitle.setTextSize(12.0F);
                boxTitle.setTextColor(getResources().getColor(R.color.input_line_color));
                selectedMark.setVisibility(View.GONE);
            }
            if (list.get(i).getBoxStatus() == 0) {//0离线
                boxType.setBackgroundResource(R.drawable.bg_home_type_gray_4dp);
                boxType.setText("离线");
            } else {
                boxType.setBackgroundResource(R.drawable.bg_home_type_bule_4dp);
                boxType.setText("在线");
            }
            // Each tab's listener receives the whole list and the tab's index.
            view.setOnClickListener(new BoxClickListener(this, list, i));
            container.addView(view, i);
            // measure(0, 0) passes an UNSPECIFIED spec, giving the tab's natural width before
            // layout, which the container width sum needs.
            view.measure(0, 0);
            int measuredWidth = view.getMeasuredWidth();
            view.setX(offsetX);
            view.setY(1.0F);
            offsetX += 30;
            totalWidth += measuredWidth;
        }
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Example: three tabs of 100 px each end with offsetX 95 and totalWidth 300, so the
        // container is set to 395 px wide to fit the shifted tabs.
        layoutParams.width = offsetX + totalWidth;
        container.setLayoutParams(layoutParams);
    }

    @Override
    public void showHomeFamily(String json) {
        // The token type makes Gson produce a List of Medicinebox instead of generic maps.
        Type type = new TakeMedicineSetsListToken(this).getType();
        Gson gson = new Gson();
        List<Medicinebox> medicineboxList = gson.fromJson(json, type);
        // With no boxes, the box and list areas are hidden, both arrows are hidden, and the
        // fragment_monographs view is shown instead; the sets are not requested.
        if (medicineboxList.size() == 0) {
            rootView.findViewById(R.id.layout_but).setVisibility(android.view.View.GONE);
            rootView.findViewById(R.id.container1).setVisibility(android.view.View.GONE);
            rootView.findViewById(R.id.item_box).setVisibility(android.view.View.GONE);
            rootView.findViewById(R.id.fragment_monographs).setVisibility(android.view.View.VISIBLE);
            rootView.findViewById(R.id.left_pharmacy).setVisibility(android.view.View.GONE);
            rootView.findViewById(R.id.right_pharmacy).setVisibility(android.view.View.GONE);
            return;
        }
        // The right arrow starts visible only for more than two boxes; with one or two boxes it
        // stays hidden.
        if(medicineboxList.size()>2){
            rootView.findViewById(R.id.right_pharmacy).setVisibility(android.view.View.VISIBLE);
        }else {
            rootView.findViewById(R.id.right_pharmacy).setVisibility(android.view.View.GONE);
        }
        rootView.findViewById(R.id.layout_but).setVisibility(android.view.View.VISIBLE);
        rootView.findViewById(R.id.container1).setVisibility(android.view.View.VISIBLE);
        rootView.findViewById(R.id.item_box).setVisibility(android.view.View.VISIBLE);
        rootView.findViewById(R.id.fragment_monographs).setVisibility(android.view.View.GONE);

        boolean isClick = false;
        // boxList is refilled with the same Medicinebox objects, so flags set on medicineboxList
        // below are also seen through boxList.
        boxList.clear();
        boxList.addAll(medicineboxList);

        // Restores the previous selection by serial number: the matching box gets isclick 1 and
        // every other box gets 0.
        if (!StringUtils.isEmpty((CharSequence) selectedBoxSN)) {//选中状态
            for (int i = 0; i < boxList.size(); i++) {
                if (boxList.get(i).getMedicineboxSN().equals(selectedBoxSN)) {
                    selectedBoxSN = boxList.get(i).getMedicineboxSN();
                    medicineboxList.get(i).setIsclick(1);
                    isClick = true;
                } else {
                    medicineboxList.get(i).setIsclick(0);
                }
            }
        }

        // Falls back to the first box when nothing was selected or the saved serial number is no
        // longer in the list, for example after that box was removed.
        if (StringUtils.isEmpty((CharSequence) selectedBoxSN) || !isClick) {
            //默认进来选中第一个
            medicineboxList.get(0).setIsclick(1);
            selectedBoxSN = medicineboxList.get(0).getMedicineboxSN();
        }
        // Requested after selectedBoxSN is final, so the sets belong to the box that is shown as
        // selected.
        loadPharmacyList();

        // A single box is shown in the fixed item_box header with its online status; two or more
        // boxes use the tab strip from renderBoxes.
        if(medicineboxList.size()==1){
            rootView.findViewById(R.id.item_box).setVisibility(android.view.View.VISIBLE);
            rootView.findViewById(R.id.layout_pharmacy).setVisibility(android.view.View.GONE);
            if(medicineboxList.get(0).getBoxStatus()==0){//0离线
                box_type.setBackgroundResource(R.drawable.bg_home_type_gray_4dp);
                box_type.setText("离线");
            }else {
                box_type.setBackgroundResource(R.drawable.bg_home_type_bule_4dp);
                box_type.setText("在线");
            }
            title.setText(medicineboxList.get(0).getName());
        }else {
            renderBoxes(medicineboxList);
            rootView.findViewById(R.id.item_box).setVisibility(android.view.View.GONE);
            rootView.findViewById(R.id.layout_pharmacy).setVisibility(android.view.View.VISIBLE);
        }

    }

    @Override
    public void showPrescriptionJson(String json) {
        // The banner JSON is parsed into BannerInfo objects, and only their image URLs are passed
        // on.
        Type type = new BannerInfoListToken(this).getType();
        Gson gson = new Gson();
        List<BannerInfo> bannerInfoList = gson.fromJson(json, type);
        // Holds one image URL per BannerInfo, in the same order, as the banner source.
        List data = new ArrayList();
        for (int i = 0; i < bannerInfoList.size(); i++) {
            data.add(bannerInfoList.get(i).getImgUrl());
        }
        // The select animation and page transformer are set before startScroll begins cycling the
        // images.
        banner.setSelectAnimClass(ZoomInEnter.class)
                    .setSource(data)
                    .setTransformerClass(ZoomOutSlideTransformer.class)
                    .startScroll();
    }

    public void loadPharmacyList() {
        // Always requests the first page, 20 items from offset 0, for the currently selected box.
        pageOffset = 0;
        presenter.loadMedicineSets(selectedBoxSN,20, pageOffset);
    }

    @Override
    public void showTakeMedicineSets(List<TakemedicinesetsRsp> takemedicinesetsRspList) {
        // A non-empty page is appended without clearing, so the list grows by each page delivered
        // here.
        if (takemedicinesetsRspList != null && takemedicinesetsRspList.size() > 0) {//正常情况
            pharmacyList.addAll(takemedicinesetsRspList);
                adapter.getInnerAdapter().notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                // refreshComplete receives the page size of 20 that loadPharmacyList requests.
                recyclerView.refreshComplete(20);
                recyclerView.forceToRefresh();

        } else {//设置为没有更多数据
            // A null or empty page marks the list as having no more data.
            recyclerView.setNoMore(true);
        }

    }

    @Override
    public void showAddTakeSetResult(AddtakesetprescriptionRsp addtakesetprescriptionRsp) {

    }

    @Override
    public void showPlanJson(String json) {

    }

    @Override
    public void showSetPrescriptionsResult(SetPrescriptionsRsp setPrescriptionsRsp) {

    }

    @Override
    public void showStatusResult(ResponseWrapper responseWrapper) {

    }

    @Override
    public void showDeleteResult(ResponseWrapper responseWrapper) {

    }

    @Override
    public void showDetailResult(ResponseWrapper responseWrapper) {

    }

    @Override
    public void showAlarmJson(String json) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while the usage guide is active, so the guide overlay cannot be
        // bypassed into the detail screen.
        if (UserUtils.isShowGuide()) {
            return;
        }

        Intent intent = new Intent(getActivity(), PharmacyDetailedActivity.class);
        // The tapped set is passed to the detail screen as a Gson JSON string under "data", with
        // request code 100.
        intent.putExtra("data", new Gson().toJson(pharmacyList.get(position)));
        startActivityForResult(intent, 100);
    }

    private void updateList(boolean isSuccess, String responseMsg, List<TakemedicinesetsRsp> pharmacyList) {
        if (!isSuccess) {
            Toast.makeText(getActivity(), responseMsg, Toast.LENGTH_SHORT).show();
        } else {
            // The old size is captured before clear so the removal notification covers every row
            // that was shown.
            int itemCount = this.pharmacyList.size();

            this.pharmacyList.clear();
            adapter.notifyDataSetChanged();
            // The inner adapter is notified of the removed range while the wrapping
            // LRecyclerViewAdapter is notified as a whole.
            adapter.getInnerAdapter().notifyItemRangeRemoved(0, itemCount);

            // A null result is treated like an empty one, so it leads to the empty view instead of
            // a NullPointerException in addAll.
            if (pharmacyList == null) {
                pharmacyList = new ArrayList<>();
            }

            this.pharmacyList.addAll(pharmacyList);

            // With no sets, the empty layout replaces the list and the add button changes its
            // label; otherwise the label is reset and the list is shown.
            if (this.pharmacyList.size() == 0) {
                showEmptyView();
                drug_administration.setText("去添加");
            } else {
                drug_administration.setText("添加");
                showRecyclerView();
                // Inserted rows are announced from index 0 to match the fresh contents, and
                // setNoMore(false) allows further pages again.
                adapter.getInnerAdapter().notifyItemRangeInserted(0, this.pharmacyList.size());
                adapter.notifyDataSetChanged();
                recyclerView.setNoMore(false);
            }
        }
    }

    /**
     * Binds each medication set into item_pharmacy_fragment rows, reading fields from the
     * TakemedicinesetsRsp at the bound position.
     */
    public  static class PharmacyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<TakemedicinesetsRsp> items;
        Context context;
        PharmacyFragment.OnItemClickListener listener = null;
        private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
        private Float textScale;

        public PharmacyAdapter(Context context, List<TakemedicinesetsRsp> items, PharmacyFragment.OnItemClickListener listener, com.nostra13.universalimageloader.core.ImageLoader imageLoader, Float textScale) {
            this.context = context;
            // Stores the caller's list reference, so changes made by the fragment appear here once
            // it notifies.
            this.items = items;
            this.listener = listener;
            this.imageLoader = imageLoader;
            // Fixed for the lifetime of this adapter; a new scale takes effect only when a new
            // adapter is created.
            this.textScale = textScale;
        }

        @Override
        public int getItemCount() {
            // A null list is shown as zero rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_pharmacy_fragment, parent, false);
            PharmacyViewHolder holder = new PharmacyViewHolder(this, root);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder hold, final int position) {
            final TakemedicinesetsRsp item = items.get(position);

            RecyclerView.ViewHolder holder = hold;

            View itemv = holder.itemView.findViewById(R.id.item_detailed);

            TextView pharmacy_type = holder.itemView.findViewById(R.id.pharmacy_type);

            TextView pharmacy_name = holder.itemView.findViewById(R.id.pharmacy_name);

            TextView pharmacy_time = holder.itemView.findViewById(R.id.pharmacy_time);

            CircleImageView iv_avatar = holder.itemView.findViewById(R.id.iv_avatar);
            //1进行中2未开始3已结束
            TextView btnDelete = holder.itemView.findViewById(R.id.btnDelete);

            RelativeLayout item_layout = holder.itemView.findViewById(R.id.item_layout);
            LinearLayout type_layout = holder.itemView.findViewById(R.id.type_layout);
            SeekBar progress = holder.itemView.findViewById(R.id.progress);
            TextView progress_txt = holder.itemView.findViewById(R.id.progress_txt);
            // States 0, 1 and 2 share the active look and differ only in label; state 3 uses gray
            // backgrounds and the alternate wheel and thumb. Any other state leaves a recycled
            // row's previous visuals in place.
            if(item.getState()==2){
                pharmacy_type.setText("未开始");
                item_layout.setBackgroundResource(R.drawable.bg_btn_gradual_pharmacy_4dp);
                // A scale of exactly 1.375 picks the large-text background variants.
                if(textScale==1.375){
                    type_layout.setBackgroundResource(R.mipmap.ic_pharmacy_pyxides_2);
                }else {
                    type_layout.setBackgroundResource(R.mipmap.ic_pharmacy_pyxides);
                }
                progress.setProgressDrawableTiled(context.getDrawable(R.drawable.welcome_rotating_wheel));
                progress.setThumb(context.getDrawable(R.mipmap.ic_progress_thumb));
            }else if(item.getState()==1){
                pharmacy_type.setText("进行中");
                item_layout.setBackgroundResource(R.drawable.bg_btn_gradual_pharmacy_4dp);
                if(textScale==1.375){
                    type_layout.setBackgroundResource(R.mipmap.ic_pharmacy_pyxides_2);
                }else {
                    type_layout.setBackgroundResource(R.mipmap.ic_pharmacy_pyxides);
                }
                progress.setProgressDrawableTiled(context.getDrawable(R.drawable.welcome_rotating_wheel));
                progress.setThumb(context.getDrawable(R.mipmap.ic_progress_thumb));
            }else if(item.getState()==3){
                pharmacy_type.setText("已结束");
                item_layout.setBackgroundResource(R.drawable.bg_gradual_pharmacy_gray_4dp);
                if(textScale==1.375){
                    type_layout.setBackgroundResource(R.mipmap.ic_pharmacy_pyxides_3);
                }else {
                    type_layout.setBackgroundResource(R.mipmap.ic_pharmacy_pyxides_1);
                }
                progress.setProgressDrawableTiled(context.getDrawable(R.drawable.welcome_rotating_wheel_1));
                progress.setThumb(context.getDrawable(R.mipmap.ic_progress_thumb_1));
            }else if(item.getState()==0){
                pharmacy_type.setText("同步中");
                item_layout.setBackgroundResource(R.drawable.bg_btn_gradual_pharmacy_4dp);
                if(textScale==1.375){
                    type_layout.setBackgroundResource(R.mipmap.ic_pharmacy_pyxides_2);
                }else {
                    type_layout.setBackgroundResource(R.mipmap.ic_pharmacy_pyxides);
                }
                progress.setProgressDrawableTiled(context.getDrawable(R.drawable.welcome_rotating_wheel));
                progress.setThumb(context.getDrawable(R.mipmap.ic_progress_thumb));
            }


            // Rows without a person name get an empty name line.
            if (!StringUtils.isEmpty((CharSequence) item.getPersonName())) {
                pharmacy_name.setText(item.getPersonName()+"用药计划");
            } else {
                pharmacy_name.setText("");
            }

            // The schedule value is used directly as the SeekBar progress and as the percentage
            // text, for example 40 shows "40%".
            progress.setProgress(item.getSchedule());

            // The progress bar is display-only
            progress.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            progress_txt.setText(item.getSchedule()+"%");

            // The avatar is cached both in memory and on disk when a URL is present.
            if (!StringUtils.isEmpty((CharSequence) item.getPersonImg())) {
                DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                builder.cacheInMemory(true);
                builder.cacheOnDisk(true);
                DisplayImageOptions options = builder.build();
                imageLoader.displayImage(item.getPersonImg(), iv_avatar, options);
            } else {
                // Cancelling any pending load stops an image requested for an earlier row from
                // landing on this recycled view.
                imageLoader.cancelDisplayTask(iv_avatar);
                iv_avatar.setImageDrawable(null);
            }

            // No alarm times gives an empty line, one gives a single date, and two or more show
            // the first and second dates joined by "~"; later entries are not shown.
            if (item.getAlarmtimes() == null || item.getAlarmtimes().size() == 0) {
                pharmacy_time.setText("");
            } else {
                String text = "用药计划: ";
                if (item.getAlarmtimes().size() == 1) {
                    text += item.getAlarmtimes().get(0).getAlarmDate();
                    pharmacy_time.setText(text);
                } else {
                    text += item.getAlarmtimes().get(0).getAlarmDate()+"~"+item.getAlarmtimes().get(1).getAlarmDate();
                    pharmacy_time.setText(text);
                }
            }

            // The delete listener captures the position at bind time, so it refers to this row's
            // index as of the last bind.
            btnDelete.setOnClickListener(new DeleteClickListener(this, position));

            // Tapping the item_detailed area passes the bound item itself to its listener,
            // separate from the LRecyclerView item click handled in onItemClick.
            itemv.setOnClickListener(new DetailClickListener(this, item));
        }

    }

    /**
     * Callback type held by the adapter's listener field; the fragment supplies an ItemClickBridge
     * instance for it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, String sn);
    }

}
