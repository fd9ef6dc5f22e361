package com.evrimex.smartmedicinebox.userguide.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guided-tour overlay: dims the activity except for a rounded hole around the target view and
 * places the builder's pages next to that hole. A touch on the highlighted view goes through to it;
 * other touches go through only when outsideTouchable is set, and close the guide when autoDismiss
 * is set.
 */
public class GuideView {
    /**
     * The overlay while the guide is on screen; null before show and after dismiss.
     */
    public View maskView;
    private final GuideBuilder builder;

    GuideView(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (maskView != null) {
            return;
        }
        View target = builder.targetView != null ? builder.targetView : activity.findViewById(builder.targetViewId);
        MaskView mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (GuidePage page : builder.pages) {
            View view = page.createView(inflater);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            mask.addView(view, lp == null ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(lp.width, lp.height));
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        maskView = mask;
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        if (maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final View target;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        MaskView(Context context, View target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            path.setFillType(Path.FillType.EVEN_ODD);
        }

        /**
         * The highlighted area in this view's coordinates, or null when there is no laid-out target.
         */
        private RectF targetRect() {
            if (target == null || target.getWidth() == 0) {
                return null;
            }
            int[] t = new int[2];
            int[] m = new int[2];
            target.getLocationInWindow(t);
            getLocationInWindow(m);
            int pad = builder.highTargetPadding;
            return new RectF(t[0] - m[0] - pad, t[1] - m[1] - pad,
                    t[0] - m[0] + target.getWidth() + pad, t[1] - m[1] + target.getHeight() + pad);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            RectF rect = targetRect();
            if (rect == null) {
                rect = new RectF(0, getHeight() / 2f, getWidth(), getHeight() / 2f);
            }
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                GuidePage page = builder.pages.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float above = page.getTopOffset() * density;
                float below = page.getBottomOffset() * density;
                float x = page.getFlags() == 32 ? rect.centerX() - w / 2f : rect.left;
                float y;
                if (page.getLayoutType() == 2) {
                    y = rect.top - h - below;
                } else if (page.getLayoutType() == 5) {
                    y = rect.top + above;
                } else {
                    y = rect.bottom + above;
                }
                x = Math.max(0, Math.min(x, getWidth() - w));
                y = Math.max(0, Math.min(Math.max(y, above), getHeight() - h - below));
                child.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            RectF rect = targetRect();
            if (rect != null && !builder.overlayTarget) {
                path.addRoundRect(rect, builder.highTargetCorner, builder.highTargetCorner, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            RectF rect = targetRect();
            boolean onTarget = rect != null && rect.contains(event.getX(), event.getY());
            if (onTarget ? !builder.overlayTarget : builder.outsideTouchable) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP && builder.autoDismiss && !onTarget) {
                dismiss();
            }
            return true;
        }
    }
}
