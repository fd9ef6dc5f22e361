/*
 * Lists family members who can be made administrator of a medicine box and sends the chosen one to
 * the presenter. onCreate reads the id extra, creates a FamilyPresenter with this activity as its
 * view, builds the list and calls fetchFamily. The showFamilyList callback parses the JSON,
 * filters out unsuitable members and refreshes the shared families list that the adapter reads
 * directly. Tapping a row calls changeBoxAdmin, and onBoxAdminChanged sets RESULT_OK and closes
 * the screen after a short delay. The other FamilyView callbacks do nothing here.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.refresh.callback.ItemClickListener;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyPresenter;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyView;
import com.evrimex.smartmedicinebox.ui.family.info.Family;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;
import com.evrimex.smartmedicinebox.ui.widget.SimpleRVDivider;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FamilyListActivity extends ToolbarActivity implements FamilyView, ItemClickListener {

    private FamilyPresenter presenter;
    /**
     * Shared with FamilyListAdapter: the adapter holds this same list instance, so content is
     * always changed in place and the field is never reassigned.
     */
    private List<Family> families;

    @Override
    public void onFamilyDeleted(String result) {

    }

    @Override
    public void onFamilyStateChanged(String result) {

    }

    private View emptyLayout;

    private LRecyclerView recyclerView;
    private LRecyclerViewAdapter adapter;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private String familyId;

    @Override
    public void onItemClick(View view, int i) {
        // Position i is used as a direct index into families, and that member's user id and box
        // serial number go to the presenter.
        Family family = families.get(i);
        presenter.changeBoxAdmin(family.getUserId(), family.getMedicineboxSN());
    }

    private void initRecyclerView() {
        // Row clicks reach onItemClick through this wrapper adapter, not through the inner
        // adapter.
        adapter = new LRecyclerViewAdapter(createAdapter());
        adapter.removeHeaderView();
        adapter.setOnItemClickListener(this);
        RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.lrv);
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleRVDivider(30));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);
    }

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        emptyLayout = findViewById(R.id.emptyLayout);
        initRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_list);
        ButterKnife.bind(this);

        // getStringExtra gives null when the starting intent has no id extra; the value is passed
        // to the presenter unchanged.
        familyId = getIntent().getStringExtra("id");
        presenter = new FamilyPresenter(this);
        // Must be created before initViews, because createAdapter hands this instance to the
        // adapter; a list assigned later would never be seen by it.
        families = new ArrayList<>();
        initViews();
        loadFamilies();
    }


    /**
     * Replaces the shown rows in place. For 3 old rows and 2 new members it records size 3,
     * clears, reports 3 removals, adds 2, shows the list and reports 2 insertions; with no new
     * members it shows the empty layout and returns before any insertion. The argument must not be
     * families itself, or clear would empty it before addAll.
     */
    private void refreshList(List<Family> list) {
        // The old count is taken before clear because the removal notice needs it.
        int size = families.size();
        families.clear();

        adapter.notifyDataSetChanged();
        adapter.getInnerAdapter().notifyItemRangeRemoved(0, size);

        families.addAll(list);
        if (families.size() == 0) {
            showEmpty();
            return;
        }

        showList();

        adapter.getInnerAdapter().notifyItemRangeInserted(0, families.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBoxAdminChanged(String result) {
        Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
        this.setResult(Activity.RESULT_OK);
        finishDelayed(500L);
    }

    @Override
    public void showFamilyList(final String result) {
        // The type from FamilyListTypeToken tells Gson which element type to build for the JSON
        // array.
        List<Family> resultList = new Gson().fromJson(result, new FamilyListTypeToken(this).getType());
        // Removing through the iterator allows deleting while looping, where a plain list remove
        // would throw ConcurrentModificationException. The checks stop at the first match, so of
        // members with no phone, admin flag 1, estate 0 and one valid, only the last reaches
        // refreshList.
        Iterator<Family> iterator = resultList.iterator();
        while (iterator.hasNext()) {
            Family family = iterator.next();
            if (family.getPhone() == null) {
                /*　电话为空不加载　*/
                iterator.remove();
            }else if ( StringUtils.isEmpty(family.getPhone())) {
                /*　电话为空字符串不加载　*/
                iterator.remove();
            }else if (family.getIsAdmin() == 1) {
                /*　已经是管理员不加载　*/
                iterator.remove();
            }else if (family.getEstate() == 0) {
                /*　状态为0的成员不显示　*/
                iterator.remove();
            }
        }
        refreshList(resultList);
    }

    @Override
    public void onDestroy() {
        // getInstance returns a shared loader, so this empties the memory cache for every user of
        // it, not just this screen.
        imageLoader.clearMemoryCache();
        super.onDestroy();
    }

    @Override
    protected String getTitleText() {
        return "家庭成员";
    }

    public void loadFamilies() {
        presenter.fetchFamily(familyId, UserUtils.getUserId());
    }

    @Override
    public void showHomeFamily(String result) {

    }

    @Override
    public void showPharmacy(PharmacyRsp response) {

    }

    /**
     * Builds each member row from the activity's families list, read again on every bind rather
     * than copied, so it shows whatever refreshList last put there.
     */
    public static class FamilyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public FamilyListAdapter(Context context, List<Family> families, ItemClickCallback itemClickCallback, ImageLoader imageLoader) {
            this.context = context;
            this.families = families;
            this.itemClickListener = itemClickCallback;
            this.imageLoader = imageLoader;
        }


        @Override
        public int getItemCount() {
            // A null list is shown as zero rows.
            return this.families == null ? 0 : this.families.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Views are looked up on every bind rather than cached in the holder.
            TextView name = viewHolder.itemView.findViewById(R.id.family_name);
            TextView phone = viewHolder.itemView.findViewById(R.id.family_phone);
            TextView isadmin = viewHolder.itemView.findViewById(R.id.is_admin);
            RelativeLayout item_layout = viewHolder.itemView.findViewById(R.id.item_layout);
            CircleImageView iv_avatar = viewHolder.itemView.findViewById(R.id.iv_avatar);

            name.setText(families.get(i).getName());
            phone.setText(families.get(i).getPhone());
            // A null image URL shows the default icon; any other value goes to the image loader
            // with memory and disk caching, so rows shown again need not fetch the image again.
            if (families.get(i).getHeadImgUrl() == null) {
                iv_avatar.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_home));
            } else {
                DisplayImageOptions.Builder cacheOption = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true);
                DisplayImageOptions options = cacheOption.build();
                imageLoader.displayImage(families.get(i).getHeadImgUrl(), iv_avatar, options);
            }
            // The admin badge is always hidden, which matches showFamilyList removing admins;
            // setting it on every bind also resets recycled rows.
            isadmin.setVisibility(View.GONE);
            item_layout.setBackground(context.getResources().getDrawable(R.drawable.bg_family_item_4dp_2));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_family, viewGroup, false);
            return new FamilyListViewHolder(this,itemView);
        }

        private ItemClickCallback itemClickListener = null;

        private Context context;
        private List<Family> families;
        private ImageLoader imageLoader;
    }

    public interface ItemClickCallback {

    }

    /**
     * Set when the activity object is constructed, before onCreate, so it already exists when
     * createAdapter runs.
     */
    ItemClickCallback itemClickListener = new FamilyListCallbackImpl(this);

    private RecyclerView.Adapter createAdapter() {
        return new FamilyListAdapter(this, families, itemClickListener, imageLoader);
    }

}
