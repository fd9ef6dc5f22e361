package com.evrimex.smartmedicinebox.ui.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.tap;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.until;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The community tab's plans of the selected box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PlanListTest {

    private static View communityTab(MainActivity main) {
        View page = PlanSetup.communityTab(main);
        until(() -> ((RecyclerView) page.findViewById(R.id.lrv)).getChildCount() > 0);
        return page;
    }

    @Test
    public void communityTabListsTheBoxPlansAndOpensOne() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String setId = setup.plan("00:00", 0, 1);
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View page = communityTab(main);

        RecyclerView list = page.findViewById(R.id.lrv);
        List<String> row = Screens.texts(list);
        assertEquals(Arrays.asList("删除", "详情", "王奶奶用药计划", "用药计划: " + LocalDate.now() + "~" + LocalDate.now().plusDays(1), "进行中", "50%"), row);

        tap(list.getChildAt(0).findViewById(R.id.item_detailed));
        Intent detail = Screens.nextStarted(main);
        assertEquals(PharmacyDetailedActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(setId, new Gson().fromJson(detail.getStringExtra("data"), TakemedicinesetsRsp.class).getId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrollingToTheEndLoadsTheNextPageAndBackToTheTopReloads() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        setup.plan(1, "00:00", 0, 1);
        String second = setup.plan(2, "00:00", 0);
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View page = communityTab(main);
        RecyclerView list = page.findViewById(R.id.lrv);
        until(() -> list.getChildCount() == 2);
        NestedScrollView scroll = page.findViewById(R.id.container_scroll);
        int end = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        assertTrue(end > 0);
        scroll.scrollTo(0, end); // the next page: nothing more, the two plans stay
        Screens.idle();
        Screens.idle();
        assertEquals(2, list.getAdapter().getItemCount());

        TestAppLike.server.state().takeSets.remove(second); // the other admin's change on the server
        scroll.scrollTo(0, 0);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("王奶奶用药计划", Screens.texts(list).get(2));
    }

    @Test
    public void aPlanDeletedFromTheListLeavesItEmpty() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String setId = setup.plan("00:00", 0, 1);
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View page = communityTab(main);
        RecyclerView list = page.findViewById(R.id.lrv);
        tap(list.getChildAt(0).findViewById(R.id.btnDelete));
        TextView add = page.findViewById(R.id.drug_administration);
        until(() -> "去添加".contentEquals(add.getText()));
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(TestAppLike.server.state().takeSets.containsKey(setId));
    }
}
