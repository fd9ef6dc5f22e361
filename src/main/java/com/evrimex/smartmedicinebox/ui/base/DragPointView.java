package com.evrimex.smartmedicinebox.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Count badge: its text (the count) in white on a red round or pill background, which
 * DragPointPreDrawListener sizes before the first draw.
 */
public class DragPointView extends AppCompatTextView {
    boolean backgroundSet;
    int backgroundColor = Color.parseColor("#F43530");

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        getViewTreeObserver().addOnPreDrawListener(new DragPointPreDrawListener(this));
    }

    static Drawable createBackground(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
