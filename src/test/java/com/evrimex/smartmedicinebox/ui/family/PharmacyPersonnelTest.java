package com.evrimex.smartmedicinebox.ui.family;

import static com.evrimex.smartmedicinebox.ui.family.FamilyPersonnelTest.click;
import static com.evrimex.smartmedicinebox.ui.family.FamilyPersonnelTest.open;
import static com.evrimex.smartmedicinebox.ui.family.FamilyPersonnelTest.row;
import static com.evrimex.smartmedicinebox.ui.family.FamilyPersonnelTest.rows;
import static com.evrimex.smartmedicinebox.ui.family.FamilyPersonnelTest.settle;
import static com.evrimex.smartmedicinebox.ui.family.FamilyPersonnelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyReq;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyApi;
import com.evrimex.smartmedicinebox.ui.medication.MedicationRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;

/** A box's medication persons, adding or editing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class PharmacyPersonnelTest {
    static final State state = TestAppLike.server.state();

    /** A medication person saved through the app's API. */
    static String person(String sn, String name) {
        PharmacyReq req = new PharmacyReq();
        req.setMedicineboxSN(sn);
        req.setName(name);
        FamilyApi.getInstance().addPharmacyFamily2(req).toBlocking().first();
        return named(sn, name).id;
    }

    static State.Person named(String sn, String name) {
        for (State.Person p : state.persons.values()) {
            if (p.boxSn.equals(sn) && p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** Starts the screen as the Me tab's entry does (MePageTest follows that entry). */
    static PharmacyPersonnelActivity openPersons() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), PharmacyPersonnelActivity.class));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void medicationPersonsListedDeletedAndOpened() throws Exception {
        FamilyFixtures.box("H12PER000001", "客厅药箱", "13912210001");
        String grandpa = person("H12PER000001", "爷爷");
        person("H12PER000001", "奶奶");
        State.TakeSet plan = new State.TakeSet();
        plan.id = "h12-plan-1";
        plan.boxSn = "H12PER000001";
        plan.personId = grandpa;
        state.takeSets.put(plan.id, plan);
        PharmacyPersonnelActivity screen = openPersons();

        assertEquals(2, rows(screen));
        assertEquals("爷爷", text(row(screen, 0), R.id.family_name));
        assertEquals("暂无", text(row(screen, 0), R.id.family_phone));
        assertNull(text(row(screen, 1), R.id.history));

        click(row(screen, 1).findViewById(R.id.btnDelete));
        assertNull(named("H12PER000001", "奶奶"));
        assertEquals(1, rows(screen));

        click(row(screen, 0).findViewById(R.id.history));
        Intent records = shadowOf(screen).getNextStartedActivity();
        assertEquals(MedicationRecordsActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(grandpa, records.getStringExtra("familyId"));
        assertEquals("H12PER000001", records.getStringExtra("medicineboxSN"));

        click(screen.findViewById(R.id.drug_administration));
        ShadowActivity.IntentForResult add = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddPharmacyPersonnelActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(20, add.requestCode);
        assertTrue(add.intent.getStringExtra("medicinebox").contains("H12PER000001"));
    }

    @Test
    public void medicationPersonAddedWithAvatar() throws Exception {
        FamilyFixtures.box("H12PER000002", "卧室药箱", "13912220001");
        PharmacyPersonnelActivity persons = openPersons();
        click(persons.findViewById(R.id.drug_administration));
        Intent addIntent = shadowOf(persons).getNextStartedActivityForResult().intent;
        AddPharmacyPersonnelActivity add = open(addIntent);
        assertEquals("卧室药箱", ((TextView) add.findViewById(R.id.txt_medical)).getText().toString());

        click(add.findViewById(R.id.head_sculpture));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(add.getCacheDir(), "h12-avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
        assertTrue(state.files.containsKey(add.fileId));

        type(add, R.id.pharmacy_name, "外婆");
        click(add.findViewById(R.id.lin_woman));
        click(add.findViewById(R.id.datebirth));
        NumberPicker year = firstWheel((ViewGroup) add.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal",
                ClassParameter.from(int.class, 1950), ClassParameter.from(boolean.class, true));
        click(add.findViewById(R.id.tv_finish));
        String birth = ((TextView) add.findViewById(R.id.txt_date)).getText().toString();
        assertTrue(birth, birth.startsWith("1950-"));
        type(add, R.id.et_remarks, "高血压");
        assertEquals("3/100", ((TextView) add.findViewById(R.id.number_remarks)).getText().toString());
        click(add.findViewById(R.id.affirm));

        State.Person saved = named("H12PER000002", "外婆");
        assertEquals(Integer.valueOf(0), saved.sex);
        assertEquals(birth, saved.birth);
        assertEquals("高血压", saved.remark);
        assertEquals(add.fileId, saved.headFile);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        shadowOf(persons).receiveResult(addIntent, Activity.RESULT_OK, null);
        settle();
        assertEquals("外婆", text(row(persons, 0), R.id.family_name));
    }

    static NumberPicker firstWheel(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NumberPicker) {
                return (NumberPicker) child;
            }
            if (child instanceof ViewGroup) {
                NumberPicker found = firstWheel((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void medicationPersonEdited() throws Exception {
        FamilyFixtures.box("H12PER000003", "药箱三", "13912230001");
        String id = person("H12PER000003", "外公");
        PharmacyPersonnelActivity persons = openPersons();
        click(row(persons, 0).findViewById(R.id.revise));
        AddPharmacyPersonnelActivity edit = open(shadowOf(persons).getNextStartedActivityForResult().intent);
        assertEquals("外公", ((EditText) edit.findViewById(R.id.pharmacy_name)).getText().toString());

        type(edit, R.id.pharmacy_name, "外公公");
        type(edit, R.id.pharmacy_phone, "13912239999");
        click(edit.findViewById(R.id.affirm));
        assertEquals("外公公", state.persons.get(id).name);
        assertEquals("13912239999", state.persons.get(id).phone);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameRequiredAndPhoneChecked() throws Exception {
        FamilyFixtures.box("H12PER000004", "药箱四", "13912240001");
        PharmacyPersonnelActivity persons = openPersons();
        click(persons.findViewById(R.id.drug_administration));
        AddPharmacyPersonnelActivity add = open(shadowOf(persons).getNextStartedActivityForResult().intent);

        click(add.findViewById(R.id.affirm));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.pharmacy_name, "小明");
        type(add, R.id.pharmacy_phone, "1391224");
        click(add.findViewById(R.id.affirm));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(named("H12PER000004", "小明"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void memberMayNotManagePersons() throws Exception {
        FamilyFixtures.box("H12PER000005", "药箱五", "13912250001", "13912250002");
        person("H12PER000005", "爸爸");
        Sessions.login("13912250002");
        PharmacyPersonnelActivity persons = openPersons();
        click(row(persons, 0).findViewById(R.id.btnDelete));
        assertEquals("您不是管理员，无法操作此功能！可联系管理员转让权限！", ShadowToast.getTextOfLatestToast());
        assertTrue(named("H12PER000005", "爸爸") != null);
        click(persons.findViewById(R.id.drug_administration));
        assertNull(shadowOf(persons).getNextStartedActivity());
    }

    @Test
    public void refusedSaveShowsTheServersMessage() throws Exception {
        FamilyFixtures.box("H12PER000006", "药箱六", "13912260001");
        PharmacyPersonnelActivity persons = openPersons();
        click(persons.findViewById(R.id.drug_administration));
        AddPharmacyPersonnelActivity add = open(shadowOf(persons).getNextStartedActivityForResult().intent);
        synchronized (state) {
            state.boxes.remove("H12PER000006");
        }
        type(add, R.id.pharmacy_name, "小红");
        click(add.findViewById(R.id.affirm));
        assertEquals("您未绑定该药箱", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
