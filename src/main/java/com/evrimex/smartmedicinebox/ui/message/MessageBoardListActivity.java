/*
 * Shows the user's submitted messages and lets the user delete one. onCreate asks
 * MessageBoardPresenter for the list, and each result is parsed with Gson and copied into the
 * messages list. MessageBoardAdapter shares that list by reference, and LRecyclerViewAdapter wraps
 * the adapter. A row's delete button goes through DeleteClickListener and
 * MessageItemActionListener to presenter.deleteMessage, and a delete result triggers a full
 * reload. An empty result swaps the list for the empty layout.
 */
package com.evrimex.smartmedicinebox.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.message.board.MessageBoardPresenter;
import com.evrimex.smartmedicinebox.ui.message.board.MessageBoardView;
import com.evrimex.smartmedicinebox.ui.message.info.MessageBoardInfo;
import com.evrimex.smartmedicinebox.ui.widget.SimpleHyalineRVDivider;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MessageBoardListActivity extends ToolbarActivity implements MessageBoardView {

    MessageBoardPresenter presenter;

    /**
     * The same list object that MessageBoardAdapter holds as items. It is only cleared and
     * refilled, never reassigned, so the adapter always sees the current data.
     */
    private List<MessageBoardInfo> messages;
    private LRecyclerViewAdapter listAdapter;
    private LRecyclerView listView;

    private View emptyView;

    @Override
    protected String getTitleText() {
        return "我的意见";
    }

    /**
     * Callback for row actions; the adapter passes the clicked view, the row position and the
     * message id as a string.
     */
    public interface OnItemActionListener {
        void onItemAction(View view, int position, String messageId);
    }

    public static class MessageBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;

        List<MessageBoardInfo> items;

        OnItemActionListener itemListener = null;

        public MessageBoardAdapter(Context context, List<MessageBoardInfo> items, OnItemActionListener itemListener) {
            this.context = context;
            this.items = items;
            this.itemListener = itemListener;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_board, parent, false);
            return new MessageViewHolder(this, view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MessageBoardInfo messageInfo = items.get(position);
            TextView type = holder.itemView.findViewById(R.id.message_type);
            TextView content = holder.itemView.findViewById(R.id.message_content);
            TextView time = holder.itemView.findViewById(R.id.message_time);
            TextView delete=holder.itemView.findViewById(R.id.btnDelete);
            ImageView man=holder.itemView.findViewById(R.id.message_hand);
            View view=holder.itemView.findViewById(R.id.message_view);
            TextView reply=holder.itemView.findViewById(R.id.message_reply);

            // No feedback yet means the message is still being processed
            if(StringUtils.isEmpty(messageInfo.getFeedback()))
            {
                // Each branch sets the status text, the icon and the visibility of both reply
                // views, so a recycled row does not show its previous message's state.
                type.setText("处理中");
                man.setImageDrawable(context.getDrawable(R.mipmap.ic_message_hand));
                view.setVisibility(View.GONE);
                reply.setVisibility(View.GONE);

            }else
            {
                type.setText("已处理");
                man.setImageDrawable(context.getDrawable(R.mipmap.ic_message_processed));
                view.setVisibility(View.VISIBLE);
                reply.setVisibility(View.VISIBLE);
                reply.setText(messageInfo.getFeedback());
            }
            content.setText(messageInfo.getContent());
            try {
                // Reformats the update time from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd HH:mm, dropping
                // the seconds. On a ParseException the error is printed and the time text is not
                // set.
                time.setText(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(messageInfo.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A new listener on each bind captures this position, so after the list changes and
            // the rows rebind, each delete button refers to the item now in its row.
            delete.setOnClickListener(new DeleteClickListener(this,position));

        }
    }

    @Override
    public void showDeleteResult(String jsonStr) {
        // The result body is not read; the whole list is fetched again.
        presenter.loadMessages();
    }

    @Override
    public void showAddResult(String jsonStr) {

    }

    @Override
    public void showMessageList(String jsonStr) {
        // This local list shadows the field; showMessages copies its contents into the shared
        // field list.
        List<MessageBoardInfo> messages = new Gson().fromJson(jsonStr, new MessageListTypeToken(this).getType());
        showMessages(messages);
    }

    private void showMessages(List<MessageBoardInfo> messages) {

        // The old size is read before clearing so that the removal notice covers exactly the old
        // rows. For example, 3 old and 2 new messages give notifyItemRangeRemoved(0, 3), then
        // notifyItemRangeInserted(0, 2).
        int itemCount = this.messages.size();
        this.messages.clear();
        listAdapter.notifyDataSetChanged();
        listAdapter.getInnerAdapter().notifyItemRangeRemoved(0, itemCount);
        this.messages.addAll(messages);
        if (this.messages.size() == 0) {
            showEmpty();
        } else {
            showList();

            // The insert notice goes to the wrapped adapter, and then the wrapper is refreshed as
            // a whole.
            listAdapter.getInnerAdapter().notifyItemRangeInserted(0, this.messages.size());
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created by the field initializers before onCreate runs, so createAdapter can pass it to the
     * adapter.
     */
    OnItemActionListener itemListener = new MessageItemActionListener(this);

    private void setupList() {
        // LRecyclerViewAdapter wraps MessageBoardAdapter. showMessages notifies both the wrapper
        // and, through getInnerAdapter, the wrapped adapter.
        listAdapter = new LRecyclerViewAdapter(createAdapter());
        listAdapter.removeHeaderView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView = findViewById(R.id.lrv);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(listAdapter);
        SimpleHyalineRVDivider divider = new SimpleHyalineRVDivider(30);
        listView.addItemDecoration(divider);
        listView.setLoadMoreEnabled(true);
        // Load-more is on and pull-to-refresh is off; new data arrives through the presenter's
        // results.
        listView.setPullRefreshEnabled(false);
    }

    private RecyclerView.Adapter createAdapter() {
        // Passes the messages field itself, so this must run after onCreate has assigned the
        // field.
        return new MessageBoardAdapter(this, messages, itemListener);
    }

    private void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void initViews() {
        emptyView = findViewById(R.id.emptyLayout);

        this.setupList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_board_list);
        ButterKnife.bind(this);
        presenter = new MessageBoardPresenter(this);
        presenter.loadMessages();
        messages = new ArrayList<>();

        this.initViews();
    }

    private void showEmpty() {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

}
