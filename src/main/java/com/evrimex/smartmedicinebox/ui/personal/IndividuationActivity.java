/*
 * Lets the user pick an avatar frame. The frames JSON comes back from ProfilePresenter through
 * onAvatarFramesLoaded and is parsed with its first entry pre-selected. It is then shown in a
 * two-column staggered grid, or in an empty layout when there are none. Tapping a tile makes it
 * the checked item and stores it in selectedItem, and the bound button sends that item's code
 * through updateProfile. A successful update sets RESULT_OK and finishes. The items list is the
 * same object the inner adapter reads, so edits to it appear only after a notify call.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ExStaggeredGridLayoutManager;
import com.evrimex.smartmedicinebox.ui.base.SpaceItemDecoration;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.personal.info.IndividuactionInfo;
import com.evrimex.smartmedicinebox.ui.personal.info.UpdateRsp;
import com.evrimex.smartmedicinebox.ui.personal.profile.ProfilePresenter;
import com.evrimex.smartmedicinebox.ui.personal.profile.ProfileView;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.refresh.callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class IndividuationActivity extends ToolbarActivity implements ProfileView, ItemClickListener {

    private ProfilePresenter presenter;
    /**
     * Shared by reference with IndividuationAdapter, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<IndividuactionInfo> items;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private LRecyclerViewAdapter adapter;
    private View emptyView;
    private LRecyclerView recyclerView;
    /**
     * The frame whose code is sent on confirm; while it is null, onClick shows a prompt toast
     * instead of updating.
     */
    private IndividuactionInfo selectedItem;

    // ================================================================= Methods: Init

    /**
     * 刷新数据
     */
    private void showItems(List<IndividuactionInfo> items) {
        // The old size is read before clearing so the removal notice covers exactly the rows that
        // were shown; for example, 6 old frames gives notifyItemRangeRemoved(0, 6).
        int befSize = this.items.size();

        this.items.clear();
        adapter.notifyDataSetChanged();
        adapter.getInnerAdapter().notifyItemRangeRemoved(0, befSize);

        this.items.addAll(items);
        // An empty new list swaps in the empty layout. Otherwise the grid is shown and rows 0 to
        // size-1 are reported as inserted.
        if (this.items.size() == 0) {
            showEmptyView();
        } else {
            showRecyclerView();
            adapter.getInnerAdapter().notifyItemRangeInserted(0, this.items.size());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化 adapter、recyclerView 相关操作
     */
    private void initRecyclerView() {
        // The list view receives the LRecyclerViewAdapter wrapper, while range notices go to the
        // inner adapter through getInnerAdapter.
        RecyclerView.Adapter innerAdapter = createAdapter();
        adapter = new LRecyclerViewAdapter(innerAdapter);
        adapter.removeHeaderView();
        // Tile taps arrive in onItemClick with the tapped position.
        adapter.setOnItemClickListener(this);

        StaggeredGridLayoutManager layoutManager = new ExStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is StaggeredGridLayoutManager.GAP_HANDLING_NONE, so the manager does not move items to
        // close gaps between columns.
        layoutManager.setGapStrategy(0);

        recyclerView = (LRecyclerView) findViewById(R.id.lrv);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(25, 2);
        recyclerView.addItemDecoration(decoration);

        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setBackgroundColor(
                getResources().getColor(R.color.transparent));
    }

    private RecyclerView.Adapter createAdapter() {
        // items must already be created here, because the adapter keeps this reference and never
        // gets a new list.
        final RecyclerView.Adapter adapter = new IndividuationAdapter(this, items, imageLoader);
        return adapter;
    }

    /**
     * 显示列表
     */
    private void showRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void initViews() {
        emptyView = findViewById(R.id.emptyLayout);
        initRecyclerView();
    }

    /**
     * 显示空视图
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);;
        emptyView.setVisibility(View.VISIBLE);
    }

    // ================================================================= Methods: Override Parent

    @Override
    protected String getTitleText() {
        // Title text shown in the toolbar by ToolbarActivity.
        return "头像个性化";
    }

    @Override
    public void onUpdateSuccess(UpdateRsp rsp) {
        Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the screen that launched this one that the update succeeded, and then
        // finishDelayed is called with 500 ms.
        setResult(RESULT_OK);
        finishDelayed(500L);
    }

    /**
     * Part of ProfileView that this screen does not use.
     */
    @Override
    public void onUserInfoLoaded(String s) {

    }

    @Override
    public void onAvatarFramesLoaded(String json) {
        Gson gson = new Gson();
        // The list type comes from IndividuationInfoListType because erasure keeps a generic List
        // class literal from carrying its element type for Gson.
        List<IndividuactionInfo> items = gson.fromJson(json, new IndividuationInfoListType(this).getType());

        // Exactly one item ends up checked: index 0 gets 1, and all others get 0. With an empty
        // list, nothing is checked and selectedItem keeps its earlier value, which is null on the
        // first load.
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                items.get(i).setCheck(1);
                selectedItem = items.get(i);
            } else {
                items.get(i).setCheck(0);
            }
        }
        showItems(items);
    }

    public void onClick(View v) {
        // Reached through the binding on the drug_administration view. Only the frame code varies,
        // and the two middle arguments are empty strings.
        if (v.getId() == R.id.drug_administration) {
            if (null == selectedItem) {
                Toast.makeText(this, "请选择个性化头像", Toast.LENGTH_SHORT).show();
            }else {
                presenter.updateProfile(UserUtils.getUserId(), "", "",  selectedItem.getCode());
            }
        }


    }
    // ================================================================= Methods: Life Cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individuation);

        ButterKnife.bind(this);
        presenter = new ProfilePresenter(this);
        // The result lands in onAvatarFramesLoaded, which needs items and the adapter created by
        // the lines below.
        presenter.loadAvatarFrames();
        items = new ArrayList<>();
        initViews();
    }

    @Override
    public void onDestroy() {
        // ImageLoader.getInstance() is a process-wide singleton, so this empties the memory cache
        // for every screen that uses it.
        imageLoader.clearMemoryCache();
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Items are matched by code, not by index. Every entry sharing the tapped code is checked,
        // and the last one becomes selectedItem. For example, codes [5, 7, 5] with a tap at
        // position 2 check positions 0 and 2 and select position 2.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode() == items.get(position).getCode()) {
                items.get(i).setCheck(1);
                selectedItem = items.get(i);
            } else {
                items.get(i).setCheck(0);
            }
        }

        // Rebinding every tile is what moves the highlighted background to the new check values.
        adapter.notifyDataSetChanged();
    }

    // ================================================================= Class

    public static class IndividuationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The same list object as the activity's items, so the count and bindings follow its
         * in-place changes.
         */
        private List<IndividuactionInfo> items;
        private ImageLoader imageLoader;
        private Context context;

        public IndividuationAdapter(Context context, List<IndividuactionInfo> items, ImageLoader imageLoader) {
            this.context = context;
            this.items = items;
            this.imageLoader = imageLoader;
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image);
            LinearLayout layout = (LinearLayout) holder.itemView.findViewById(R.id.item_layout);
            // A null URL falls back to the bundled ic_home mipmap. Otherwise the image loads
            // through ImageLoader with memory and disk caching on.
            if (items.get(position).getUrl() == null) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_home));
            } else {
                DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                builder.cacheInMemory(true);
                builder.cacheOnDisk(true);
                DisplayImageOptions options = builder.build();
                imageLoader.displayImage(items.get(position).getUrl(), imageView, options);
            }

            // Only a check value of 1 gets the highlighted background; any other value gets the
            // plain white shadow background.
            if (items.get(position).getCheck() == 1) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.bg_individuation));
            }else {
                layout.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_white_shadow));
            }

        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing false leaves attaching the view to RecyclerView. The holder is given this
            // adapter along with the view.
            View view = inflater.inflate(R.layout.item_individuation, parent, false);
            return new IndividuationViewHolder(this, view);
        }
    }
}
