package com.evrimex.smartmedicinebox.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.drug.DrugListActivity;
import com.evrimex.smartmedicinebox.ui.family.FamilyPersonnelActivity;
import com.evrimex.smartmedicinebox.ui.family.PharmacyPersonnelActivity;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.install.InstallActivity;
import com.evrimex.smartmedicinebox.ui.install.PeaceBellActivity;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.medication.MedicationRecordsActivity;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineManagementActivity;
import com.evrimex.smartmedicinebox.ui.message.AddMessageActivity;
import com.evrimex.smartmedicinebox.ui.share.ShareInvitationActivity;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "me" tab of the main screen, its user info from the server and its links out. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {

    /** Opens the main screen as after login and selects the "me" tab, whose info comes from the server. */
    static MainActivity openMeTab() throws Exception {
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.item_me);
        Screens.idle();
        until(() -> ((TextView) main.findViewById(R.id.user_name)).length() > 0); // the user info has come
        return main;
    }

    /** Lets the app run until the condition holds (the server's answers take their time). */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Screens.idle();
        }
    }

    static State.Account account(String phone) {
        for (State.Account a : TestAppLike.server.state().accounts.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        throw new IllegalArgumentException(phone);
    }

    @Test
    public void mePageShowsTheServersUserAndOpensEachLink() throws Exception {
        Sessions.login("13900001501");
        MainActivity main = openMeTab();

        String name = account("13900001501").userName;
        assertEquals(name, ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.image_bg).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.user_phone).getVisibility());

        Object[][] links = {
                {R.id.user_layout, PersonalDatumActivity.class},
                {R.id.medicine_management, MedicineManagementActivity.class},
                {R.id.medication_records, MedicationRecordsActivity.class},
                {R.id.me_drug, DrugListActivity.class},
                {R.id.me_family_personnel, FamilyPersonnelActivity.class},
                {R.id.me_pharmacy_personnel, PharmacyPersonnelActivity.class},
                {R.id.install, InstallActivity.class},
                {R.id.ping_an, PeaceBellActivity.class},
                {R.id.me_contact_custom, AddMessageActivity.class},
                {R.id.share_invitation, ShareInvitationActivity.class},
                {R.id.size_switch, MainActivity.class},
        };
        for (Object[] link : links) {
            main.findViewById((Integer) link[0]).performClick();
            Intent next = Screens.nextStarted(main);
            assertEquals(((Class<?>) link[1]).getName(), next.getComponent().getClassName());
        }
        // the font size link stored the large scale before it restarted the main screen
        assertEquals(1.375f, (Float) PreferenceUtils.get(main, "字体大小调整", 0f), 0f);
    }

    @Test
    public void aStaleSessionOnTheMePageLeadsToLogin() throws Exception {
        Sessions.login("13900001502");
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the home tab opened
        }
        UserUtils.setUserToken("stale-token");
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.item_me);

        Intent next = Screens.nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
