package com.evrimex.smartmedicinebox.ui.tidings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.home.HomeFixture;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The message centre, a type's messages and a message's page. */
@RunWith(RobolectricTestRunner.class)
public class TidingsTest {

    static void bind(String sn, String name) {
        UpdateboxReq req = new UpdateboxReq();
        req.setMedicineboxSN(sn);
        req.setName(name);
        assertEquals(1, AppLike.getTaskWrapperApi().addbox(req).toBlocking().first().getCode());
    }

    static void until(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Screens.idle();
        }
    }

    @After
    public void close() {
        HomeFixture.close();
    }

    /** The centre as the launcher's home opens it, kept so that the user can come back to it. */
    private ActivityController<TidingsActvity> centreController;

    TidingsActvity openCentre() {
        centreController = Robolectric.buildActivity(TidingsActvity.class).setup();
        Screens.idle();
        return centreController.get();
    }

    /** Back from the screens above: the centre is shown again. */
    void backToCentre() {
        centreController.pause().stop().restart().start().resume();
        Screens.idle();
    }

    /** The centre, then the row of the given type. */
    TidingsDetailsActivity openType(int row) throws Exception {
        TidingsActvity centre = openCentre();
        centre.findViewById(row).performClick();
        TidingsDetailsActivity list = Screens.start(Screens.nextStarted(centre));
        until(() -> list.recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The message that the list's first row shows. */
    static String firstText(TidingsDetailsActivity list) {
        RecyclerView.Adapter adapter = list.recyclerView.getAdapter();
        if (adapter.getItemCount() == 0) {
            return "";
        }
        RecyclerView.ViewHolder row = adapter.createViewHolder(list.recyclerView, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(R.id.tidings_msg)).getText().toString();
    }

    @Test
    public void messageCentreCountsEachTypeFromTheServer() throws Exception {
        Sessions.login("13900043001");
        bind("TIDE43000001", "客厅药箱");
        TestAppLike.server.deliverMessage("TIDE43000001", 1, "紧急呼叫", "客厅药箱发出了SOS");
        TestAppLike.server.deliverMessage("TIDE43000001", 1, "紧急呼叫", "客厅药箱再次发出了SOS");
        TestAppLike.server.deliverMessage("TIDE43000001", 7, "平安铃", "今天还没有按平安铃");
        MainActivity main = HomeFixture.main();
        main.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView().findViewById(R.id.count_image).performClick();
        TidingsActvity centre = Screens.start(Screens.nextStarted(main));
        until(() -> centre.sos_count.getVisibility() == View.VISIBLE);

        assertEquals("2", centre.sos_count.getText().toString());
        assertEquals("客厅药箱再次发出了SOS", centre.sos_content.getText().toString());
        assertEquals("1", centre.pingan_count.getText().toString());
        assertEquals(View.GONE, centre.tidings_count.getVisibility());
        assertEquals(View.VISIBLE, centre.msg_title.getVisibility());

        Bundle extras = new Bundle();
        extras.putString("cn.jpush.android.MESSAGE", "今天还没有按平安铃");
        JPushInterface.deliver(RuntimeEnvironment.getApplication(), "cn.jpush.android.intent.NOTIFICATION_OPENED", extras);
        Screens.idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TidingsActvity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void clearingTheBadgesHidesThemHereOnly() throws Exception {
        Sessions.login("13900043002");
        bind("TIDE43000002", "客厅药箱");
        TestAppLike.server.deliverMessage("TIDE43000002", 5, "药箱异常", "药箱温度过高");
        TidingsActvity centre = openCentre();
        until(() -> centre.unusual_count.getVisibility() == View.VISIBLE);

        centre.findViewById(R.id.delete_msg).performClick();
        assertEquals(View.GONE, centre.unusual_count.getVisibility());
        assertEquals(View.GONE, centre.msg_title.getVisibility());
        backToCentre();
        until(() -> centre.unusual_count.getVisibility() == View.VISIBLE);
        assertEquals("1", centre.unusual_count.getText().toString());
    }

    @Test
    public void aTypesMessagesAreListedPagedAndOpened() throws Exception {
        Sessions.login("13900044001");
        bind("TIDE44000001", "客厅药箱");
        String newest = null;
        for (int i = 1; i <= 25; i++) {
            newest = TestAppLike.server.deliverMessage("TIDE44000001", 7, "平安铃", "平安铃消息" + i);
        }
        TidingsActvity centre = openCentre();
        until(() -> "25".equals(centre.pingan_count.getText().toString()));
        centre.findViewById(R.id.pingan_layout).performClick();
        Intent next = Screens.nextStarted(centre);
        assertEquals(7, next.getIntExtra("msgType", 0));
        TidingsDetailsActivity list = Screens.start(next);
        until(() -> list.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals("平安铃", list.tidings_title.getText().toString());
        assertEquals(20, list.recyclerView.getAdapter().getItemCount());
        assertEquals("平安铃消息25", firstText(list));

        list.recyclerView.smoothScrollToPosition(19);
        until(() -> list.recyclerView.getAdapter().getItemCount() > 20);
        assertEquals(25, list.recyclerView.getAdapter().getItemCount());

        list.recyclerView.scrollToPosition(0);
        Screens.idle();
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = Screens.nextStarted(list);
        TidingsMsgActivity web = Screens.start(page);
        assertEquals(TestAppLike.server.getBaseUrl() + "msg/detail?id=" + newest,
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());

        backToCentre();
        until(() -> centre.pingan_count.getVisibility() == View.GONE);
        assertEquals(View.GONE, centre.pingan_count.getVisibility());
    }

    @Test
    public void pullingTheListReloadsItsFirstPage() throws Exception {
        Sessions.login("13900044002");
        bind("TIDE44000002", "客厅药箱");
        TestAppLike.server.deliverMessage("TIDE44000002", 2, "服药提醒", "该吃早饭后的药了");
        TidingsDetailsActivity list = openType(R.id.pharmacy_layout);
        TestAppLike.server.deliverMessage("TIDE44000002", 2, "服药提醒", "该吃午饭后的药了");

        // the pull that SwipeRefreshLayout turns into its listener's call
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(list.mSwiper, "mListener")).onRefresh();
        assertTrue(list.mSwiper.isRefreshing());
        until(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("该吃午饭后的药了", firstText(list));
        assertFalse(list.mSwiper.isRefreshing());
    }

    @Test
    public void withoutABoxOnlySystemMessagesAreAsked() throws Exception {
        Sessions.login("13900044003");
        TidingsActvity centre = openCentre();
        centre.findViewById(R.id.overdue_layout).performClick();
        TidingsDetailsActivity overdue = Screens.start(Screens.nextStarted(centre));
        until(() -> overdue.mSwiper.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, overdue.findViewById(R.id.fragment_monographs).getVisibility());

        centre.findViewById(R.id.system_layout).performClick();
        TidingsDetailsActivity system = Screens.start(Screens.nextStarted(centre));
        until(() -> system.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, system.mSwiper.getVisibility());
        assertEquals(View.VISIBLE, system.findViewById(R.id.title_layout).getVisibility());
    }

    @Test
    public void eachBoxHasItsOwnMessages() throws Exception {
        Sessions.login("13900044004");
        bind("TIDE44000041", "一号药箱");
        bind("TIDE44000042", "二号药箱");
        TestAppLike.server.deliverMessage("TIDE44000041", 3, "超时未服药", "一号药箱超时未服药");
        TestAppLike.server.deliverMessage("TIDE44000042", 3, "超时未服药", "二号药箱超时未服药");
        TidingsDetailsActivity list = openType(R.id.overtime_layout);
        assertEquals(2, list.container.getChildCount());
        assertEquals("一号药箱超时未服药", firstText(list));

        list.container.getChildAt(1).performClick();
        until(() -> "TIDE44000042".equals(list.medicineboxSn) && firstText(list).startsWith("二号"));
        assertEquals("二号药箱超时未服药", firstText(list));
    }

    @Test
    public void largeTextAsksForTheZoomedPage() throws Exception {
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "字体大小调整", 1.375f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TidingsMsgActivity.class);
        intent.putExtra("url", TestAppLike.server.getBaseUrl() + "msg/detail?id=1");
        TidingsMsgActivity web = Screens.start(intent);
        assertEquals(TestAppLike.server.getBaseUrl() + "msg/detail?id=1?zoom=1",
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
