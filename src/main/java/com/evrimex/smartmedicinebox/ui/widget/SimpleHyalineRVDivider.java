/*
 * Item decoration that adds empty space after each item through item offsets, without drawing any
 * divider line.
 */
package com.evrimex.smartmedicinebox.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;

/**
 * 利用RV的ItemDecoration 添加透明间隔。
 */
public class SimpleHyalineRVDivider extends RecyclerView.ItemDecoration {

    private int distance;

    /**
     * When true, the gap goes on each item's right edge; when false, on its bottom edge.
     */
    private boolean isVertical = false;

    public SimpleHyalineRVDivider(int distance) {
        this.distance = distance;
    }

    public SimpleHyalineRVDivider(boolean isVertical, int distance) {
        this.distance = distance;
        this.isVertical = isVertical;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isVertical) {
            // With distance 8, every item, the last one included, gets 8 px on its right.
            outRect.set(0, 0, distance, 0);
        } else {
            outRect.set(0, 0, 0, distance);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawing a fully transparent colour over the canvas leaves it unchanged, so the gaps show
        // whatever lies behind the items.
        super.onDraw(c, parent, state);
        //设置底色(透明)
        c.drawColor(AppLike.getContext().getResources().getColor(R.color.transparent));
    }
}
