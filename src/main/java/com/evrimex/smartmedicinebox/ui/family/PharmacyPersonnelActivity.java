/*
 * Shows the current user's medicine boxes and the family members attached to the selected box.
 * Startup fetches the box list through FamilyPresenter. showHomeFamily then picks a selected box,
 * which is kept by serial number across reloads, and draws either the box strip or a single-box
 * header. loadFamilyMembers fetches that box's members, which arrive in showFamilyList and refill
 * the list shared with PharmacyAdapter. Box tiles, the two arrow buttons and
 * MedicineboxClickListener move the selection through selectedBoxSn, isAdmin and each box's
 * isclick flag, and these must stay in agreement. isAdmin gates editing, deleting and the
 * management screen, and returning from child screens or a posted Medicinebox event starts a
 * reload.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyPresenter;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyView;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;
import com.evrimex.smartmedicinebox.ui.widget.SimpleHyalineRVDivider;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PharmacyPersonnelActivity extends BaseActivity implements FamilyView {
    /**
     * Strip holding one inflated tile per box; it is assigned by the view binding, so it is null
     * until ButterKnife.bind runs in onCreate.
     */
    LinearLayout container;
    /**
     * Member rows behind the list; the same instance is handed to PharmacyAdapter, so after
     * onCreate it is only changed in place and never reassigned.
     */
    List<Pharmacy> pharmacies;
    private LRecyclerViewAdapter adapter;
    private LRecyclerView recyclerView;
    private View emptyLayout;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Created in onCreate and also used by RefreshPharmacyRunnable and PharmacyActionHandler, so
     * it must exist before any bus event or row action arrives.
     */
    FamilyPresenter familyPresenter;
    /**
     * Boxes from the latest showHomeFamily, replaced wholesale on each fetch; in each box the
     * isclick flag is 1 for the single selected box and 0 for the rest.
     */
    List<Medicinebox> medicineboxes;
    /**
     * Serial number of the selected box; it outlives refetches so showHomeFamily can restore the
     * same selection, and loadFamilyMembers uses it as the query key.
     */
    String selectedBoxSn;
    /**
     * Admin flag of the selected box; a value of 1 allows managing, editing and deleting members,
     * and any other value shows a refusal toast instead.
     */
    int isAdmin;
    TextView title;
    TextView box_type;

    /**
     * Replaces the member rows in place. oldSize is read before clear so the removal range covers
     * every old row, then the new rows are added. An empty result shows emptyLayout and sends no
     * insert notification.
     */
    private void updatePharmacyList(List<Pharmacy> newItems) {
        int oldSize = pharmacies.size();
        pharmacies.clear();
        adapter.notifyDataSetChanged();
        adapter.getInnerAdapter().notifyItemRangeRemoved(0, oldSize);
        pharmacies.addAll(newItems);
        if (pharmacies.size() == 0) {
            showEmptyView();
        } else {
            showList();
            adapter.getInnerAdapter().notifyItemRangeInserted(0, pharmacies.size());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps PharmacyAdapter in the LRecyclerView adapter and attaches it with a 30-unit divider;
     * load-more is enabled and pull-to-refresh is disabled.
     */
    private void initRecyclerView() {
        adapter = new LRecyclerViewAdapter(createAdapter());
        adapter.removeHeaderView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView = (LRecyclerView) findViewById(R.id.lrv);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleHyalineRVDivider(30));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.lsq_color_transparent));
    }

    /**
     * Needs pharmacies and itemListener to be set already. onCreate creates the list before
     * initViews for this reason, and itemListener is a field initializer, so it is ready before
     * onCreate.
     */
    private RecyclerView.Adapter createAdapter() {
        return new PharmacyAdapter(this, pharmacies, itemListener, imageLoader);
    }

    /**
     * showList and showEmptyView keep exactly one of the list and emptyLayout visible.
     */
    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Request 10 returns from AddMedicineActivity and refetches the whole box list. Every other
     * request, including 20 from the member editor, only reloads members of the selected box.
     * resultCode is not checked, so a cancelled child screen also triggers the reload.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            familyPresenter.fetchHomeFamily(UserUtils.getUserId());
        } else {
            loadFamilyMembers();
        }
    }

    /**
     * Order matters here: views are bound first so container, title and box_type exist, the
     * presenter and both lists are created before initViews wraps pharmacies in the adapter, and
     * only then does the box fetch start.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_personnel);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so Medicinebox events reach
        // onEventMedicineboxThread only while the activity is alive.
        EventBus.getDefault().register(this);
        familyPresenter = new FamilyPresenter(this);
        pharmacies = new ArrayList<>();
        medicineboxes = new ArrayList<>();
        initViews();
        familyPresenter.fetchHomeFamily(UserUtils.getUserId());
    }

    private void initViews() {
        emptyLayout = findViewById(R.id.emptyLayout);
        initRecyclerView();
    }

    @Override public void onDestroy() {
        imageLoader.clearMemoryCache();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any Medicinebox event on the bus triggers a box refetch after 500 ms. The Handler is created
     * here on the main thread, so RefreshPharmacyRunnable runs there as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMedicineboxThread(com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox event) {
        new Handler().postDelayed(new RefreshPharmacyRunnable(this), 500);
    }

    @Override public void showHomeFamily(String body) {
        // The body is a JSON array of boxes; MedicineboxListType supplies the generic
        // List<Medicinebox> type that Gson needs to build typed elements.
        medicineboxes = new Gson().fromJson(body, new MedicineboxListType(this).getType());
        // With no boxes, the empty-state views are shown and the box strip and both arrows are
        // hidden.
        if (medicineboxes.size() == 0) {
            findViewById(R.id.fragment_monographs).setVisibility(View.VISIBLE);
            findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.weblayout).setVisibility(View.GONE);
            findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
        } else {
            findViewById(R.id.fragment_monographs).setVisibility(View.GONE);
            findViewById(R.id.title_layout).setVisibility(View.GONE);
            findViewById(R.id.weblayout).setVisibility(View.VISIBLE);
            // The right arrow starts visible only when there are three or more boxes; the left
            // arrow keeps whatever visibility it had before.
            if (medicineboxes.size() > 2) {
                findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
            }
            // Restores the earlier selection by serial number. For example, boxes [A, B, C] with
            // selectedBoxSn B set B's flag to 1, set A and C to 0, and take isAdmin from B.
            boolean hasSelected = false;
            if (!StringUtils.isEmpty((CharSequence) selectedBoxSn)) {
                for (int i = 0; i < medicineboxes.size(); i++) {
                    if (medicineboxes.get(i).getMedicineboxSN().equals(selectedBoxSn)) {
                        selectedBoxSn = medicineboxes.get(i).getMedicineboxSN();
                        medicineboxes.get(i).setIsclick(1);
                        isAdmin = medicineboxes.get(i).getIsAdmin();
                        hasSelected = true;
                    } else {
                        medicineboxes.get(i).setIsclick(0);
                    }
                }
            }
            // Falls back to the first box when nothing was selected or the old serial is gone. For
            // example, if B was removed every flag stays 0, so A is marked, selectedBoxSn becomes
            // A's serial and isAdmin comes from A.
            if (StringUtils.isEmpty((CharSequence) selectedBoxSn) || !hasSelected) {
                medicineboxes.get(0).setIsclick(1);
                selectedBoxSn = medicineboxes.get(0).getMedicineboxSN();
                isAdmin = medicineboxes.get(0).getIsAdmin();
            }
            // Members are fetched only after selectedBoxSn is settled, so the request targets the
            // box just chosen.
            loadFamilyMembers();
            // A single box uses the static item_box header with its name and an online or offline
            // label, where a status of 0 gives the gray offline label. Two or more boxes use the
            // tappable strip built by renderMedicineboxes.
            if (medicineboxes.size() == 1) {
                findViewById(R.id.item_box).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_pharmacy).setVisibility(View.GONE);
                if (medicineboxes.get(0).getBoxStatus() == 0) {
                    box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                    box_type.setText("离线");
                } else {
                    box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                    box_type.setText("在线");
                }
                title.setText(medicineboxes.get(0).getName());
            } else {
                renderMedicineboxes(medicineboxes);
                findViewById(R.id.item_box).setVisibility(View.GONE);
                findViewById(R.id.layout_pharmacy).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The members JSON array is parsed with PharmacyListType and copied into the shared list.
     */
    @Override public void showFamilyList(String body) {
        updatePharmacyList(new Gson().fromJson(body, new PharmacyListType(this).getType()));
    }

    /**
     * Queries the members of selectedBoxSn, and the result arrives in showFamilyList. This runs
     * after every selection change, after a delete, and after returning from most child screens.
     */
    public void loadFamilyMembers() {
        familyPresenter.fetchPharmacyFamily(selectedBoxSn, "3");
    }

    /**
     * Click target for the views wired in PharmacyPersonnelActivity_ViewBinding, dispatched by
     * view id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.drug_administration:
                // Only admins may open member management. The box matching selectedBoxSn, or an
                // empty Medicinebox if none matches, is sent as JSON under "medicinebox", and
                // request 20 makes onActivityResult reload members.
                if (isAdmin == 1) {
                    Medicinebox model = new Medicinebox();
                    for (int i = 0; i < medicineboxes.size(); i++) {
                        if (medicineboxes.get(i).getMedicineboxSN().equals(selectedBoxSn)) model = medicineboxes.get(i);
                    }
                    Intent intent = new Intent(PharmacyPersonnelActivity.this, AddPharmacyPersonnelActivity.class);
                    intent.putExtra("medicinebox", new Gson().toJson(model));
                    startActivityForResult(intent, 20);
                } else {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.iv_back:
            case R.id.iv_back_image:
                finish();
                return;
            case R.id.right_pharmacy:
                if (medicineboxes.size() == 0) return;
                // Right arrow: if the last box is already selected, it only swaps to the left
                // arrow. Otherwise the selection moves one box forward; for example, with four
                // boxes and index 1 selected, index 2 becomes selected and selectedBoxSn follows
                // it.
                if (medicineboxes.get(medicineboxes.size() - 1).getIsclick() == 1) {
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                    return;
                }
                for (int i = 0; i < medicineboxes.size(); i++) {
                    if (medicineboxes.get(i).getIsclick() == 1) {
                        medicineboxes.get(i).setIsclick(0);
                        medicineboxes.get(i + 1).setIsclick(1);
                        selectedBoxSn = medicineboxes.get(i + 1).getMedicineboxSN();
                        isAdmin = medicineboxes.get(i + 1).getIsAdmin();
                        break;
                    }
                }
                // After the move, reaching the last box hides the right arrow, and any selection
                // other than the first box reveals the left arrow.
                if (medicineboxes.get(medicineboxes.size() - 1).getIsclick() == 1) {
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }
                if (medicineboxes.get(0).getIsclick() != 1) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }
                renderMedicineboxes(medicineboxes);
                loadFamilyMembers();
                return;
            case R.id.left_pharmacy:
                if (medicineboxes.size() == 0) return;
                // Mirror of the right arrow: the selection moves one box back. The right arrow is
                // shown in both outcomes, and the left arrow is hidden once the first box is
                // reached.
                if (medicineboxes.get(0).getIsclick() == 1) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                    return;
                }
                for (int i = 0; i < medicineboxes.size(); i++) {
                    if (medicineboxes.get(i).getIsclick() == 1) {
                        medicineboxes.get(i).setIsclick(0);
                        medicineboxes.get(i - 1).setIsclick(1);
                        selectedBoxSn = medicineboxes.get(i - 1).getMedicineboxSN();
                        isAdmin = medicineboxes.get(i - 1).getIsAdmin();
                        break;
                    }
                }
                if (medicineboxes.get(0).getIsclick() == 1) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                }
                renderMedicineboxes(medicineboxes);
                loadFamilyMembers();
                return;
            case R.id.bt_action:
                // Adding a medicine uses request 10, so returning from that screen refetches the
                // whole box list.
                startActivityForResult(new Intent(PharmacyPersonnelActivity.this, AddMedicineActivity.class), 10);
                return;
            default: return;
        }
    }

    /**
     * Rebuilds the strip from scratch. Each box gets an inflated tile with its name and an online
     * or offline label, and a MedicineboxClickListener bound to its index. The selected tile is
     * larger, uses the darker text color and shows the chevron.
     */
    void renderMedicineboxes(List<Medicinebox> items) {
        container.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        int startOffset = 5;
        int x = 0;
        for (int i = 0; i < items.size(); i++) {
            View view = inflater.inflate(R.layout.activity_gambit, null);
            TextView nameView = (TextView) view.findViewById(R.id.title);
            TextView statusView = (TextView) view.findViewById(R.id.box_type);
            ImageView chevronView = (ImageView) view.findViewById(R.id.iv_image);
            nameView.setText(items.get(i).getName());
            if (items.get(i).getIsclick() == 1) {
                nameView.setTextColor(getResources().getColor(R.color.home_text_color));
                nameView.setTextSize(16f);
                chevronView.setVisibility(View.VISIBLE);
            } else {
                nameView.setTextSize(14f);
                nameView.setTextColor(getResources().getColor(R.color.input_line_color));
                chevronView.setVisibility(View.GONE);
            }
            if (items.get(i).getBoxStatus() == 0) {
                statusView.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                statusView.setText("离线");
            } else {
                statusView.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                statusView.setText("在线");
            }
            view.setOnClickListener(new MedicineboxClickListener(this, items, i));
            container.addView(view, i);
            // measure(0, 0) passes an UNSPECIFIED measure spec, which yields the tile's natural
            // width before layout.
            view.measure(0, 0);
            int width = view.getMeasuredWidth();
            // Tiles get x offsets 5, 35, 65 and so on while their widths add up. For example,
            // three tiles 100 wide end with startOffset 95 and x 300, so the container width
            // becomes 395.
            view.setX(startOffset);
            view.setY(1);
            startOffset += 30;
            x += width;
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = startOffset + x;
        container.setLayoutParams(params);
    }

    @Override public void showPharmacy(PharmacyRsp response) {}
    /**
     * After a delete, the member list is reloaded for the same box; the other presenter callbacks
     * do nothing on this screen.
     */
    @Override public void onFamilyDeleted(String response) { loadFamilyMembers(); }
    @Override public void onFamilyStateChanged(String response) {}
    @Override public void onBoxAdminChanged(String response) {}

    /**
     * Row actions raised by PharmacyAdapter with the row position and the member id as text;
     * PharmacyActionHandler looks the member up by position.
     */
    public interface PharmacyActionListener {
        void onEdit(View root, int position, String id);
        void onDelete(View root, int position, String id);
        void onHistory(View root, int position, String id);
    }

    /**
     * A field initializer, so it is set before onCreate builds the adapter that receives it.
     */
    PharmacyActionListener itemListener = new PharmacyActionHandler(this);

    /**
     * Binds member rows from the list it was given, which is the activity's shared list, so
     * changes made by updatePharmacyList appear once the adapter is notified.
     */
    public static class PharmacyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        PharmacyActionListener itemListener = null;
        private Context context;
        private ImageLoader imageLoader;
        List<Pharmacy> pharmacies;

        public PharmacyAdapter(Context context, List<Pharmacy> pharmacies, PharmacyActionListener listener, ImageLoader imageLoader) {
            this.context = context;
            this.pharmacies = pharmacies;
            this.itemListener = listener;
            this.imageLoader = imageLoader;
        }

        @Override public int getItemCount() {
            return pharmacies == null ? 0 : pharmacies.size();
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView nameView = (TextView) holder.itemView.findViewById(R.id.family_name);
            CircleImageView avatarView = (CircleImageView) holder.itemView.findViewById(R.id.iv_avatar);
            TextView phoneView = (TextView) holder.itemView.findViewById(R.id.family_phone);
            Button historyView = (Button) holder.itemView.findViewById(R.id.history);
            ImageView editView = (ImageView) holder.itemView.findViewById(R.id.revise);
            Button deleteView = (Button) holder.itemView.findViewById(R.id.btnDelete);
            // An empty phone number shows placeholder text instead.
            if (StringUtils.isEmpty((CharSequence) pharmacies.get(position).getPhone())) {
                phoneView.setText("暂无");
            } else {
                phoneView.setText(pharmacies.get(position).getPhone());
            }
            nameView.setText(pharmacies.get(position).getName());
            // The history button appears only for members whose hasAlarm value is nonzero.
            if (pharmacies.get(position).getHasAlarm() == 0) {
                historyView.setVisibility(View.GONE);
            } else {
                historyView.setVisibility(View.VISIBLE);
            }
            // A null avatar URL falls back to the app icon; otherwise the image is loaded through
            // the shared ImageLoader.
            if (pharmacies.get(position).getHeadImgUrl() == null) {
                avatarView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_home));
            } else {
                DisplayImageOptions.Builder displayOptions = new DisplayImageOptions.Builder();
                displayOptions.cacheInMemory(true);
                displayOptions.cacheOnDisk(true);
                DisplayImageOptions options = displayOptions.build();
                imageLoader.displayImage(pharmacies.get(position).getHeadImgUrl(), avatarView, options);
            }
            // The listeners capture the position at bind time, so a row rebound at a new position
            // gets fresh listeners with the new index.
            editView.setOnClickListener(new EditClickListener(this, position));
            historyView.setOnClickListener(new HistoryClickListener(this, position));
            deleteView.setOnClickListener(new PharmacyItemClickListener(this, position));
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent without attaching, so the RecyclerView adds the row itself
            // and the row's layout params come from the parent.
            View view = LayoutInflater.from(context).inflate(R.layout.item_pharmacy_personnel, parent, false);
            return new PharmacyViewHolder(this, view);
        }
    }
}
