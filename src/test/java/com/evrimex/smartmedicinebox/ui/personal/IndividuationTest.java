package com.evrimex.smartmedicinebox.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An avatar frame chosen from the server's list, from the personal data screen. */
@RunWith(RobolectricTestRunner.class)
public class IndividuationTest {

    @Test
    public void aChosenFrameIsSavedAndShownOnTheMePage() throws Exception {
        Sessions.login("13900001521");
        PersonalDatumActivity personal = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PersonalDatumActivity.class));
        personal.findViewById(R.id.head_laout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.individuation).performClick();
        ShadowActivity.IntentForResult open = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(100, open.requestCode);

        IndividuationActivity frames = Screens.start(open.intent);
        RecyclerView list = frames.findViewById(R.id.lrv);
        MePageTest.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount()); // none and the server's three frames
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        frames.findViewById(R.id.drug_administration).performClick();
        MePageTest.until(() -> frames.isFinishing());

        assertEquals(2, MePageTest.account("13900001521").frameType);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
        shadowOf(personal).receiveResult(open.intent, Activity.RESULT_OK, null);
        assertTrue(personal.isFinishing());

        MainActivity main = MePageTest.openMeTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_bg).getVisibility());
        assertTrue(UserUtils.getFrameUrl().endsWith("frames/2.png"));
    }
}
