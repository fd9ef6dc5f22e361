package com.evrimex.smartmedicinebox;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.ui.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: AppLike (through TestAppLike, at the server stand-in), then the launcher
 * SplashActivity, then each screen it starts; prints each screen's texts and saves a screenshot in
 * target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        for (int n = 1; intent != null && n <= 5; n++) {
            Activity activity = Screens.start(intent);
            System.out.println("== screen " + n + ": " + activity.getClass().getName());
            for (String text : Screens.texts(activity.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
            Screens.screenshot(activity.getWindow().getDecorView(), png);
            System.out.println("   screenshot: " + png);
            intent = Screens.nextStarted(activity);
        }
    }
}
