/*
 * Shows the user's medicine boxes in a list, loading them through MedicineBoxPresenter and getting
 * results back through the MedicineBoxView callbacks. onCreate binds views, creates the presenter,
 * reads the font scale preference, creates the shared medicineList and then requests data; the
 * presenter answers with showMedicineList, whose JSON is parsed and pushed through refreshList.
 * MedicineAdapter holds that same list object, so clearing and refilling medicineList is what the
 * rows display. Row controls report to actionListener with the row position and box SN, and most
 * other presenter callbacks simply reload the whole list. Adding a box starts AddMedicineActivity
 * with request code 100 and reloads on RESULT_OK.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateBoxNameRsp;
import com.evrimex.smartmedicinebox.ui.medicine.presenter.MedicineBoxPresenter;
import com.evrimex.smartmedicinebox.ui.medicine.presenter.MedicineBoxView;
import com.evrimex.smartmedicinebox.ui.widget.SimpleHyalineRVDivider;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 我的药箱页面
 */
public class MedicineManagementActivity extends ToolbarActivity implements MedicineBoxView {

    /**
     * Shared with MedicineAdapter as its data source; refreshList changes this instance instead of
     * replacing it, so the adapter keeps seeing current data.
     */
    List<Medicinebox> medicineList;
    /**
     * Set by ButterKnife.bind in onCreate and needed by initViews to attach the refresh listener.
     */
    SwipeRefreshLayout mSwiper;
    private View emptyLayout;
    private LRecyclerView recyclerView;
    private LRecyclerViewAdapter recyclerAdapter;

    /**
     * Read once in onCreate with a default of 0; only the exact value 1.375 selects the larger
     * dialog text sizes.
     */
    private float fontScale;

    MedicineBoxPresenter medicineBoxPresenter;

    /**
     * 刷新
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new MedicineRefreshListener(this);

    /**
     * Receives every row action from MedicineAdapter; created at field initialisation, so it
     * exists before createAdapter passes it on.
     */
    MedicineItemListener actionListener = new MedicineItemActionListener(this);

    /**
     * Replaces the list contents with result and notifies both the LRecyclerViewAdapter wrapper
     * and the inner MedicineAdapter. The old size is read before clear so the removal range covers
     * every old row, e.g. 3 old boxes and 2 new ones give removal of range 0..3, then insertion of
     * 0..2.
     */
    private void refreshList(List<Medicinebox> result) {
        int size = medicineList.size();
        medicineList.clear();
        recyclerAdapter.notifyDataSetChanged();
        recyclerAdapter.getInnerAdapter().notifyItemRangeRemoved(0, size);

        medicineList.addAll(result);
        // Shows the empty view when the result is empty; showMedicineList() also calls this with an
        // empty result so that removed rows are cleared.
        if (medicineList.size() == 0) {
            showEmptyView();
        } else {
            showList();
            recyclerAdapter.getInnerAdapter().notifyItemRangeInserted(0,
                    medicineList.size());
            recyclerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // MedicineAdapter is wrapped so LRecyclerView can manage it; the wrapper's header view is
        // removed right away.
        recyclerAdapter = new LRecyclerViewAdapter(createAdapter());
        recyclerAdapter.removeHeaderView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView = findViewById(R.id.lrv);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addItemDecoration(new SimpleHyalineRVDivider(30));

        // Pull-to-refresh on the list itself is off; refreshing comes from the surrounding mSwiper
        // instead.
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);


    }

    private RecyclerView.Adapter createAdapter() {
        // Passes medicineList by reference, so this must run after onCreate has created the list.
        return new MedicineAdapter(this, medicineList, actionListener);
    }

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void initViews() {

        emptyLayout = findViewById(R.id.emptyLayout);

        mSwiper.setOnRefreshListener(refreshListener);
        mSwiper.setColorSchemeColors(getResources().getColor(R.color.blue_title_color));

        initRecyclerView();
    }

    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getTitleText() {
        return "药箱管理";
    }

    /**
     * Both drug_administration and bt_action open AddMedicineActivity; request code 100 is matched
     * in onActivityResult to reload the list, and any other id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_action:
            case R.id.drug_administration:
                startActivityForResult(new Intent(this, AddMedicineActivity.class), 100);
                break;
            default:
                break;
        }
    }

    /**
     * Each method gets the clicked view, the row position captured at bind time and that row's
     * medicinebox SN.
     */
    public interface MedicineItemListener {
        void onAgainStatusClick(View view, int position,String medicineBoxSn);

        void onReminderClick(View view, int position,String medicineBoxSn);

        void onReviseClick(View view, int position,String medicineBoxSn);

        void onEmergencyClick(View view, int position,String medicineBoxSn);

        void onDeleteClick(View view, int position,String medicineBoxSn);
    }

    /**
     * Renders one item_medicine_management row per Medicinebox; which controls show depends on the
     * box's audit status.
     */
    public static class MedicineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Medicinebox> medicines;
        /**
         * Every click listener checks this for null, so a null listener turns row actions into
         * no-ops.
         */
        MedicineItemListener listener = null;
        private Context context;
        public MedicineAdapter(Context context, List<Medicinebox> dataSource,
                               MedicineItemListener actionListener) {
            this.context = context;
            medicines = dataSource;
            listener = actionListener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return medicines == null ? 0 : medicines.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View v = LayoutInflater.from(context).inflate(R.layout.item_medicine_management, parent, false);
            return new MedicineViewHolder(this, v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Views are looked up on each bind rather than cached in the holder.
            Medicinebox medicine = medicines.get(position);
            TextView txtName = holder.itemView.findViewById(R.id.pyxides_name);
            TextView txtCode = holder.itemView.findViewById(R.id.pyxides_code);

            TextView drugReminder = holder.itemView.findViewById(R.id.drug_reminder);
            TextView emergency = holder.itemView.findViewById(R.id.emergency);

            TextView confirmation = holder.itemView.findViewById(R.id.confirmation);
            TextView confirmationFai = holder.itemView.findViewById(R.id.confirmation_fai);
            TextView againStatus = holder.itemView.findViewById(R.id.again_status);
            ImageView txtRevise = holder.itemView.findViewById(R.id.revise);
            Button btnDelete = holder.itemView.findViewById(R.id.btnDelete);

            RelativeLayout rlConnected = holder.itemView.findViewById(R.id.rl_waiting_connected);
            RelativeLayout rlDrugReminder = holder.itemView.findViewById(R.id.rl_drug_reminder);

            txtName.setText(medicine.getName());
            txtCode.setText("药箱编号:" + medicine.getMedicineboxSN());

            // Status 0 shows the waiting-connected layout instead of the reminder layout; apart
            // from the delete button below, this branch wires no listeners.
            if (medicine.getAuditStatus() == 0) {
                rlDrugReminder.setVisibility(View.GONE);
                rlConnected.setVisibility(View.VISIBLE);
                btnDelete.setText("删除");

            } else if (medicine.getAuditStatus() == 1) {

                // Status 1 shows the reminder and emergency actions, hides the confirmation
                // controls and labels the button "解绑".
                rlDrugReminder.setVisibility(View.VISIBLE);
                rlConnected.setVisibility(View.GONE);

                drugReminder.setVisibility(View.VISIBLE);
                emergency.setVisibility(View.VISIBLE);

                confirmation.setVisibility(View.GONE);
                confirmationFai.setVisibility(View.GONE);
                againStatus.setVisibility(View.GONE);

                btnDelete.setText("解绑");

                // Only isAdmin == 1 shows the revise icon; its listener is set anyway, but a GONE
                // view gets no clicks.
                if (medicine.getIsAdmin() == 1) {
                    txtRevise.setVisibility(View.VISIBLE);
                } else {

                    txtRevise.setVisibility(View.GONE);
                }
                txtRevise.setOnClickListener(new ReviseClickListener(this, position));
                drugReminder.setOnClickListener(new ReminderClickListener(this, position));
                emergency.setOnClickListener(new EmergencyClickListener(this, position));
            } else if (medicine.getAuditStatus() == 2) {
                // Status 2 hides reminder, emergency and revise, shows confirmation_fai and
                // again_status, and wires again_status to AgainStatusClickListener.
                rlDrugReminder.setVisibility(View.VISIBLE);
                txtRevise.setVisibility(View.GONE);
                drugReminder.setVisibility(View.GONE);
                emergency.setVisibility(View.GONE);
                confirmation.setVisibility(View.GONE);
                confirmationFai.setVisibility(View.VISIBLE);
                againStatus.setVisibility(View.VISIBLE);
                rlConnected.setVisibility(View.GONE);
                btnDelete.setText("删除");
                againStatus.setOnClickListener(new AgainStatusClickListener(this, position));
            }

            // The delete button is wired for every status; each listener keeps the position from
            // this bind and looks up the SN only when clicked.
            btnDelete.setOnClickListener(new DeleteClickListener(this, position));
        }

    }


    /**
     * Like showSettings and showRenameResult, ignores the response content and reloads the whole
     * list.
     */
    @Override
    public void showBoxInfo(ResponseWrapper response) {
        reloadData();
    }

    @Override
    public void showSettings(ResponseWrapper response) {
        reloadData();
    }

    @Override
    public void showMedicineList(final String result) {

        // Stops the swipe spinner before parsing, so it stops whether or not the list is empty.
        mSwiper.setRefreshing(false);
        // Gson turns the JSON into a List<Medicinebox> using the type from MedicineListTypeToken.
        List<Medicinebox> resultList = new Gson().fromJson(result, new MedicineListTypeToken(this).getType());
        //如果药箱列表为空
        if (resultList.size() == 0) {
            // fragment_monographs is shown only for an empty list; both branches still call
            // refreshList so old rows are removed.
            findViewById(R.id.fragment_monographs).setVisibility(View.VISIBLE);
            refreshList(resultList);
        } else {
            findViewById(R.id.fragment_monographs).setVisibility(View.GONE);
            refreshList(resultList);
        }
    }

    @Override
    public void showBoxResult(ResponseWrapper response) {
        // Code 1 reloads; code 3 opens LoginActivity from the activity on top of ActivityStack
        // with NEW_TASK and CLEAR_TASK, so the current task is cleared; any other code shows the
        // response message as a toast.
        if (response.getCode() == 1) {
            reloadData();
        } else if (response.getCode() == 3) {
            final Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAddBoxResult(ResponseWrapper response) {

    }

    @Override
    public void showRenameResult(UpdateBoxNameRsp response) {
        reloadData();
    }

    /**
     * Only asks the presenter to load; the list changes later, when the presenter calls
     * showMedicineList.
     */
    public void reloadData() {
        //加载药箱列表
        medicineBoxPresenter.loadMedicineList();
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        reloadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 100 triggers a reload; other results leave the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    reloadData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_management);

        // Order matters: binding fills mSwiper, medicineList must exist before initViews creates
        // the adapter, and reloadData needs the presenter.
        ButterKnife.bind(this);
        medicineBoxPresenter = new MedicineBoxPresenter(this);
        // Falls back to 0.0F when the preference has never been stored.
        fontScale = (Float) PreferenceUtils.get(this, "字体大小调整",
                0.0F);

        medicineList = new ArrayList<>();
        initViews();
        reloadData();
    }

    /**
     * 修改药箱名称
     */
    final void showEditDialog(String medicineBoxSn,final String name) {

        // Builds a non-cancelable rename dialog prefilled with name; the edit field drops typed
        // spaces and caps input at 10 characters.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyDialogStyle);

        View dialogView = View.inflate(getApplication(), R.layout.dialog_medicine, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();

        TextView title = dialogView.findViewById(R.id.title);
        TextView txtSun = dialogView.findViewById(R.id.txt_sun);
        Button btnClose = dialogView.findViewById(R.id.bt_close);
        Button btnOk = dialogView.findViewById(R.id.affirm);
        EditText editText = dialogView.findViewById(R.id.medicine_name);
        // Filters also apply to the setText below, so a 12-character name is cut to 10 and the
        // counter shows 10/10.
        editText.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(10)});
        editText.setText(name);
        // Counter format is length/10, e.g. "3/10" for a three-character name; CharCountWatcher is
        // given txtSun for later edits.
        txtSun.setText(editText.getText().toString().length() + "/" + 10);

        // Exact comparison: only a stored scale of 1.375 picks the large sizes; any other value,
        // including the default 0, uses the normal ones.
        if (fontScale == 1.375) {
            editText.setTextSize(20);
            txtSun.setTextSize(14);
            title.setTextSize(24);
            btnClose.setTextSize(20);
            btnOk.setTextSize(20);
        } else {
            editText.setTextSize(14);
            txtSun.setTextSize(10);
            title.setTextSize(16);
            btnClose.setTextSize(14);
            btnOk.setTextSize(14);
        }
        editText.addTextChangedListener(new CharCountWatcher(this, txtSun));
        //清除
        dialogView.findViewById(R.id.bt_delete).setOnClickListener(new ClearTextClickListener(this, editText));
        // The confirm listener receives the field, the box SN and the dialog.
        dialogView.findViewById(R.id.affirm).setOnClickListener(new MedicineNameConfirmListener(this, editText, medicineBoxSn, dialog));
        dialogView.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();

    }

    /**
     * Returning "" drops the inserted text and null accepts it unchanged; only a source equal to a
     * single space is dropped, so pasting "a b" is kept.
     */
    public class SpaceInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" "))
                return "";
            return null;
        }
    }

    /**
     * 提示
     */
    final void showPromptDialog(String title, String content, String medicineboxSN, int auditStatus) {

        // Builds a non-cancelable prompt dialog; auditStatus and medicineboxSN go to
        // MedicineOptionListener on the affirm button, and text sizes follow the same 1.375 rule
        // as the rename dialog.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyDialogStyle);

        View dialogView = View.inflate(getApplication(), R.layout.dialog_home_prompt, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();

        TextView txtTitle = dialogView.findViewById(R.id.title);
        TextView txtContent = dialogView.findViewById(R.id.content);
        Button btnClose = dialogView.findViewById(R.id.bt_close);
        Button btnOk = dialogView.findViewById(R.id.affirm);
        txtTitle.setText(title);
        txtContent.setText(content);
        if (fontScale == 1.375) {
            txtTitle.setTextSize(24);
            txtContent.setTextSize(24);
            btnClose.setTextSize(20);
            btnOk.setTextSize(20);
        } else {
            txtTitle.setTextSize(16);
            txtContent.setTextSize(16);
            btnClose.setTextSize(14);
            btnOk.setTextSize(14);
        }
        dialogView.findViewById(R.id.affirm).setOnClickListener(new MedicineOptionListener(this, auditStatus, medicineboxSN, dialog));
        dialogView.findViewById(R.id.bt_close).setOnClickListener(new PromptDialogDismissListener(this, dialog));
        dialog.show();
    }

}
