/*
 * Screen where the user types feedback and submits it through MessageBoardPresenter. onCreate
 * binds the views, creates the presenter and asks for the message list. Each list result decides
 * whether the options menu is shown; the menu appears only once at least one message exists, and
 * it opens MessageBoardListActivity. A successful add opens a modal dialog whose button clears the
 * input, resets the counter text and reloads the list, so the menu can appear right after the
 * first message.
 */
package com.evrimex.smartmedicinebox.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.message.board.MessageBoardPresenter;
import com.evrimex.smartmedicinebox.ui.message.board.MessageBoardView;
import com.evrimex.smartmedicinebox.ui.message.info.MessageBoardInfo;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.util.List;

public class AddMessageActivity extends ToolbarActivity implements MessageBoardView {

    EditText content;

    TextView txt_sun;

    MessageBoardPresenter presenter;

    /**
     * Null until onCreateOptionsMenu runs, and updateMenuItems does nothing while it is null.
     * Whichever comes first, menu creation or the list result, the later call applies menuEnabled.
     */
    private Menu menu;
    // The menu is only shown once the user has submitted messages
    private boolean menuEnabled = false;

    @Override
    protected String getTitleText() {
        return "意见反馈";
    }

    /**
     * Applies menuEnabled to every item of the inflated menu, setting both visibility and enabled
     * state, so items are either shown and usable or hidden and disabled.
     */
    private void updateMenuItems() {

        if (menu != null) {
            if (menuEnabled) {
                for (int i = 0; i < menu.size(); i++) {
                    menu.getItem(i).setVisible(true);
                    menu.getItem(i).setEnabled(true);
                }
            } else {
                for (int i = 0; i < menu.size(); i++) {
                    menu.getItem(i).setVisible(false);
                    menu.getItem(i).setEnabled(false);
                }
            }
        }
    }

    private void showAddDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this,R.style.MyDialogStyle );
        View dialogView = View.inflate(getApplication(), R.layout.dialog_add_message,null);

        dialog.setView(dialogView);
        // Not cancelable, so back presses and outside touches do not close it; the addirm button's
        // ClearContentListener dismisses it.
        dialog.setCancelable(false);
        final AlertDialog alertDialog= dialog.create();

        dialogView.findViewById(R.id.addirm).setOnClickListener(new ClearContentListener(this,alertDialog));

        alertDialog.show();
    }

    @Override
    public void showDeleteResult(String jsonStr) {

    }

    @Override
    public void showAddResult(String jsonStr) {
       showAddDialog();
    }

    @Override
    public void showMessageList(String jsonStr) {
        // AddMessageTypeToken gives Gson the List<MessageBoardInfo> type, and only the list size
        // is used here. For example, an empty JSON array gives size 0, so the menu stays hidden.
        List<MessageBoardInfo> messages = new Gson().fromJson(jsonStr, new AddMessageTypeToken(this).getType());
        if (messages.size() == 0) {
            menuEnabled = false;
        } else {
            menuEnabled = true;
        }
        this.updateMenuItems();
    }

    public void onClick(View view) {

        if(view.getId()==R.id.add_message){

                // Input that StringUtils.isEmpty judges empty gets a toast and is not sent to the
                // presenter.
                if (StringUtils.isEmpty(content.getText().toString())) {
                    Toast.makeText(this,"请输入您的意见哦~~~",Toast.LENGTH_SHORT).show();
                } else {
                    presenter.addMessage(content.getText().toString());
                }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_message);
        ButterKnife.bind(this);
        presenter = new MessageBoardPresenter(this);
        content.addTextChangedListener(new ContentTextWatcher(this));
        // This first load decides whether the menu starts out shown.
        presenter.loadMessages();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.message_menu, menu);
        this.updateMenuItems();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.item_message) {
            Intent intent = new Intent(this, MessageBoardListActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
