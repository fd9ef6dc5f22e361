package com.evrimex.smartmedicinebox.ui.install;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.FontSizeView;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The font and calendar test screen, opened through its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void aChosenFontSizeIsPreviewedSavedAndRestartsMain() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((FontSizeView) screen.findViewById(R.id.fsv_font_size)).setDefaultPosition(2);
        assertEquals(18f * screen.getResources().getDisplayMetrics().scaledDensity,
                screen.tv_font_size1.getTextSize(), 0.5f);

        screen.findViewById(R.id.setfont).performClick();
        assertEquals(1.125f, (Float) PreferenceUtils.get(screen, "字体大小调整", 0f), 0.0001f);
        Intent next = Screens.nextStarted(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
