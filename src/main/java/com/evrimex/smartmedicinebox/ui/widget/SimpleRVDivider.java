/*
 * Adds a fixed pixel gap after each RecyclerView item and paints the app's main background colour
 * beneath the items, so the gaps show that colour.
 */
package com.evrimex.smartmedicinebox.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;

public class SimpleRVDivider extends RecyclerView.ItemDecoration {

    private int               distance;
    /**
     * True puts the gap to the right of each item, false (the default for the one-argument
     * constructor) below it.
     */
    private boolean isVertical = false;

    public SimpleRVDivider(int distance) {
        this.distance = distance;
    }

    public SimpleRVDivider(boolean isVertical ,int distance) {
        this.distance = distance;
        this.isVertical=isVertical;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        if(isVertical){
            rect.set(0, 0, distance, 0);
        }else {
            rect.set(0, 0, 0, distance);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // Fills the whole canvas, not just the gaps; item decorations draw this before the item
        // views, so the colour stays behind them.
        canvas.drawColor(AppLike.getContext().getResources().getColor(R.color.main_bg));

    }
}
