package com.evrimex.smartmedicinebox.ui.install.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws one day cell of MoreSelectCalendar: a filled circle behind a selected day, grey text for a
 * day that cannot be picked, and a dot under a marked day.
 */
public class CalendarBaseBlock {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.parseColor("#2F7BEE");
    private int textColor = Color.parseColor("#333333");
    private int disabledColor = Color.parseColor("#C8C8C8");

    public void draw(Canvas canvas, RectF cell, CalendarDay day, boolean selected, boolean marked) {
        if (day.day == 0) {
            return;
        }
        float radius = Math.min(cell.width(), cell.height()) * 0.4f;
        if (selected) {
            paint.setColor(selectedColor);
            canvas.drawCircle(cell.centerX(), cell.centerY(), radius, paint);
        }
        paint.setColor(selected ? Color.WHITE : day.disabled ? disabledColor : textColor);
        paint.setTextSize(radius * 0.9f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(String.valueOf(day.day), cell.centerX(), cell.centerY() - (fm.ascent + fm.descent) / 2, paint);
        if (marked) {
            paint.setColor(selected ? Color.WHITE : selectedColor);
            canvas.drawCircle(cell.centerX(), cell.centerY() + radius * 0.7f, radius * 0.1f, paint);
        }
    }
}
