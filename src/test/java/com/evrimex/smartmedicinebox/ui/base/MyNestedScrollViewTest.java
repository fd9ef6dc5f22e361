package com.evrimex.smartmedicinebox.ui.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyNestedScrollViewTest {

    @Test
    public void takesOverADragOnlyPastTheTouchSlop() {
        Context context = RuntimeEnvironment.getApplication();
        MyNestedScrollView view = new MyNestedScrollView(context);
        int slop = ViewConfiguration.get(context).getScaledTouchSlop();

        assertFalse(view.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100)));
        assertFalse(view.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100 + slop)));
        assertTrue(view.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100 - slop - 1)));
    }

    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, y, 0);
    }
}
