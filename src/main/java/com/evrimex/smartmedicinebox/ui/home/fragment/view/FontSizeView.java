/*
 * A horizontal tick slider for picking a font size step. It draws tickCount+1 evenly spaced ticks
 * on a center line, with a small "A", the "标准" label and a large "A" above the first, second and
 * last ticks, plus a shadowed circular thumb. init reads attributes before building paints from
 * them. onSizeChanged lays out the tick points and puts the thumb on defaultPosition. A touch
 * moves the thumb freely, and on release it snaps to a tick closer than half a spacing, after
 * which the listener receives selectedIndex.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evrimex.smartmedicinebox.AttrStyleables;
import com.evrimex.smartmedicinebox.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FontSizeView extends View {

    // 默认参数
    private int defaultLineColor = Color.rgb(33, 33, 33);
    private int defaultLineWidth;
    /**
     * defaultTickCount is only a fallback inside readAttribute; without attribute 9, tickCount
     * keeps its initial 7.
     */
    private int defaultTickCount = 5;
    private int defaultThumbColor = Color.WHITE;
    private int defaultThumbRadius;
    /**
     * defaultPosition is the index of the tick the thumb starts on. It must be below tickCount+1,
     * or the lookup in onSizeChanged throws IndexOutOfBoundsException.
     */
    private int defaultPosition = 1;
    // 配置参数
    private int tickCount = 7;
    private int lineColor = Color.BLACK;
    private int lineWidth;
    private int labelColor = Color.BLACK;
    /**
     * Label sizes are in sp and are converted to pixels once in init.
     */
    private int smallLabelSize = 14;
    private int midLabelSize = 16;
    private int largeLabelSize = 28;
    /**
     * thumbRadius stays 0 unless attribute 2 is present, since defaultThumbRadius is only its
     * fallback there. With radius 0, the ticks start at x=0 and the thumb has no visible size.
     */
    private int thumbRadius;
    private int thumbColor = Color.WHITE;

    private int viewHeight;
    private int viewWidth;
    private float smallLabelWidth;
    private float largeLabelWidth;
    private float midLabelWidth;
    private int tickSpacing;

    private float thumbX = 0;
    private float centerY;
    private List<Point> tickPoints = new ArrayList<>();

    private Paint linePaint;
    private Paint smallLabelPaint;
    private Paint largeLabelPaint;
    private Paint midLabelPaint;
    private Paint thumbPaint;
    private OnPositionChangeListener listener;
    /**
     * selectedIndex is written only by findNearestTick, so it keeps the previous pick when no tick
     * matches.
     */
    private int selectedIndex;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        defaultLineWidth = DensityUtils.dp2px(context, 2F);
        defaultThumbRadius = DensityUtils.dp2px(context, 35F);
        lineWidth = DensityUtils.dp2px(context, 1F);

        // User-defined attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, AttrStyleables.FontSizeView);
        // getIndex lists only the attributes actually set, so absent ones leave the field
        // initializers untouched.
        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            readAttribute(attr, ta);
        }
        ta.recycle();

        // The paints are built after the attribute loop so they take the configured colors and
        // sizes; reversing the order would ignore them.
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(lineWidth);

        smallLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallLabelPaint.setColor(labelColor);
        smallLabelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        smallLabelPaint.setTextSize(DensityUtils.sp2px(context, smallLabelSize));
        // Label widths are measured once so each label can be centered on its tick in onDraw.
        smallLabelWidth = smallLabelPaint.measureText("A");

        largeLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        largeLabelPaint.setColor(labelColor);
        largeLabelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        largeLabelPaint.setTextSize(DensityUtils.sp2px(context, largeLabelSize));
        largeLabelWidth = largeLabelPaint.measureText("A");

        midLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midLabelPaint.setColor(labelColor);
        midLabelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        midLabelPaint.setTextSize(DensityUtils.sp2px(context, midLabelSize));
        midLabelWidth = midLabelPaint.measureText("标准");

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        // Shadow layers on shapes are not drawn by hardware acceleration on older Android
        // versions, so the view renders in software for the thumb's shadow.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        thumbPaint.setShadowLayer(2F, 0F, 0F, Color.rgb(33, 33, 33));
    }

    private void readAttribute(int attr, TypedArray ta) {
        // Indices follow AttrStyleables.FontSizeView: 4 line color, 1 thumb color, 5 line width, 2
        // thumb radius, 9 tick count, 8 label color, 6/7/0 small/mid/large label sizes, and 3
        // default position.
        if (attr == 4) {
            lineColor = ta.getColor(attr, defaultLineColor);
        } else if (attr == 1) {
            thumbColor = ta.getColor(attr, defaultThumbColor);
        } else if (attr == 5) {
            lineWidth = ta.getDimensionPixelSize(attr, defaultLineWidth);
        } else if (attr == 2) {
            thumbRadius = ta.getDimensionPixelSize(attr, defaultThumbRadius);
        } else if (attr == 9) {
            tickCount = ta.getInteger(attr, defaultTickCount);
        } else if (attr == 8) {
            labelColor = ta.getColor(attr, labelColor);
        } else if (attr == 6) {
            smallLabelSize = ta.getInteger(attr, smallLabelSize);
        } else if (attr == 7) {
            midLabelSize = ta.getInteger(attr, midLabelSize);
        } else if (attr == 0) {
            largeLabelSize = ta.getInteger(attr, largeLabelSize);
        } else if (attr == 3) {
            defaultPosition = ta.getInteger(attr, defaultPosition);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing reads tick indexes 0, 1 and the last, so it relies on onSizeChanged having
        // produced at least two points. Labels sit 50 px above the line.
        super.onDraw(canvas);
        // draw labels
        canvas.drawText("A", tickPoints.get(0).x - smallLabelWidth / 2, viewHeight / 2 - 50,
                smallLabelPaint);
        canvas.drawText("标准", tickPoints.get(1).x - midLabelWidth / 2, viewHeight / 2 - 50,
                midLabelPaint);
        canvas.drawText("A", tickPoints.get(tickPoints.size() - 1).x - largeLabelWidth / 2,
                viewHeight / 2 - 50, largeLabelPaint);
        // draw line
        canvas.drawLine(tickPoints.get(0).x, viewHeight / 2,
                tickPoints.get(tickPoints.size() - 1).x, viewHeight / 2, linePaint);
        // draw ticks
        for (Point point : tickPoints) {
            // Each tick is a 40 px vertical mark centered on the line, shifted 1 px like the
            // thumb.
            canvas.drawLine(point.x + 1, viewHeight / 2 - 20, point.x + 1, viewHeight / 2 + 20,
                    linePaint);
        }
        // draw thumb
        if (thumbX < thumbRadius) {
            thumbX = thumbRadius;
        }
        if (thumbX > viewWidth - thumbRadius) {
            thumbX = viewWidth - thumbRadius;
        }
        canvas.drawCircle(thumbX + 1, centerY, thumbRadius, thumbPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        centerY = viewHeight / 2;
        // Spacing is integer-divided. With w=1000, r=50 and tickCount=7 it is 900/7=128, so ticks
        // sit at 50, 178, … 946, and the last one falls short of 950.
        tickSpacing = (w - thumbRadius * 2) / tickCount;
        tickPoints.clear();
        // Using <= makes tickCount+1 points, one more than the number of gaps.
        for (int i = 0; i <= tickCount; i++) {
            tickPoints.add(new Point(thumbRadius + tickSpacing * i, viewHeight / 2));
        }
        // Every size change puts the thumb back at defaultPosition, discarding an earlier pick.
        thumbX = tickPoints.get(defaultPosition).x;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw touch x is stored for every action, so the thumb follows the finger during DOWN
        // and MOVE.
        thumbX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // With spacing 128, x=230 is 52 from tick 178, which is under 64, so index 1 is
                // chosen. At exactly 64 away, no tick matches and the thumb stays at the raw x.
                Point selectedPoint = findNearestTick(thumbX);
                if (selectedPoint != null) {
                    thumbX = tickPoints.get(selectedIndex).x;
                    invalidate();
                }
                // The listener is called even when no tick matched, and then it receives the
                // previous selectedIndex.
                if (listener != null) {
                    listener.onPositionChanged(selectedIndex);
                }
                break;
        }
        // Every event is consumed, so a parent never gets touches that start here.
        return true;
    }

    public void setChangeCallbackListener(OnPositionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * This stores the index and notifies the listener but does not move thumbX or change
     * selectedIndex. The thumb reaches the new index at the next onSizeChanged.
     */
    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
        if (listener != null) {
            listener.onPositionChanged(defaultPosition);
        }
        invalidate();
    }

    /**
     * Returns the first tick strictly closer than tickSpacing/2 (integer-divided) and records its
     * index in selectedIndex as a side effect, or returns null when none qualifies.
     */
    private Point findNearestTick(float x) {
        for (int i = 0; i < tickPoints.size(); i++) {
            Point point = tickPoints.get(i);
            if (Math.abs(point.x - x) < (tickSpacing / 2)) {
                selectedIndex = i;
                return point;
            }
        }
        return null;
    }

    public interface OnPositionChangeListener {
        void onPositionChanged(int position);
    }
}
