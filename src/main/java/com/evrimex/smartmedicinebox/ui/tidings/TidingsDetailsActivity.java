/*
 * Shows one category of device messages for the user's medicine boxes as a paged list, with a box
 * selector strip when the user has several boxes. onCreate reads the category code msgType and a
 * JSON Msgstatisticlist from the intent, sets the titles, builds the list and asks
 * HomeFragmentPresenter for the user's boxes. showMedicineSetStatistics takes a box list, selects
 * the first box, stores its serial and calls loadFirstPage; showMsgList then replaces the list and
 * showMsgListWithPage appends further pages. msgList is the one list shared with MsgAdapter, so
 * every change to it is followed by adapter notifications.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeFragmentPresenter;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeFragmentView;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Msgstatisticlist;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListRsp;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.ui.tidings.info.MsglistRsp;
import com.evrimex.smartmedicinebox.ui.widget.SimpleRVDivider;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import app.refresh.callback.ItemClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TidingsDetailsActivity extends BaseActivity implements HomeFragmentView, ItemClickListener {
    View emptyLayout;
    private LRecyclerViewAdapter adapter;
    LRecyclerView recyclerView;
    SwipeRefreshLayout mSwiper;
    TextView tv_toolbar_title;
    TextView tidings_title;
    LinearLayout container;
    TextView title;
    TextView box_type;
    /**
     * Page index sent with each list request; in this class only loadFirstPage assigns it, and
     * always to 0.
     */
    int page = 0;
    /**
     * Created when the field is initialised, so it already exists when initSwipeRefresh registers
     * it.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new TidingsDetailsRefreshListener(this);
    HomeFragmentPresenter homeFragmentPresenter;
    /**
     * Message category from the intent extra "msgType", default 0; the value 6 selects the
     * title_layout header and lets the list load even when there are no boxes.
     */
    int msgType;
    private Msgstatisticlist msgStatistic;
    List<Medicinebox> medicineboxes;
    /**
     * The same list instance is given to MsgAdapter, so it must be created before
     * initRecyclerView; otherwise the adapter would keep a null list and report zero items.
     */
    private List<MsglistRsp> msgList;
    /**
     * Serial of the selected box, passed to loadMsgList; it stays null until a non-empty box list
     * arrives.
     */
    String medicineboxSn;
    /**
     * Wraps MsgAdapter in LRecyclerViewAdapter and registers this activity for item clicks.
     * Load-more on scroll is turned on and the list's own pull refresh is turned off, leaving
     * refresh to the surrounding SwipeRefreshLayout.
     */
    private void initRecyclerView() {
        adapter = new LRecyclerViewAdapter(createAdapter());
        adapter.removeHeaderView();
        adapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleRVDivider(1));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setFooterViewColor(R.color.login_code, R.color.login_code, R.color.main_bg);

        // Reaching the end of the list hands control to TidingsDetailsLoadMoreListener, which
        // holds this activity.
        recyclerView.setOnLoadMoreListener(new TidingsDetailsLoadMoreListener(this));
    }

    private RecyclerView.Adapter createAdapter() {
        return new MsgAdapter(this, this.msgList);
    }

    /**
     * showList and showEmpty are paired, so exactly one of recyclerView and emptyLayout is visible
     * after either call.
     */
    private void showList() {

        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void initSwipeRefresh() {
        mSwiper.setOnRefreshListener(refreshListener);
        mSwiper.setColorSchemeColors(getResources().getColor(R.color.blue_title_color));
        initRecyclerView();
    }

    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Restarts at page 0 with a page size of 20 for the current box and category; a reply
     * delivered to showMsgList replaces the list rather than appending to it.
     */
    public void loadFirstPage() {
        page = 0;
        homeFragmentPresenter.loadMsgList(medicineboxSn, msgType, 20, page);
    }

    /**
     * Request code 10 belongs to the AddMedicineActivity launched from bt_action; when it returns
     * RESULT_OK, the box list is requested again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                case 10:
                    homeFragmentPresenter.loadUserBoxes(UserUtils.getUserId());
                    break;
                default:
                    break;
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_action:
                startActivityForResult(new Intent(this, AddMedicineActivity.class),10);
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
        // The "info" extra must hold a Msgstatisticlist JSON string: Gson returns null for null
        // input, and the getTitle calls below would then throw.
        msgType = getIntent().getIntExtra("msgType",0);
        String info=getIntent().getStringExtra("info");
        msgStatistic =new Gson().fromJson(info,Msgstatisticlist.class);
        setContentView(R.layout.actvity_tidings_details);
        medicineboxes=new ArrayList<>();
        msgList=new ArrayList<>();
        homeFragmentPresenter=new HomeFragmentPresenter(this);
        // Binding must follow setContentView and come before any bound field is used, since
        // tv_toolbar_title and the other fields are null until then.
        ButterKnife.bind(this);
        tv_toolbar_title.setText(msgStatistic.getTitle());
        tidings_title.setText(msgStatistic.getTitle());
        // Category 6 shows title_layout and hides bar_layout; every other category does the
        // reverse.
        if (msgType==6){
            findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.bar_layout).setVisibility(View.GONE);
        }else {
            findViewById(R.id.title_layout).setVisibility(View.GONE);
            findViewById(R.id.bar_layout).setVisibility(View.VISIBLE);
        }
        initSwipeRefresh();

        homeFragmentPresenter.loadUserBoxes(UserUtils.getUserId());

    }

    @Override
    public void showAlarmTimes(AlarmtimesListRsp result) {

    }

    @Override
    public void showBannerInfo(String result) {

    }

    @Override
    public void showFamilyBind(String data) {

    }

    @Override
    public void showMsgStatistics(String result) {

    }

    /**
     * Replaces the whole list with one page. The old size is read before clearing so the removal
     * range is right: with 3 old and 20 new items, rows 0 to 3 are reported removed and rows 0 to
     * 20 inserted. A null result counts as an empty page and shows emptyLayout. setNoMore(false)
     * re-enables load-more after an earlier end of list. On failure only a toast with data appears
     * and the list stays as it was.
     */
    private void showMsgPage(boolean success, String data, List<MsglistRsp> result) {
        mSwiper.setRefreshing(false);
        if (!success) {
            Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
        } else {
            int itemCount = msgList.size();
            msgList.clear();
            adapter.notifyDataSetChanged();
            adapter.getInnerAdapter().notifyItemRangeRemoved(0, itemCount);
            if(result == null) {
                ArrayList data1 = new ArrayList<> ();
                msgList.addAll(data1);
            } else {
                msgList.addAll(result);
            }
            if (msgList.size()==0){
                showEmpty();
            }else {
                showList();
                adapter.getInnerAdapter().notifyItemRangeInserted(0, msgList.size ());
                adapter.notifyDataSetChanged();
                recyclerView.setNoMore(false);
            }

        }


    }

    @Override
    public void showMsgList(boolean success, String data, List<MsglistRsp> result) {
        showMsgPage(success, data, result);
    }

    /**
     * Appends a later page to the shared list; a null or empty page marks the list as ended with
     * setNoMore(true).
     */
    @Override
    public void showMsgListWithPage(List<MsglistRsp> msglist) {
        if(msglist != null && msglist.size() > 0) {
            msgList.addAll (msglist);
            adapter.getInnerAdapter().notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            recyclerView.refreshComplete(20);
            recyclerView.forceToRefresh();
        } else {
            recyclerView.setNoMore(true);
        }

    }

    /**
     * Handles a JSON array of boxes. With no boxes, category 6 still loads messages using the
     * current medicineboxSn, while other categories hide the list and show fragment_monographs;
     * either way the title header is forced on and the method returns. Otherwise the first box
     * becomes the selected one (isclick 1), its serial is stored, and the first page is loaded.
     */
    @Override
    public void showMedicineSetStatistics(String result) {
        // The TypeToken subclass captures List<Medicinebox> so Gson can build a typed list despite
        // type erasure.
        Type listType = new TidingsDetailsMedicineboxTypeToken(this).getType();
        List<Medicinebox> list= new Gson().fromJson(result, listType);
        if (list.size()==0){
            if (msgType==6){
                mSwiper.setVisibility(View.VISIBLE);
                loadFirstPage();
            }else {
                mSwiper.setVisibility(View.GONE);
                findViewById(R.id.fragment_monographs).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.bar_layout).setVisibility(View.GONE);
            return;
        }else {
            findViewById(R.id.fragment_monographs).setVisibility(View.GONE);
            mSwiper.setVisibility(View.VISIBLE);
            medicineboxes.clear();
            medicineboxes.addAll(list);
            list.get(0).setIsclick(1);
            medicineboxSn=list.get(0).getMedicineboxSN();
            loadFirstPage();
        }


        // A single box is shown as item_box with its name and status badge; two or more boxes are
        // drawn as a selectable strip, and layout_pharmacy is shown instead.
        if (list.size()==1){
            findViewById(R.id.item_box).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pharmacy).setVisibility(View.GONE);
            // boxStatus 0 gets the grey badge; any other value gets the blue one.
            if (list.get(0).getBoxStatus()==0){
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            }else {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }
            title.setText(list.get(0).getName());
        }else {
            showMedicineboxes(list);
            findViewById(R.id.item_box).setVisibility(View.GONE);
            findViewById(R.id.layout_pharmacy).setVisibility(View.VISIBLE);
        }


    }

    /**
     * Plain adapter over the activity's msgList. It holds that list by reference, so it sees every
     * change the activity makes and relies on the activity's notify calls.
     */
    public static class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        private Context context;
        private List<MsglistRsp> items;

        public MsgAdapter(Context context, List<MsglistRsp> dataList) {
            this.context = context;
            this.items = dataList;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Looks up the row's views on every bind instead of caching them in the holder. msgType 1
         * to 7 picks the row icon, and only type 6 shows the title line. The message text goes
         * into tidings_msg, and createTime, formatted by DateUtils, goes into tidings_time.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView tidings_system=holder.itemView.findViewById(R.id.tidings_system);
            TextView tidings_count=holder.itemView.findViewById(R.id.tidings_msg);
            TextView tidings_title=holder.itemView.findViewById(R.id.tidings_time);
            TextView title=holder.itemView.findViewById(R.id.title);

            if (items.get(position).getMsgType()==1){
                tidings_system.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tidings_sos));
                title.setVisibility(View.GONE);
            }else if (items.get(position).getMsgType()==2){
                tidings_system.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tidings_pharmacy));
                title.setVisibility(View.GONE);
            }else if (items.get(position).getMsgType()==3){
                tidings_system.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tidings_overtime));
                title.setVisibility(View.GONE);
            }else if (items.get(position).getMsgType()==4){
                tidings_system.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tidings_overdue));
                title.setVisibility(View.GONE);
            }else if (items.get(position).getMsgType()==5){
                tidings_system.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tidings_unusual));
                title.setVisibility(View.GONE);
            }else if (items.get(position).getMsgType()==6){
                tidings_system.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tidings_system));
                title.setVisibility(View.VISIBLE);
                title.setText(items.get(position).getTitle());
            }else if (items.get(position).getMsgType()==7){
                tidings_system.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tidings_pingan));
                title.setVisibility(View.GONE);
                title.setText(items.get(position).getTitle());
            }
            tidings_count.setText(items.get(position).getMsg());
            tidings_title.setText(DateUtils.formatDateTimeString(items.get(position).getCreateTime()));


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tidings_details, parent, false);
            return new TidingsDetailsViewHolder(this, view);

        }


    }

    /**
     * Opens the detail page only when detailUrl is non-empty; the address travels as the "url"
     * extra that TidingsMsgActivity reads.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (!StringUtils.isEmpty(msgList.get(position).getDetailUrl())){
            Intent intent = new Intent(this, TidingsMsgActivity.class);
            intent.putExtra("url", msgList.get(position).getDetailUrl());
            startActivity(intent);

        }

    }

    @Override
    public void showTakeState(String data) {

    }

    @Override
    public void showUvLock(String data) {

    }

    @Override
    public void showKidLock(String data) {

    }

    @Override
    public void showMarkAsRead(String data) {

    }

    @Override
    public void showUserBoxes(String result) {

    }

    /**
     * Rebuilds the box strip. It clears container and inflates one activity_gambit view per box.
     * The selected box (isclick 1) is styled at 14 instead of 12 with iv_image shown, and each
     * view gets a click listener holding the list and its index. The parameter shadows the field
     * of the same name.
     */
    void showMedicineboxes(List<Medicinebox> medicineboxes){
        container.removeAllViews();
        LayoutInflater layoutInflater = getLayoutInflater();//获取LayoutInflater对象
        View v;
        TextView textView;
        TextView box_type;
        ImageView iv_image;
        int ii=5;
        int width2=0;
        for (int j = 0; j < medicineboxes.size(); j++) {
            v = layoutInflater.inflate(R.layout.activity_gambit, null);//引入行视图
            textView = (TextView) v.findViewById(R.id.title);
            box_type= (TextView) v.findViewById(R.id.box_type);
            iv_image=(ImageView)v.findViewById(R.id.iv_image);
            textView.setText(medicineboxes.get(j).getName());
            if (medicineboxes.get(j).getIsclick()==1){
                textView.setTextColor(getResources().getColor(R.color.home_text_color));
                textView.setTextSize(14);
                iv_image.setVisibility(View.VISIBLE);
            }else{
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.input_line_color));
                iv_image.setVisibility(View.GONE);
            }
            if (medicineboxes.get(j).getBoxStatus()==0){
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            }else {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }
            v.setOnClickListener(new MedicineboxClickListener(this, medicineboxes,j));
            container.addView(v, j);
            // Measuring with UNSPECIFIED specs gives each row its natural width before any layout
            // pass.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            v.measure(w, h); // 计算之后在给出下面两个方法的值
            int width = v.getMeasuredWidth();
            // ii is the x passed to setX; it starts at 5 and grows by 30 per box.
            v.setX(ii);
            v.setY(1);
            ii=ii+30;
            width2=width2+width;
        }
        //设置这个container容器新的宽度，用于滚动
        ViewGroup.LayoutParams param = container.getLayoutParams();
        // The width is the sum of the natural widths plus the final ii; for three rows 100 px
        // wide, this gives 300 + (5 + 3×30) = 395.
        param.width = width2+ii;
        container.setLayoutParams(param);

    }
}
