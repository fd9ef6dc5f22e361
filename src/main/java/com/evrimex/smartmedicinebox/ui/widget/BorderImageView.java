/*
 * Image view that strokes a rounded border over its image. Every constructor sets up the stroke
 * paint, onSizeChanged keeps the border rect at the view's size, and each onDraw draws the image
 * first, then strokes a copy of that rect inset one pixel on the right and bottom, using the
 * current colour resource and width.
 */
package com.evrimex.smartmedicinebox.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evrimex.smartmedicinebox.R;

public  class BorderImageView extends AppCompatImageView {
    /**
     * Holds a colour resource id, not a colour value; onDraw resolves it through getResources on
     * every draw.
     */
    private int borderColor=R.color.blue_title_color;
    private int borderWidth=3;
    private Paint borderPaint;
    private RectF rect;
    private void initPaint(){
        borderPaint=new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
    }

    public BorderImageView(Context context) {
        super(context);
        initPaint();
        // Before layout these bounds are usually 0, so the real size arrives through
        // onSizeChanged.
        rect=new RectF(0,0,this.getRight(),this.getBottom());
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        rect=new RectF(0,0,this.getRight(),this.getBottom());
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        rect=new RectF(0,0,this.getRight(),this.getBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // inset a copy so the stored bounds do not shrink on every redraw
        RectF drawRect=new RectF(rect);
        drawRect.bottom-=1;
        drawRect.right-=1;
        borderPaint.setColor(getResources().getColor(borderColor));
        borderPaint.setStrokeWidth(borderWidth);

        // Corners use a 10 px radius on both axes.
        canvas.drawRoundRect(drawRect,10,10,borderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0,0,w,h);
    }

    /**
     * Takes a colour resource id; it shows from the next draw, as nothing here calls invalidate.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }
}
