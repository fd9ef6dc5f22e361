/*
 * Shows the family members who share the selected medicine box and lets the user switch between
 * boxes. onCreate asks the presenter for the box list with fetchHomeFamily. showHomeFamily parses
 * that JSON into medicineBoxes, restores or picks the selected box, sets selectedSn and calls
 * refreshData, which asks for that box's members. showFamilyList parses the members, flags the
 * current user's admin row and hands them to refreshFamilyList, which refills the list the adapter
 * reads. The arrows and tabs move the isclick flag across medicineBoxes, rebuild the tabs and
 * reload members, while member actions go through FamilyItemListener, the bottom popup and the
 * prompt dialog.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.refresh.callback.ItemClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.family.info.Family;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyPresenter;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyView;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.ui.share.ShareInvitationActivity;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;
import com.evrimex.smartmedicinebox.ui.widget.SimpleHyalineRVDivider;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyPersonnelActivity extends BaseActivity implements FamilyView, ItemClickListener {

    /**
     * Boxes of the current user; the entry whose isclick is 1 is the selected box. showHomeFamily
     * flags the box matching selectedSn, or the first box when there is no match.
     */
    List<Medicinebox>medicineBoxes ;
    /**
     * Font scale saved in preferences, 0 when nothing was stored; showPromptDialog switches to
     * larger text only when it equals exactly 1.375.
     */
    float fontScale;
    //药房
    LinearLayout container;
    /**
     * Name and status labels of the single-box header, used by showHomeFamily only when exactly
     * one box exists; they are filled by the view binding, so they are usable only after
     * ButterKnife.bind.
     */
    TextView title;
    TextView box_type;

    private View emptyLayout;
    private LRecyclerView recyclerView;
    private LRecyclerViewAdapter lRecyclerAdapter;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Handed to every FamilyAdapter, so row buttons report back to this activity with a position
     * and a member id.
     */
    FamilyItemListener adapterListener = new FamilyPersonnelItemListener(this);

    /**
     * Serial of the selected box. It survives reloads of the box list so showHomeFamily can
     * restore the same selection, and refreshData passes it to fetchFamily.
     */
    String selectedSn;
    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Callbacks the adapter's row buttons fire, carrying the row position and the member id turned
     * into a string.
     */
    public interface FamilyItemListener {
        void onTypeClick(View v, int position, String id);
        void onDeleteClick(View v, int position, String id);
    }
    FamilyPresenter familyPresenter;
    List<Family>families;
    /**
     * The popup and its view are built once in onCreate and reused by every showMemberPopup call.
     */
    PopupWindow popupWindow;
    private View popupView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_personnel);
        // Binding must run before anything touches container, title or box_type; it also hooks the
        // clickable header views to onClick.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        fontScale = (float) PreferenceUtils.get(this,
                "字体大小调整", 0f);
        this.familyPresenter = new FamilyPresenter(this);
        // families must exist before initViews, because createAdapter hands this same list object
        // to the adapter; refreshFamilyList later changes it in place so the adapter keeps seeing
        // it.
        this.families = new ArrayList<>();
        this.medicineBoxes = new ArrayList<>();
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_family_forbidden, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Starts the load chain: box list first, then the selected box, then that box's members.
        familyPresenter.fetchHomeFamily(UserUtils.getUserToken());
        initViews();
    }

    private void initRecyclerView() {
        lRecyclerAdapter = new LRecyclerViewAdapter(createAdapter());
        lRecyclerAdapter.removeHeaderView();
        lRecyclerAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Pull-to-refresh is turned off, so in this class the list is reloaded only through
        // refreshData calls.
        recyclerView = (LRecyclerView) findViewById(R.id.lrv);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(lRecyclerAdapter);
        recyclerView.addItemDecoration(new SimpleHyalineRVDivider(30));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);

    }



    private RecyclerView.Adapter createAdapter() {
        return new FamilyPersonnelActivity.FamilyAdapter(this, families, adapterListener,
                imageLoader);
    }


    /**
     * showList and showEmpty always toggle the list and the empty layout together, so exactly one
     * of them is visible.
     */
    private void showList() {

        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void initViews() {
        emptyLayout =  findViewById(R.id.emptyLayout);
        initRecyclerView();
    }

    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the members of the box named by selectedSn; callers set selectedSn first, as
     * showHomeFamily and the arrow handlers do.
     */
    public void refreshData() {
        familyPresenter.fetchFamily(selectedSn,UserUtils.getUserToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one onClick uses for AddMedicineActivity, so returning from it
        // reloads the whole box list; any other result reloads only members. resultCode is not
        // checked, so a cancelled add also reloads.
        if (requestCode == 10)
            familyPresenter.fetchHomeFamily(UserUtils.getUserToken());
        else
        refreshData();
    }

    /**
     * Receives clicks forwarded by the view-binding listeners. Back buttons close the screen,
     * bt_action opens AddMedicineActivity for a result, drug_administration opens
     * ShareInvitationActivity, and the two arrows move the selection.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back_image:
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_action:
                intent=new Intent(FamilyPersonnelActivity.this, AddMedicineActivity.class);
              startActivityForResult(intent,10);
                break;
            case R.id.left_pharmacy:
                // With no boxes loaded the arrows do nothing.
                if (medicineBoxes.size() == 0)
                    return;
                // Box 0 is already selected, so there is nothing to move left: only the arrows
                // swap, and no reload happens.
                if (medicineBoxes.get(0).getIsclick() == 1) {
                    //左边被选中则，隐藏左边显示右边
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                } else {//如果不在两边上，左移。
                    // Moves the flag one box left. i is at least 1 here because box 0 is not
                    // selected. Example: boxes A, B, C with B selected become A selected, and
                    // selectedSn takes A's serial. If no box carries the flag, the loop changes
                    // nothing.
                    for (int i = 0; i < medicineBoxes.size(); i++) {
                        if (medicineBoxes.get(i).getIsclick() == 1) {
                            medicineBoxes.get(i).setIsclick(0);
                            medicineBoxes.get(i - 1).setIsclick(1);
                            selectedSn = medicineBoxes.get(i - 1).getMedicineboxSN();
                            break;
                        }
                    }
                    // After the move, the left arrow hides once the first box is selected; the
                    // right arrow shows in both cases because the selection just left a later box.
                    if(medicineBoxes.get(0).getIsclick() == 1){
                        findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                        findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                    }else {
                        findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                    }
                    refreshPharmacyTabs(medicineBoxes);
                    refreshData();
                }
                break;
            case R.id.right_pharmacy:
                if (medicineBoxes.size()== 0)
                    return;
                // Mirror of the left case: when the last box is selected there is nothing to move
                // right.
                if (medicineBoxes.get(medicineBoxes.size()-1).getIsclick() == 1) {
                    //右边被选中则，隐藏右边显示左边
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                } else {//如果不在两边上，右移
                    // Moves the flag one box right. i + 1 stays in range because the last box is
                    // not selected. Example: A, B, C with A selected become B selected.
                    for (int i = 0; i < medicineBoxes.size(); i++) {
                        if (medicineBoxes.get(i).getIsclick() == 1) {
                            medicineBoxes.get(i).setIsclick(0);
                            medicineBoxes.get(i + 1).setIsclick(1);
                            selectedSn = medicineBoxes.get(i + 1).getMedicineboxSN();
                            break;
                        }
                    }
                    if (medicineBoxes.get(medicineBoxes.size()-1).getIsclick() == 1) {
                        findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                        findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                    }
                    // The left arrow comes back as soon as the selection is off the first box.
                    if(medicineBoxes.get(0).getIsclick() != 1){
                        findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                    }
                    refreshPharmacyTabs(medicineBoxes);
                    refreshData();
                }
                break;
            case R.id.drug_administration:
                startActivity(new Intent(FamilyPersonnelActivity.this, ShareInvitationActivity.class));
                break;
        }
    }
    @Override
    public void onDestroy() {
        imageLoader.clearMemoryCache();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Any Medicinebox event delivered on the main thread reloads the box list 500 ms later; the
     * event's content is not read. The no-argument Handler posts to the current, main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMedicineboxThread(Medicinebox medicinebox) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //要执行的操作
                familyPresenter.fetchHomeFamily(UserUtils.getUserToken());
            }
        }, 500);//0.5秒后执行Runnable中的run方法


    }
    /**
     * Each member-change callback (delete, state, admin) reloads the members of the selected box
     * and ignores the message string.
     */
    @Override
    public void onFamilyDeleted(String var1) {
        refreshData();
    }

    @Override
    public void onFamilyStateChanged(String var1) {
        refreshData();
    }

    @Override
    public void onBoxAdminChanged(String var1) {
        refreshData();
    }

    @Override
    public void showHomeFamily(String result) {
        // Replaces medicineBoxes with the freshly parsed list, so isclick flags set earlier are
        // lost and rebuilt below.
        medicineBoxes  =new Gson().fromJson(result,
                new FamilyPersonnelMedicineboxListType(this).getType());
        // No boxes: the empty-state views show and both arrows hide. selectedSn and the member
        // list are left as they were.
        if (medicineBoxes.size() == 0){
            findViewById(R.id.fragment_monographs).setVisibility(View.VISIBLE);
            findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
        }else {
            findViewById(R.id.fragment_monographs).setVisibility(View.GONE);
            // Hides the empty state. The right arrow is shown only when there are more than two
            // boxes.
            findViewById(R.id.title_layout).setVisibility(View.GONE);            if (medicineBoxes.size() > 2)
                findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
            else
                findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
            //如果有保存上一次的选
            boolean isChoose = false;
            // Restores the earlier selection by serial and clears every other flag. Example: with
            // selectedSn B and a new list A, B, C, only B is flagged; if B was removed, isChoose
            // stays false.
            if (!StringUtils.isEmpty(selectedSn)) {
                for (int i = 0; i < medicineBoxes.size(); i++) {
                    if (medicineBoxes.get(i).getMedicineboxSN().equals(selectedSn)) {
                        selectedSn = medicineBoxes.get(i).getMedicineboxSN();
                        medicineBoxes.get(i).setIsclick(1);
                        isChoose = true;
                    }else {
                        medicineBoxes.get(i).setIsclick(0);
                    }
                }
            }
            // With no saved serial, or one that no longer appears in the list, the first box
            // becomes the selection.
            if(StringUtils.isEmpty(selectedSn)||!isChoose){
                medicineBoxes.get(0).setIsclick(1);
                selectedSn = medicineBoxes.get(0).getMedicineboxSN();
            }
            // Members are reloaded on every box-list load, even when the selection did not change.
            refreshData();
            // One box shows the item_box header with its name and status (status 0 gives 离线,
            // anything else 在线). Two or more boxes build the tab strip in layout_pharmacy instead.
            if (medicineBoxes.size() == 1) {
                //药盒
                findViewById(R.id.item_box).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_pharmacy).setVisibility(View.GONE);
                if (medicineBoxes.get(0).getBoxStatus() == 0) {
                    box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                    box_type.setText("离线");
                } else {
                    box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                    box_type.setText("在线");
                }
                title.setText(medicineBoxes.get(0).getName());
            } else {
                refreshPharmacyTabs(medicineBoxes);
                //多个显示为药房
                findViewById(R.id.item_box).setVisibility(View.GONE);
                findViewById(R.id.layout_pharmacy).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Refills families in place because the adapter holds this same list. The old size is saved
     * before clear so the removal range covers every previous row. Example: 4 old members and 2
     * new ones announce the removal of rows 0 to 3 and the insertion of rows 0 to 1. An empty
     * result shows the empty layout instead.
     */
    private void refreshFamilyList(List<Family> list) {
        int oldItemCount = this.families.size();
        this.families.clear();
        lRecyclerAdapter.notifyDataSetChanged();
        lRecyclerAdapter.getInnerAdapter().notifyItemRangeRemoved(0, oldItemCount);
        this.families.addAll(list);
        if (families.size() == 0) {
            showEmpty();
        } else {
            showList();
            lRecyclerAdapter.getInnerAdapter().notifyItemRangeInserted(0, families.size());
            lRecyclerAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void showFamilyList(String result) {
        List<Family>familyList  =new Gson().fromJson(result,
                new FamilyPersonnelFamilyListType(this).getType());
        // Sets isType to 1 only on an admin row whose phone matches the logged-in user. The
        // adapter reads this to decide whether the viewer gets management buttons.
        for (int i=0;i<familyList.size();i++){
            if(familyList.get(i).getIsAdmin() ==1&&familyList.get(i).getPhone().equals(UserUtils.getPhone()))
                familyList.get(i).setIsType(1);
            else
                familyList.get(i).setIsType(0);
        }
        refreshFamilyList(familyList);

    }
    @Override
    public void showPharmacy(PharmacyRsp response) {
    }
    /**
     * Renders members from the list it was given, which is the activity's own families list, and
     * attaches fresh click listeners on every bind.
     */
    public static class FamilyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        FamilyItemListener listener = null;
        List<Family> families;
        private ImageLoader imageLoader;
        private Context context;

        public FamilyAdapter(Context context, List<Family> families, FamilyItemListener listener,
                             ImageLoader imageLoader) {
            this.context = context;
            this.families = families;
            this.listener = listener;
            this.imageLoader = imageLoader;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return families == null ? 0 : families.size();
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView familyName = holder.itemView.findViewById(R.id.family_name);
            TextView familyPhone = holder.itemView.findViewById(R.id.family_phone);
            TextView familyType = holder.itemView.findViewById(R.id.family_type);
            TextView isAdmin = holder.itemView.findViewById(R.id.is_admin);
            RelativeLayout item_layout = holder.itemView.findViewById(R.id.item_layout);
            Button btnDelete = holder.itemView.findViewById(R.id.btnDelete);
            CircleImageView iv_avatar = holder.itemView.findViewById(R.id.iv_avatar);
            familyName.setText(families.get(position).getName());
            familyPhone.setText(families.get(position).getPhone());
            if (families.get(position).getIsAdmin() == 1) {
                isAdmin.setText("管理员");
                isAdmin.setVisibility(View.VISIBLE);
                item_layout.setBackground(context.getResources().getDrawable(R.mipmap.ic_family_item_bg));
            } else {
                isAdmin.setVisibility(View.GONE);
                item_layout.setBackground(context.getResources().getDrawable(R.mipmap.ic_family_item_bg1));
            }
            // The viewer's own admin row offers 权限转让 on a green button. Other rows use a blue
            // button whose text follows estate: 0 gives 已禁用, 1 and 3 give 设置, 2 gives 邀请认证, and
            // other values set no text.
            if (families.get(position).getIsType() == 1) {
                familyType.setText("权限转让");
                familyType.setBackground(context.getResources().getDrawable(R.drawable.bg_pharmacy_green_4dp));
            } else {
                familyType.setBackground(context.getResources().getDrawable(R.drawable.bg_family_blue_4dp));
                switch (families.get(position).getEstate()) {
                    case 0:
                        familyType.setText("  已禁用  ");
                        break;
                    case 1:
                        familyType.setText("    设置    ");
                        break;
                    case 2:
                        familyType.setText("邀请认证");
                        break;
                    case 3:
                        familyType.setText("    设置    ");
                        break;
                }
            }
            // The viewer's admin row shows the type button but no delete button. Any other row
            // shows both buttons only if some row in the list has isType 1, that is when the
            // viewer is the admin; otherwise both are hidden. The loop stops at the first such
            // row.
            if (families.get(position).getIsType() == 1) {
                familyType.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < families.size(); i++) {
                    if (families.get(i).getIsType() == 1) {
                        familyType.setVisibility(View.VISIBLE);
                        btnDelete.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        familyType.setVisibility(View.GONE);
                        btnDelete.setVisibility(View.GONE);
                    }
                }
            }
            // Listeners are rebuilt on every bind with the current position, so a recycled view
            // reports the row it now shows.
            familyType.setOnClickListener(new FamilyTypeClickListener(this,position));
            btnDelete.setOnClickListener(new FamilyItemDeleteClickListener(this, position));
            // A missing avatar URL shows the default ic_home image; otherwise the image loader
            // fills iv_avatar using options built around ic_home.
            if (families.get(position).getHeadImgUrl() == null) {
                iv_avatar.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_home));
            } else {
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageForEmptyUri(R.mipmap.ic_home)
                        .showImageOnFail(R.mipmap.ic_home)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build();
                imageLoader.displayImage(families.get(position).getHeadImgUrl(), iv_avatar, options);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent but not attached, as RecyclerView requires.
            View view = LayoutInflater.from(context).inflate(R.layout.item_family_personnel, parent, false);
            final RecyclerView.ViewHolder holder = new FamilyViewHolder(this, view);
            return holder;
        }

    }

    /**
     * Reuses the single popup: its three buttons are rebound to the given member each time, the
     * window is dimmed to 0.4, and the popup appears at the bottom of parent. A transparent
     * background drawable is set so that outside touches can dismiss it, and the dismiss listener
     * is attached after the popup is shown.
     */
    void showMemberPopup(View parent,Family family) {
        //给控件设置监听
        popupView.findViewById(R.id.forbidden).setOnClickListener(new FamilyDeleteListener(this,family));
        popupView.findViewById(R.id.recover).setOnClickListener(new ConfirmClickListener(this,family));
        popupView.findViewById(R.id.delete).setOnClickListener(new DeleteClickListener(this,family));
        setActivityAlpha(this, 0.4f);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_go_style);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }
    /**
     * Rebuilds the tab strip from scratch, one inflated tab per box, in list order, each with its
     * own select listener that carries the box index.
     */
    void refreshPharmacyTabs(List<Medicinebox> medicineBoxes) {
        container.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        int left = 5;
        int allWidth = 0;
        for (int i = 0; i < medicineBoxes.size(); i++) {
            View view = inflater.inflate(R.layout.activity_gambit, null);
            TextView textView = view.findViewById(R.id.title);
            TextView box_type = view.findViewById(R.id.box_type);
            ImageView view_bottom = view.findViewById(R.id.iv_image);
            textView.setText(medicineBoxes.get(i).getName());
            // The selected box gets 16 text, the highlight colour and the underline image; the
            // others get 14 text and the plain colour, with no underline.
            if (medicineBoxes.get(i).getIsclick() == 1) {
                textView.setTextColor(getResources().getColor(R.color.home_text_color));
                textView.setTextSize(16);
                view_bottom.setVisibility(View.VISIBLE);
            } else {
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.input_line_color));
                view_bottom.setVisibility(View.GONE);
            }
            if (medicineBoxes.get(i).getBoxStatus() == 0) {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            } else {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }
            //点击事件
            view.setOnClickListener(new FamilyPersonnelBoxSelectListener(this, medicineBoxes,i));
            container.addView(view, i);

            // 在 java 代码里给定 LayoutParams
            view.measure(0, 0);
            // measure(0, 0) uses an unspecified measure, so the width is known before layout. The
            // x offset starts at 5 and grows by 30 per tab, and the container width becomes the
            // final offset plus all widths. Example: tabs of 100, 120 and 90 px end with left 95,
            // so the width is 95 + 310 = 405.
            int width = view.getMeasuredWidth();
            view.setX(left);
            view.setY(1);
            left = left + 30;
            allWidth = allWidth + width;
        }
        ViewGroup.LayoutParams laParams = container.getLayoutParams();
        int allLeft = left + allWidth;
        laParams.width = allLeft;
        container.setLayoutParams(laParams);
    }

    /**
     * Sets the window alpha and adds FLAG_DIM_BEHIND for any value except exactly 1, which clears
     * the flag; showMemberPopup passes 0.4.
     */
    public static void setActivityAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        if (alpha == 1f)
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        else
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }
    /**
     * 设置屏幕透明度
     *
     * @param translucence 0为完全透明，1.0为完全不透明
     */
    public void setWindowAlpha(float translucence) {
        // Unlike setActivityAlpha, only alpha changes here; the dim-behind flag is left as it is.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = translucence;

        getWindow().setAttributes(lp);
    }
    /**
     * Shows a dialog built from dialog_home_prompt with the given title and text. The affirm
     * button gets a FamilyPersonnelDeleteConfirmListener carrying sn and the dialog, and the close
     * button gets a cancel listener. Text uses sizes 24 and 20 when fontScale is exactly 1.375,
     * and 16 and 14 otherwise.
     */
    final void showPromptDialog(String title,String st,String sn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialogStyle);
        View view = View.inflate(getApplication(), R.layout.dialog_home_prompt, null);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        TextView tv_title = view.findViewById(R.id.title);
        TextView tv_content = view.findViewById(R.id.content);
        Button bt_close = view.findViewById(R.id.bt_close);
        Button affirm = view.findViewById(R.id.affirm);
        tv_title.setText(title);
        tv_content.setText(st);
        if(fontScale == 1.375f){
            tv_title.setTextSize(24);
            tv_content.setTextSize(24);
            bt_close.setTextSize(20);
            affirm.setTextSize(20);
        }else {
            tv_title.setTextSize(16);
            tv_content.setTextSize(16);
            bt_close.setTextSize(14);
            affirm.setTextSize(14);
        }
        view.findViewById(R.id.affirm).setOnClickListener(new FamilyPersonnelDeleteConfirmListener(this, sn, dialog));
        view.findViewById(R.id.bt_close).setOnClickListener(new FamilyPersonnelDialogCancelListener(this, dialog));
        dialog.show();
    }


}
