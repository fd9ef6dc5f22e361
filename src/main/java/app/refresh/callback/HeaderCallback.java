/*
 * Supplies a header View and height, takes pull distance and ratio, release and reset, and answers
 * canPull.
 */
package app.refresh.callback;

import android.view.View;

public interface HeaderCallback {
    View getHeaderView();

    int getVisibleHeight();

    void onPull(float distance, float ratio);

    void onRelease();

    void resetHeader();

    boolean canPull();
}
