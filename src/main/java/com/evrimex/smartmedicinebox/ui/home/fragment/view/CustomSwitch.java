/*
 * A custom-drawn toggle: a pill-shaped track with left and right labels and a round white thumb,
 * whose position comes from progress (0 for off, 1 for on). setChecked jumps straight to a state
 * and records a mode. In mode 2, a tap (ACTION_UP) runs a 500 ms ValueAnimator on progress plus a
 * color animation and flips checked; in any other mode a tap only reports false to the listener.
 * onAnimationUpdate stores progress and invalidates, and onDraw paints from progress, currentColor
 * and the size cached in onSizeChanged. The animating flag, set by the animator callbacks, makes
 * taps during an animation do nothing.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evrimex.smartmedicinebox.AttrStyleables;
import com.evrimex.smartmedicinebox.R;

public class CustomSwitch extends View
        implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private boolean checked;
    private int viewWidth;
    private int viewHeight;
    /**
     * progress sets the thumb position, from 0 at the left (off) to 1 at the right (on). It also
     * fades the two labels in opposite directions.
     */
    private float progress;
    private ValueAnimator animator;
    private boolean animating;
    /**
     * Only the value 2 lets a tap toggle. mode is written only by setChecked, so it stays 0, and
     * taps only report false, until that is called.
     */
    private int mode;
    private int onColor = Color.GREEN;
    private int offColor = Color.GRAY;
    /**
     * setChecked writes currentColor, and drawTrack compares it by value with onColor to choose
     * the ON or OFF gradient.
     */
    int currentColor = offColor;
    private Paint trackPaint;
    private Paint leftTextPaint;
    private Paint rightTextPaint;
    private Paint thumbPaint;
    private String leftText;
    private String rightText;
    private OnCheckedChangeListener listener;

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices refer to positions in the AttrStyleables.CustomSwitch array. Index 3 gives the
        // left label, 1 the right label, 2 a resource id stored in onColor (0 when absent), and 0
        // the off color, defaulting to gray.
        TypedArray ta = context.obtainStyledAttributes(attrs, AttrStyleables.CustomSwitch);
        leftText = ta.getString(3);
        rightText = ta.getString(1);
        onColor = ta.getResourceId(2, 0);
        offColor = ta.getColor(0, Color.GRAY);
        // currentColor starts at the off color, so drawTrack uses the off gradient until
        // setChecked(true, ...) runs.
        currentColor = offColor;
        // The TypedArray is recycled only after every attribute has been read; reading after
        // recycle is not allowed.
        ta.recycle();
        initPaints();
    }

    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);
        trackPaint.setColor(Color.GRAY);

        leftTextPaint = new Paint();
        leftTextPaint.setAntiAlias(true);
        leftTextPaint.setDither(true);
        leftTextPaint.setStyle(Paint.Style.FILL);
        leftTextPaint.setColor(Color.WHITE);
        leftTextPaint.setTextAlign(Paint.Align.CENTER);
        // The text sizes set here are placeholders; drawTrack resets both to half the view height
        // before drawing.
        leftTextPaint.setTextSize(14f);

        rightTextPaint = new Paint();
        rightTextPaint.setAntiAlias(true);
        rightTextPaint.setDither(true);
        rightTextPaint.setStyle(Paint.Style.FILL);
        rightTextPaint.setColor(Color.WHITE);
        rightTextPaint.setTextAlign(Paint.Align.CENTER);
        rightTextPaint.setTextSize(14f);

        thumbPaint = new Paint();
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setDither(true);
    }

    /**
     * Animates progress from 0 to 1 over 500 ms. This view is both the update listener, which
     * moves the thumb, and the lifecycle listener, which sets animating.
     */
    private void animateToOn() {
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.start();
        animateColor();
    }

    /**
     * The mirror of animateToOn, animating progress from 1 back to 0.
     */
    private void animateToOff() {
        animator = ValueAnimator.ofFloat(1f, 0);
        animator.setDuration(500);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.start();
        animateColor();
    }

    /**
     * This runs before onTouchEvent flips checked, so "from" is the current state's color and "to"
     * is the new one. For example, when checked is still true (turning off), it animates from
     * onColor to offColor.
     */
    private void animateColor() {
        int from = checked ? onColor : offColor;
        int to = checked ? offColor : onColor;
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        colorAnimator.setDuration(500);
        colorAnimator.addUpdateListener(new ColorAnimationListener(this));
        colorAnimator.start();
    }

    private void drawTrack(Canvas canvas) {
        Path path = new Path();
        // The path starts with the left semicircle, inscribed in a viewHeight square at x=0 and
        // swept 180 degrees from the bottom. The right semicircle follows in the square ending at
        // viewWidth, and close joins them into a pill. For example, at 200x76 the arcs span x
        // 0..76 and 124..200.
        RectF rect = new RectF(0, 0, viewHeight, viewHeight);
        path.arcTo(rect, 90, 180);
        rect.left = viewWidth - viewHeight;
        rect.right = viewWidth;
        path.arcTo(rect, 270, 180);
        path.close();

        // The gradient runs vertically from the top to the bottom of the track. The OFF branch
        // passes the same color for both stops, which gives a flat fill.
        if (currentColor == onColor) { // ON
            int color2 = getResources().getColor(R.color.time_txt);
            int color1 = getResources().getColor(R.color.time_txt_1);
            LinearGradient gradient =
                    new LinearGradient(0, 0, 0, this.viewHeight, new int[]{color2, color1}, null,
                            Shader.TileMode.CLAMP);
            trackPaint.setShader(gradient);
        } else { // OFF
            int color2 = getResources().getColor(R.color.time_txt_2);
            int color1 = getResources().getColor(R.color.time_txt_2);
            LinearGradient gradient =
                    new LinearGradient(0, 0, 0, this.viewHeight, new int[]{color2, color1}, null,
                            Shader.TileMode.CLAMP);
            trackPaint.setShader(gradient);
        }

        canvas.drawPath(path, trackPaint);

        // The label size is half the height, so a 76 px tall switch uses 38 px text.
        this.leftTextPaint.setTextSize(this.viewHeight / 2);
        this.rightTextPaint.setTextSize(this.viewHeight / 2);
        Paint.FontMetrics leftMetrics = this.leftTextPaint.getFontMetrics();
        float leftHeight = leftMetrics.top;
        float leftHeight2 = leftMetrics.bottom;
        // textColor holds the text baseline y: the vertical center plus 30% of the font height
        // (bottom minus the negative top), which roughly centers the glyphs.
        int textColor = (int) (this.viewHeight / 2 + (leftHeight2 - leftHeight) * 0.3);
        if (leftText != null && !"".equals(leftText)) {
            // The left label's alpha is progress*255, so it is fully shown when on. The right
            // label uses (1-progress)*255, so at progress 0.5 both are drawn at alpha 127.
            leftTextPaint.setAlpha((int) (progress * 255));
            canvas.drawText(leftText, viewWidth * 0.4f, textColor, leftTextPaint);
        }

        if (rightText != null && !"".equals(rightText)) {
            rightTextPaint.setAlpha((int) ((1 - progress) * 255));
            canvas.drawText(rightText, viewWidth * 0.6f, textColor, rightTextPaint);
        }
    }

    private void drawThumb(Canvas canvas) {
        // The thumb's center x is (viewWidth-viewHeight)*progress + viewHeight/2 and its radius is
        // viewHeight/3. At 200x76 it moves from x=38 to x=162 with radius 25 (integer division).
        canvas.drawCircle(((viewWidth - viewHeight) * progress) +
                viewHeight / 2, viewHeight / 2, viewHeight / 3, thumbPaint);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // ValueAnimator.ofFloat yields a Float, so the cast unboxes each frame's value before the
        // redraw.
        progress = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawThumb(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured height is forced to 38% of the given width and ignores heightMeasureSpec,
        // so a width of 200 yields a height of 76.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * 0.38F);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These cached sizes drive all drawing; before the first layout they are 0.
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // An UP event during an animation is still consumed (returns true) but changes
                // nothing.
                if (animating) {
                    break;
                }
                // animateToOn and animateToOff run before checked is assigned, because
                // animateColor derives its endpoints from the old value.
                if (mode == 2) {
                    if (checked) {  // OFF
                        animateToOff();
                        checked = false;
                        if (listener != null) {
                            listener.onCheckedChanged(false);
                        }
                    } else { // ON
                        animateToOn();
                        checked = true;
                        if (listener != null) {
                            listener.onCheckedChanged(true);
                        }
                    }
                } else {
                    // Outside mode 2, checked and progress stay as they are and no animation runs;
                    // the listener only hears false.
                    if (listener != null) {
                        listener.onCheckedChanged(false);
                    }
                }
                break;
            // Returning true for DOWN is what makes Android deliver the later UP to this view.
            case MotionEvent.ACTION_DOWN:
                break;
            default:
                // Other actions, such as MOVE or CANCEL, fall through to View's default handling.
                return super.onTouchEvent(event);
        }
        return true;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * This sets the state immediately, with no animation and no listener call. progress and
     * currentColor go straight to the endpoint for the given state.
     */
    public void setChecked(boolean checked, int mode) {
        this.checked = checked;
        this.mode = mode;
        if (this.checked) {
            currentColor = onColor;
            progress = 1.0f;
        } else {
            currentColor = offColor;
            progress = 0f;
        }
        invalidate();
    }

    public interface OnCheckedChangeListener {
        /**
         * include receives the new checked value in mode 2, and always false in other modes.
         */
        void onCheckedChanged(boolean include);
    }
}
