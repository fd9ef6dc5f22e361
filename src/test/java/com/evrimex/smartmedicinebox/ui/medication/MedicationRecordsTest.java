package com.evrimex.smartmedicinebox.ui.medication;

import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.opened;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.tap;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The medication records of a box and person, opened from the me tab, from a day of home's
 * week and from a medication person (the last two with the extras those screens put in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h5000dp")
public class MedicationRecordsTest {

    /** Each row's person, then the dates it shows. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.records_name)).getText().toString());
            ViewGroup days = list.getChildAt(i).findViewById(R.id.item_layout);
            for (int d = 0; d < days.getChildCount(); d++) {
                out.add(((TextView) days.getChildAt(d).findViewById(R.id.date_tv)).getText().toString());
            }
        }
        return out;
    }

    private static List<String> row(String person, int from, int to) {
        List<String> out = new ArrayList<>(Arrays.asList(person));
        for (int d = from; d >= to; d--) {
            out.add(LocalDate.now().plusDays(d).toString());
        }
        return out;
    }

    private static MedicationRecordsActivity records(Intent intent) throws Exception {
        MedicationRecordsActivity records = Screens.start(intent);
        RecyclerView list = records.findViewById(R.id.lrv);
        until(() -> list.getChildCount() > 0);
        return records;
    }

    @Test
    public void recordsFromTheMeTabShowAWeekAPageAndLoadTheWeekBefore() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        setup.plan("00:00", -9, -8, -7, -6, -5, -4, -3, -2, -1, 0, 1);
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.item_me));
        tap(main.getSupportFragmentManager().findFragmentByTag("MeFragment").getView().findViewById(R.id.medication_records));
        Intent intent = opened(main, MedicationRecordsActivity.class);
        MedicationRecordsActivity records = records(intent);
        RecyclerView list = records.findViewById(R.id.lrv);
        assertEquals("历史用药", records.tv_toolbar_title.getText().toString());
        assertEquals("客厅药箱", records.title.getText().toString());
        assertEquals(row("王奶奶", 0, -6), rows(list));
        assertEquals(Arrays.asList("第1次用药", "00:00", "未用药"), // its time is over
                Screens.texts(((ViewGroup) list.getChildAt(0).findViewById(R.id.item_layout)).getChildAt(0)).subList(0, 3));

        list.fling(0, 8000); // at the end of the list: the page before
        until(() -> list.getChildCount() > 1);
        List<String> both = row("王奶奶", 0, -6);
        both.addAll(row("王奶奶", -7, -9));
        assertEquals(both, rows(list));
    }

    @Test
    public void recordsOfAMedicationPersonAndAfterChoosingTheOtherPerson() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String grandpa = setup.person("李爷爷");
        setup.plan(1, "08:00", -1, 0);
        setup.plan(2, grandpa, "09:00", 0);
        MedicationRecordsActivity records = records(new Intent(RuntimeEnvironment.getApplication(), MedicationRecordsActivity.class)
                .putExtra("familyId", grandpa).putExtra("medicineboxSN", setup.sn));
        RecyclerView list = records.findViewById(R.id.lrv);
        assertEquals(row("李爷爷", 0, 0), rows(list));
        assertEquals(Arrays.asList("王奶奶", "李爷爷"), Screens.texts(records.medication_container));

        tap(records.medication_container.getChildAt(0));
        until(() -> rows(list).contains("王奶奶"));
        assertEquals(row("王奶奶", 0, -1), rows(list));
    }

    @Test
    public void aDayOfHomesWeekShowsThatDaysRecordsOnly() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        setup.plan("08:00", -1, 0, 1);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        MedicationRecordsActivity records = records(new Intent(RuntimeEnvironment.getApplication(), MedicationRecordsActivity.class)
                .putExtra("alarmDate", tomorrow).putExtra("familyId", setup.personId).putExtra("medicineboxSN", setup.sn));
        assertEquals("今日用药", records.tv_toolbar_title.getText().toString());
        assertEquals(Arrays.asList("王奶奶", tomorrow), rows(records.findViewById(R.id.lrv)));
    }
}
