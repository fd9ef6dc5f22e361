package com.evrimex.smartmedicinebox.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.home.HomeFixture;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Leaving a message for customer service, listing and deleting one's messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardTest {

    static void until(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Screens.idle();
        }
    }

    @After
    public void close() {
        HomeFixture.close();
    }

    static AddMessageActivity openAdd() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), AddMessageActivity.class));
    }

    static boolean menuShown(AddMessageActivity add) {
        Menu menu = ((Toolbar) add.findViewById(R.id.tb_id)).getMenu();
        return menu.findItem(R.id.item_message).isVisible();
    }

    /** The row as the list shows it. */
    static View row(MessageBoardListActivity list, int position) {
        RecyclerView view = list.findViewById(R.id.lrv);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The server's message-board entries of the account. */
    static List<State.Board> boards(String accountId) {
        List<State.Board> out = new ArrayList<>();
        State st = TestAppLike.server.state();
        synchronized (st) {
            for (State.Board b : st.boards.values()) {
                if (b.accountId.equals(accountId)) {
                    out.add(b);
                }
            }
        }
        return out;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aMessageIsLeftListedAndDeleted() throws Exception {
        String me = Sessions.login("13900045001").getId();
        MainActivity main = HomeFixture.main();
        Thread.sleep(600);
        main.findViewById(R.id.item_me).performClick();
        Screens.idle();
        main.getSupportFragmentManager().findFragmentByTag("MeFragment").getView().findViewById(R.id.me_contact_custom).performClick();
        AddMessageActivity add = Screens.start(Screens.nextStarted(main));
        assertFalse(menuShown(add));

        add.content.setText("药箱的提醒声音太小了");
        assertEquals("10/100", add.txt_sun.getText().toString());
        add.findViewById(R.id.add_message).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        State.Board board = boards(me).get(0);
        assertEquals("药箱的提醒声音太小了", board.content);
        ShadowDialog.getLatestDialog().findViewById(R.id.addirm).performClick();
        assertEquals("", add.content.getText().toString());
        until(() -> menuShown(add));
        assertTrue(menuShown(add));

        shadowOf(add).clickMenuItem(R.id.item_message);
        Intent next = Screens.nextStarted(add);
        TestAppLike.server.replyToMessageBoard(board.id, "已为您调高默认音量");
        MessageBoardListActivity list = Screens.start(next);
        until(() -> ((RecyclerView) list.findViewById(R.id.lrv)).getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("药箱的提醒声音太小了", text(row, R.id.message_content));
        assertEquals("已处理", text(row, R.id.message_type));
        assertEquals("已为您调高默认音量", text(row, R.id.message_reply));

        row.findViewById(R.id.btnDelete).performClick();
        until(() -> list.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        assertTrue(boards(me).isEmpty());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        String me = Sessions.login("13900045002").getId();
        AddMessageActivity add = openAdd();
        add.findViewById(R.id.add_message).performClick();
        Screens.idle();
        assertEquals("请输入您的意见哦~~~", ShadowToast.getTextOfLatestToast());
        assertTrue(boards(me).isEmpty());
    }

    @Test
    public void aMessageNotYetAnsweredIsShownAsInHand() throws Exception {
        String me = Sessions.login("13900045003").getId();
        AddMessageActivity add = openAdd();
        add.content.setText("怎么添加家人？");
        add.findViewById(R.id.add_message).performClick();
        until(() -> !boards(me).isEmpty());
        MessageBoardListActivity list = Screens.start(new Intent(add, MessageBoardListActivity.class));
        until(() -> ((RecyclerView) list.findViewById(R.id.lrv)).getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("处理中", text(row, R.id.message_type));
        assertEquals(View.GONE, row.findViewById(R.id.message_reply).getVisibility());
        assertTrue(text(row, R.id.message_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }
}
