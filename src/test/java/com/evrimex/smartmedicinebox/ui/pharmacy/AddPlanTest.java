package com.evrimex.smartmedicinebox.ui.pharmacy;

import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.tap;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add a medication plan, from the community tab through the dose editor to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AddPlanTest {

    @Test
    public void addPlanFromTheCommunityTabSavesItForTheBoxPartitionAndPerson() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View page = PlanSetup.communityTab(main);
        TextView add = page.findViewById(R.id.drug_administration);
        assertEquals("去添加", add.getText().toString());
        tap(add);
        Intent addIntent = Screens.nextStarted(main);
        assertEquals(0, addIntent.getIntExtra("sprog", -1));

        AddPharmacyActivity screen = Screens.start(addIntent);
        until(() -> Screens.texts(screen.findViewById(R.id.pharmacy_container)).contains("王奶奶"));
        assertEquals(Arrays.asList("客厅药箱"), Screens.texts(screen.findViewById(R.id.medicine_container)));
        tap(screen.findViewById(R.id.add_plan));
        Intent editorIntent = Screens.nextStarted(screen);
        assertEquals("1", editorIntent.getStringExtra("boxPartition"));
        assertEquals(setup.sn, editorIntent.getStringExtra("medicineboxSN"));
        assertEquals(setup.personId, editorIntent.getStringExtra("personId"));

        MedicationPlanActivity editor = Screens.start(editorIntent);
        tap(editor.findViewById(R.id.item_plan).findViewById(R.id.time_layout));
        tap(editor.findViewById(R.id.tv_finish)); // colour 1 opens at 08:00
        tap(editor.findViewById(R.id.a_week));
        tap(editor.findViewById(R.id.affirm));
        tap(editor.findViewById(R.id.drug_administration));
        shadowOf(screen).receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Screens.idle();
        assertTrue(Screens.texts(screen.findViewById(R.id.lrv)).containsAll(Arrays.asList("时刻1", "08:00")));

        tap(screen.findViewById(R.id.check_txt));
        tap(screen.findViewById(R.id.accomplish));
        until(screen::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        State.TakeSet saved = setup.takeSetIn(1);
        assertEquals(setup.personId, saved.personId);
        StringBuilder week = new StringBuilder();
        // the week from today; today only while 08:00 has passed (the editor's calendar mode)
        for (int d = LocalTime.now().isAfter(LocalTime.of(8, 0)) ? 0 : 1; d < 7; d++) {
            week.append(LocalDate.now().plusDays(d)).append(',');
        }
        assertEquals("08:00", saved.alarmData.get(0).get("time"));
        assertEquals(week.toString(), saved.alarmData.get(0).get("date"));
    }

    @Test
    public void tickingTheGuideBoxOpensTheAddScreenWithItsGuidedTour() throws Exception {
        PlanSetup.boxWithPerson();
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View page = PlanSetup.communityTab(main);
        tap(page.findViewById(R.id.checkbox));
        tap(page.findViewById(R.id.drug_administration));
        Intent addIntent = Screens.nextStarted(main);
        assertEquals(1, addIntent.getIntExtra("sprog", -1));

        AddPharmacyActivity screen = Screens.start(addIntent);
        until(() -> ShadowDialog.getLatestDialog() != null);
        View banner = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(banner.findViewById(R.id.right_back));
        tap(banner.findViewById(R.id.right_back));
        tap(banner.findViewById(R.id.tv_jump)); // the last of the three banner pages
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        View decor = screen.getWindow().getDecorView();
        assertEquals(Arrays.asList("下一步"), Screens.texts(screen.bannerGuide.maskView));
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // what the screen started before (a permission request)
        }
        tap(screen.findViewById(R.id.add_plan)); // not yet: the tour has not come to the plans
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        tap(findText(decor, "下一步"));
        assertEquals(Arrays.asList("上一步", "下一步"), Screens.texts(screen.boxGuide.maskView));
        tap(findText(decor, "下一步"));
        until(() -> screen.personnelGuide != null && screen.personnelGuide.maskView != null);
        tap(screen.personnelGuide.maskView.findViewById(R.id.txt1));
        until(() -> screen.planGuide != null && screen.planGuide.maskView != null);
        tap(screen.findViewById(R.id.add_plan));
        Intent editor = Screens.nextStarted(screen);
        assertEquals(MedicationPlanActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, editor.getIntExtra("sprog", -1));
    }

    private static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(found.size() - 1);
    }
}
