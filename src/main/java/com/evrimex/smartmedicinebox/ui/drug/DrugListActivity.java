/*
 * Shows the medicines stored in the user's medicine boxes and lets the user move between boxes. On
 * create it asks the presenter for the user's boxes; showSearchResult parses them, picks one
 * selected box (kept in boxSN and isAdmin) and calls reloadData, which asks for the first 20
 * medicines of that box. Replies come back through the DrugView callbacks, which fill the drugs
 * list that the adapter reads directly. The left and right arrows move the selection one box at a
 * time, and returning from child screens, deleting a medicine or receiving a medicine-box event
 * starts a fresh load.
 */
package com.evrimex.smartmedicinebox.ui.drug;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.drug.info.DelmedicineRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicinelistRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.UpmedprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.drug.presenter.DrugPresenter;
import com.evrimex.smartmedicinebox.ui.drug.presenter.DrugView;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.ui.widget.SimpleHyalineRVDivider;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.refresh.callback.ItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrugListActivity extends ToolbarActivity implements DrugView, ItemClickListener {
    private LRecyclerViewAdapter adapter;

    View emptyLayout;
    SwipeRefreshLayout mSwiper;
    LRecyclerView recyclerView;
    LinearLayout container;
    TextView title;
    TextView box_type;

    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<MedicinelistRsp> drugs;
    DrugPresenter drugPresenter;
    /**
     * The selected box has isclick 1 and the others 0; the arrow handlers and showSearchResult
     * keep that flag on a single box.
     */
    List<Medicinebox> medicineBoxes;
    /**
     * Serial of the selected box, passed to every list load; it survives a new box search, so the
     * same box stays selected if it is still there.
     */
    String boxSN;
    /**
     * 1 when the user administers the selected box; only then does the drug administration button
     * open its screen.
     */
    int isAdmin;
    /**
     * Paging offset sent with list loads; reloadData resets it to 0.
     */
    int offset = 0;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Receives the clicks that the view binding routes here from the arrow, add, administration
     * and back views.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_pharmacy:
                // With no boxes loaded there is nothing to move between, so both arrows return at
                // once.
                if (medicineBoxes.size() == 0)
                    return;

                // The first box is already selected: hide the left arrow, keep the right one and
                // skip the reload.
                if (medicineBoxes.get(0).getIsclick() == 1) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                    return;
                }
                // Moves the selection one place left. The check above means the selected index is
                // at least 1, so i - 1 stays in range; for boxes A, B, C with B selected, A
                // becomes selected and boxSN takes A's serial.
                for (int i = 0; i < medicineBoxes.size(); i++) {
                    if (medicineBoxes.get(i).getIsclick() == 1) {
                        medicineBoxes.get(i).setIsclick(0);
                        medicineBoxes.get(i - 1).setIsclick(1);
                        boxSN = medicineBoxes.get(i - 1).getMedicineboxSN();
                        isAdmin = medicineBoxes.get(i - 1).getIsAdmin();
                        break;
                    }
                }

                // The left arrow hides once the first box is reached; the right arrow always shows
                // after a left move, because a box now lies to the right.
                if (medicineBoxes.get(0).getIsclick() == 1) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                }
                // Redraws the tabs with the new highlight, then loads page one of the newly
                // selected box.
                renderMedicineBoxes(medicineBoxes);
                reloadData();
                break;
            case R.id.right_pharmacy:
                if (medicineBoxes.size() == 0)
                    return;
                // This mirrors the left case: with the last box selected, nothing moves.
                if (medicineBoxes.get(medicineBoxes.size() - 1).getIsclick() == 1) {
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                    return;
                }
                // The guard above means the selected index is below size - 1, so i + 1 is valid.
                for (int i = 0; i < medicineBoxes.size(); i++) {
                    if (medicineBoxes.get(i).getIsclick() == 1) {
                        medicineBoxes.get(i).setIsclick(0);
                        medicineBoxes.get(i + 1).setIsclick(1);
                        boxSN = medicineBoxes.get(i + 1).getMedicineboxSN();
                        isAdmin = medicineBoxes.get(i + 1).getIsAdmin();
                        break;
                    }
                }

                if (medicineBoxes.get(medicineBoxes.size() - 1).getIsclick() == 1) {
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }
                // The left arrow reappears whenever the first box is no longer the selected one.
                if (medicineBoxes.get(0).getIsclick() != 1) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }
                renderMedicineBoxes(medicineBoxes);
                reloadData();
                break;
            case R.id.bt_action:
                // Request code 10 makes onActivityResult search the boxes again rather than only
                // reload the list.
                Intent intent = new Intent(DrugListActivity.this, AddMedicineActivity.class);
                startActivityForResult(intent, 10);
                break;
            case R.id.drug_administration:
                // Only administrators of the selected box may open the administration screen;
                // anyone else gets a toast saying they are not an administrator and may ask one to
                // transfer the right.
                if (!(isAdmin == 1)) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i = new Intent(this, AddDrugActivity.class);
                startActivityForResult(i, 100);
                break;
            case R.id.iv_back:
            case R.id.iv_back_image:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_list);
        // Binding must come before initSwipeRefresh, which uses the bound mSwiper and
        // recyclerView, and drugs must exist before initRecyclerView hands it to the adapter.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so that medicine-box events reach
        // onEventMedicineboxThread.
        EventBus.getDefault().register(this);
        drugPresenter = new DrugPresenter(this);
        medicineBoxes = new ArrayList<>();
        drugs = new ArrayList<>();
        // Starts the load chain; the result arrives in showSearchResult, which selects a box and
        // then loads its list.
        drugPresenter.searchMedicine(UserUtils.getUserId());
        initSwipeRefresh();
    }

    private void initSwipeRefresh() {
        mSwiper.setOnRefreshListener(refreshListener);
        mSwiper.setColorSchemeColors(getResources().getColor(R.color.blue_title_color));
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The DrugAdapter is wrapped in an LRecyclerViewAdapter; item clicks are delivered to
        // onItemClick, and data changes are signalled to both the wrapper and the inner adapter.
        adapter = new LRecyclerViewAdapter(createAdapter());
        adapter.removeHeaderView();
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);
        final SimpleHyalineRVDivider divider = new SimpleHyalineRVDivider(30);
        recyclerView.addItemDecoration(divider);
        // Only loading more at the bottom is enabled here; pull-down refresh is handled by the
        // surrounding SwipeRefreshLayout.
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setFooterViewColor(R.color.login_code, R.color.login_code, R.color.main_bg);
        recyclerView.setOnLoadMoreListener(new DrugListLoadMoreListener(this));
    }

    /**
     * Restarts paging at offset 0 and asks for 20 medicines of the box named by boxSN.
     */
    public void reloadData() {
        offset = 0;
        drugPresenter.loadMedicineList(boxSN, 20, offset);
    }


    /**
     * Created when the activity is constructed, so it already exists when initSwipeRefresh
     * installs it.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new DrugListRefreshListener(this);

    @Override
    public void onItemClick(View view, int position) {
        // On return, onActivityResult reloads the list for any request code other than 10, so
        // changes made in the details screen are shown.
        Intent intent = new Intent(this, DrugDetailsActivity.class);
        intent.putExtra("id", drugs.get(position).getId());
        startActivityForResult(intent, 300);
    }

    /**
     * Callback that the adapter's rows use for item actions, given the clicked view, the row
     * position and an action name.
     */
    public interface ItemActionListener {
        void onItemAction(View view, int position, String action);
    }

    private RecyclerView.Adapter createAdapter() {
        return new DrugAdapter(this, drugs, itemClickListener, imageLoader);
    }

    DrugListActivity.ItemActionListener itemClickListener = new DrugListOperateListener(this);


    /**
     * Binds each MedicinelistRsp to an item_drug row, setting the expiry badge, period text, name,
     * photo and the row's click targets.
     */
    public static class DrugAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        List<MedicinelistRsp> drugs;
        ItemActionListener itemListener = null;
        private ImageLoader imageLoader;

        public DrugAdapter(Context context, List<MedicinelistRsp> drugs, ItemActionListener itemListener,
                           ImageLoader imageLoader) {
            this.context = context;
            this.drugs = drugs;
            this.itemListener = itemListener;
            this.imageLoader = imageLoader;
        }

        @Override
        public int getItemCount() {
            // A null list is shown as zero rows instead of failing.
            return drugs == null ? 0 : drugs.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
            MedicinelistRsp medicine = drugs.get(position);
            RelativeLayout overdue_layout = (RelativeLayout) vh.itemView.findViewById(R.id.overdue_layout);
            View dc = vh.itemView.findViewById(R.id.item_detailed);
            TextView expire_date = (TextView) vh.itemView.findViewById(R.id.expire_date);
            TextView drug_name = (TextView) vh.itemView.findViewById(R.id.drug_name);
            TextView period = (TextView) vh.itemView.findViewById(R.id.period);
            Button btnDelete = (Button) vh.itemView.findViewById(R.id.btnDelete);
            ImageView drug_img = (ImageView) vh.itemView.findViewById(R.id.drug_img);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // A medicine with no expiry date shows as valid with an empty period line; otherwise
            // the period line shows the expiry day as year-month-day, and the badge switches to
            // expired when that day is before today.
            if (medicine.getExpireDate() == null) {
                overdue_layout.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_drug_valid));
                expire_date.setText(context.getResources().getString(R.string.effective));
                period.setText("");
            } else {
                period.setText(String.format(context.getResources().getString(R.string.drug_time),
                        DateUtils.formatDate(DateUtils.parseDay(medicine.getExpireDate()), sdf)));
                if (DateUtils.isBeforeToday(medicine.getExpireDate())) {
                    overdue_layout.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_drug_overdue));
                    expire_date.setText(context.getResources().getString(R.string.expired));
                } else {
                    overdue_layout.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_drug_valid));
                    expire_date.setText(context.getResources().getString(R.string.effective));
                }
            }
            // Text is set even when it is empty, because rows are recycled and would otherwise
            // keep the previous medicine's name.
            if (StringUtils.isEmpty(medicine.getName())) {
                drug_name.setText("");
            } else {
                drug_name.setText(medicine.getName());
            }
            // The front photo is preferred and the back photo URL is used when it is empty; the
            // default drug image covers an empty URI or a failed load.
            if (!StringUtils.isEmpty(medicine.getFrontDrugUrl())) {
                DisplayImageOptions avatarOption = new DisplayImageOptions.Builder()
                        .showImageForEmptyUri(R.mipmap.ic_drug_default)
                        .showImageOnFail(R.mipmap.ic_drug_default)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build();
                imageLoader.displayImage(medicine.getFrontDrugUrl(), drug_img, avatarOption);
            } else {
                DisplayImageOptions avatarOption = new DisplayImageOptions.Builder()
                        .showImageForEmptyUri(R.mipmap.ic_drug_default)
                        .showImageOnFail(R.mipmap.ic_drug_default)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build();
                imageLoader.displayImage(medicine.getBackDrugUrl(), drug_img, avatarOption);
            }

            // New listeners are made on every bind, so each carries this row's medicine and
            // position.
            dc.setOnClickListener(new DrugListDetailClickListener(this, medicine));
            drug_img.setOnClickListener(new DrugListImageClickListener(this, medicine));

            btnDelete.setOnClickListener(new DrugListAdapterClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, because RecyclerView attaches the row
            // itself.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_drug, parent, false);
            return new DrugListViewHolder(this, itemView);
        }
    }

    /**
     * Replaces the whole list with a fresh first page. The old size is read before clearing so the
     * removal range matches what was shown; a null page counts as empty and shows the empty
     * layout.
     */
    private void refreshDrugList(boolean ok, String msg, List<MedicinelistRsp> drugs) {
        mSwiper.setRefreshing(false);
        if (!ok) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            int size = this.drugs.size();
            this.drugs.clear();
            adapter.notifyDataSetChanged();
            adapter.getInnerAdapter().notifyItemRangeRemoved(0, size);
            if (drugs == null) {
                this.drugs.addAll(new ArrayList<MedicinelistRsp>());
            } else {
                this.drugs.addAll(drugs);
            }
            if (this.drugs.size() == 0) {
                showEmptyState();
            } else {
                showContent();
                adapter.getInnerAdapter().notifyItemRangeInserted(0, this.drugs.size());
                adapter.notifyDataSetChanged();
                // Clears any earlier end-of-list state so that loading more works again for the
                // new list.
                recyclerView.setNoMore(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, including a cancel, triggers a refresh: code 10 from adding a medicine runs
        // the box search again, which reloads the list itself, and every other code reloads the
        // current box.
        if (requestCode == 10)
            drugPresenter.searchMedicine(UserUtils.getUserId());
        else
            reloadData();
    }

    @Override
    protected String getTitleText() {
        // Returns the screen title, which reads "drug list".
        return "药品列表";
    }

    @Override
    public void onDestroy() {
        // Frees the image loader's memory cache and undoes the EventBus registration made in
        // onCreate.
        imageLoader.clearMemoryCache();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showMedicineList(List<MedicinelistRsp> rsp) {
        if (rsp != null && rsp.size() > 0) {
            drugs.addAll(rsp);
            adapter.getInnerAdapter().notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            recyclerView.refreshComplete(20);
            recyclerView.forceToRefresh();
        } else {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void showMedicineInfo(MedicineInfoRsp rsp) {

    }

    @Override
    public void showMedicineDetail(String drugId) {

    }

    @Override
    public void showFileDeleted(String fileId) {

    }

    @Override
    public void showMedicineListPage(boolean ok, String msg, List<MedicinelistRsp> drugs) {
        refreshDrugList(ok, msg, drugs);
    }

    @Override
    public void showDelmedicine(DelmedicineRsp rsp) {
        // After a deletion the selected box is loaded again from offset 0.
        reloadData();
    }

    @Override
    public void showScanBarcode(ResponseWrapper resp) {

    }

    @Override
    public void showPrescription(UpmedprescriptionRsp rsp) {
    }


    private void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Runs on the main thread, so the new Handler posts to the main looper and
     * DrugListLoadRunnable runs after a delay of 500 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMedicineboxThread(Medicinebox medicinebox) {
        new Handler().postDelayed(new DrugListLoadRunnable(this), 500);
    }

    /**
     * Rebuilds the strip of box tabs from scratch. Each tab shows the box name, a larger
     * highlighted title with its marker image when selected, and an offline or online label taken
     * from boxStatus. Tabs get x offsets of 5, 35, 65 and so on, while height adds up the measured
     * tab widths, so the container width becomes that sum plus the next offset: two tabs 100 and
     * 120 wide give 220 + 65 = 285.
     */
    final void renderMedicineBoxes(List<Medicinebox> medicineboxs) {
        container.removeAllViews();

        int height = 0, width = 5;
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < medicineboxs.size(); i++) {
            View view = inflater.inflate(R.layout.activity_gambit, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView box_type = (TextView) view.findViewById(R.id.box_type);
            ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
            title.setText(medicineboxs.get(i).getName());

            if (medicineboxs.get(i).getIsclick() == 1) {
                title.setTextColor(getResources().getColor(R.color.home_text_color));
                title.setTextSize(14);
                iv_image.setVisibility(View.VISIBLE);
            } else {
                title.setTextSize(12);
                title.setTextColor(getResources().getColor(R.color.input_line_color));
                iv_image.setVisibility(View.GONE);
            }

            if (medicineboxs.get(i).getBoxStatus() == 0) {
                box_type.setBackground(getDrawable(R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            } else {
                box_type.setBackground(getDrawable(R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }

            // Each tab's listener gets the whole list and this tab's index.
            view.setOnClickListener(new MedicineboxClickListener(this, medicineboxs, i));
            container.addView(view, i);
            // measure(0, 0) uses unspecified specs, which gives each tab its natural width before
            // layout.
            view.measure(0, 0);
            int viewWidth = view.getMeasuredWidth();
            view.setX(width);
            view.setY(1);
            width += 30;
            height += viewWidth;
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = height + width;
        container.setLayoutParams(params);
    }

    @Override
    public void showSearchResult(String data) {
        // Parses the JSON array of boxes with Gson into a list of Medicinebox.
        List<Medicinebox> medicineboxs = new Gson().fromJson(data, new MedicineboxListTypeToken(this).getType());
        // With no boxes, the list, the administration button and the tab strip are hidden and the
        // alternative layout with its title bar is shown, and no medicines are loaded.
        if (medicineboxs.size() == 0) {
            findViewById(R.id.weblayout).setVisibility(View.GONE);
            findViewById(R.id.drug_administration).setVisibility(View.GONE);
            findViewById(R.id.layout_pharmacy).setVisibility(View.GONE);

            findViewById(R.id.fragment_monographs).setVisibility(View.VISIBLE);
            findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
            return;
        } else if (medicineboxs.size() > 2) {
            findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
        }
        findViewById(R.id.fragment_monographs).setVisibility(View.GONE);
        findViewById(R.id.title_layout).setVisibility(View.GONE);
        findViewById(R.id.weblayout).setVisibility(View.VISIBLE);
        findViewById(R.id.drug_administration).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_pharmacy).setVisibility(View.VISIBLE);
        // medicineBoxes is refilled in place with the same element objects, so setting isclick
        // through medicineboxs below also updates medicineBoxes.
        medicineBoxes.clear();
        medicineBoxes.addAll(medicineboxs);


        // Keeps the earlier selection if its serial is still present and clears every other flag;
        // if nothing matches, or nothing was selected before, the first box becomes the selected
        // one.
        if (!StringUtils.isEmpty(boxSN)) {
            boolean check = false;
            for (int i = 0; i < medicineBoxes.size(); i++) {
                if (medicineBoxes.get(i).getMedicineboxSN().equals(boxSN)) {
                    boxSN = medicineBoxes.get(i).getMedicineboxSN();
                    medicineboxs.get(i).setIsclick(1);
                    isAdmin = medicineboxs.get(i).getIsAdmin();
                    check = true;
                } else {
                    medicineboxs.get(i).setIsclick(0);
                }
            }
            if (!StringUtils.isEmpty(boxSN) && !check) {
                medicineboxs.get(0).setIsclick(1);
                boxSN = medicineboxs.get(0).getMedicineboxSN();
                isAdmin = medicineboxs.get(0).getIsAdmin();
            }
        } else {
            medicineboxs.get(0).setIsclick(1);
            boxSN = medicineboxs.get(0).getMedicineboxSN();
            isAdmin = medicineboxs.get(0).getIsAdmin();
        }
        // Loads the chosen box's medicines before the header is adjusted.
        reloadData();
        // A single box is shown as a fixed header in the bound title and box_type views instead of
        // the tab strip.
        if (medicineboxs.size() == 1) {
            findViewById(R.id.item_box).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pharmacy).setVisibility(View.GONE);
            if (medicineboxs.get(0).getBoxStatus() == 0) {
                box_type.setBackgroundResource(R.drawable.bg_home_type_gray_4dp);
                box_type.setText("离线");
            } else {
                box_type.setBackgroundResource(R.drawable.bg_home_type_bule_4dp);
                box_type.setText("在线");
            }
            title.setText(medicineboxs.get(0).getName());
        } else {
            renderMedicineBoxes(medicineboxs);
            findViewById(R.id.item_box).setVisibility(View.GONE);
            findViewById(R.id.layout_pharmacy).setVisibility(View.VISIBLE);
        }
    }
}
