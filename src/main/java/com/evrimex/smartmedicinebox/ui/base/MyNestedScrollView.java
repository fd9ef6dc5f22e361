/*
 * NestedScrollView that takes over vertical drags from its children once they pass the touch slop,
 * and reports each scroll change to one optional listener before the normal handling runs.
 */
package com.evrimex.smartmedicinebox.ui.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    private int lastRawY;
    private int lastRawX;
    private int touchSlop;
    private ScrollListener scrollListener;

    public MyNestedScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * On a move, the vertical distance is measured from the down point; horizontal movement is
     * ignored. Example: with a touchSlop of 8 px and a down at y=500, a move to y=509 (distance 9)
     * is intercepted, while y=505 falls through to super.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastRawX and lastRawY change only on ACTION_DOWN, so each move is compared
                // against where the gesture began, not against the previous move.
                lastRawX = (int) ev.getRawX();
                lastRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int newRawY = (int) ev.getRawY();
                int deltaRawY = newRawY - lastRawY;
                // 代表着的滑动抖动距离
                int deltaY = Math.abs(deltaRawY);
                // Returning true makes the scroll view take the gesture and its children receive a
                // cancel.
                if (deltaY > touchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The listener is notified before super, so it sees each change before NestedScrollView's own
     * handling.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (scrollListener != null) {
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Only one listener is kept; a new call replaces it, and passing null stops notifications.
     */
    public void setOnScrollChangeListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public interface ScrollListener {
        /**
         * 监听滚动
         *
         * @param newX 滚动时新的X坐标
         * @param newY 滚动时新的Y坐标
         * @param lastX 滚动前的X坐标
         * @param lastY 滚动前的Y坐标
         */
        void onScrollChanged2(int newX, int newY, int lastX, int lastY);
    }
}
