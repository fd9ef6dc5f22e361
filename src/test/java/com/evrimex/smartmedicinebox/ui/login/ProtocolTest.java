package com.evrimex.smartmedicinebox.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The agreement, privacy, disclaimer, SOS relief, about-us and status pages. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    private static String[] shown(Intent intent) throws Exception {
        ProtocolActivity page = Screens.start(intent);
        String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        return new String[] {((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString(), url};
    }

    @Test
    public void loginsAgreementAndPrivacyLinksOpenTheirPages() throws Exception {
        LoginActivity login = LoginTest.open(1);
        LoginTest.click(login, R.id.user_protocol1);
        String[] agreement = shown(Screens.nextStarted(login));
        assertEquals("用户协议", agreement[0]);
        assertTrue(agreement[1], agreement[1].startsWith("http://docs.medbox.example/yonghu.html?time="));
        LoginTest.click(login, R.id.conceal1);
        String[] privacy = shown(Screens.nextStarted(login));
        assertEquals("隐私政策", privacy[0]);
        assertTrue(privacy[1].startsWith("http://docs.medbox.example/yinsi.html?time="));
    }

    @Test
    public void eachTypeLoadsItsPageUnderItsTitle() throws Exception {
        String[][] pages = {{"免责协议", "mianze"}, {"SOS免责协议", "sos_relief"}, {"关于我们", "aboutUs"},
                {"用药记录说明", "statusDesc"}};
        for (int type = 3; type <= 6; type++) {
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProtocolActivity.class);
            String[] page = shown(intent.putExtra("type", type));
            assertEquals(pages[type - 3][0], page[0]);
            assertTrue(page[1], page[1].startsWith("http://docs.medbox.example/" + pages[type - 3][1] + ".html?time="));
        }
    }
}
