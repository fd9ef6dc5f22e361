package com.evrimex.smartmedicinebox.ui.widget.banner.widget.Banner;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged banner with a row of indicator dots at the bottom. Subclasses make the page views from
 * mDatas in onCreateItemView; the setters chain and startScroll shows the source. Unless turned
 * off, the pages move on by themselves every 5 seconds.
 *
 * @param <E> type of one item of the source
 * @param <T> the subclass, returned by the setters
 */
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends RelativeLayout {
    private static final long SCROLL_PERIOD = 5000;

    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();
    protected ViewPager mViewPager;

    private final LinearLayout bar;
    private final List<View> indicators = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float density;
    private float indicatorWidth = 6;
    private float indicatorHeight = 6;
    private float indicatorGap = 8;
    private float indicatorCornerRadius = 3;
    private int selectColor = 0xffffffff;
    private int unselectColor = 0x88ffffff;
    private Class<? extends Animator> selectAnimClass;
    private boolean autoScrollEnable = true;
    private boolean barShowWhenLast = true;
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
                handler.postDelayed(this, SCROLL_PERIOD);
            }
        }
    };

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        density = context.getResources().getDisplayMetrics().density;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bar, barParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position, true);
            }
        });
    }

    /**
     * Makes the view of the page at position, an index into mDatas.
     */
    public abstract View onCreateItemView(int position);

    /** In dp, like the height, gap and corner radius below. */
    public T setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        return self();
    }

    public T setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return self();
    }

    public T setIndicatorGap(float indicatorGap) {
        this.indicatorGap = indicatorGap;
        return self();
    }

    public T setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.indicatorCornerRadius = indicatorCornerRadius;
        return self();
    }

    public T setIndicatorSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return self();
    }

    public T setIndicatorUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
        return self();
    }

    /**
     * The animation (made with its no-argument constructor) played on a dot when it becomes the
     * selected one.
     */
    public T setSelectAnimClass(Class<? extends Animator> selectAnimClass) {
        this.selectAnimClass = selectAnimClass;
        return self();
    }

    public T setTransformerClass(Class<? extends ViewPager.PageTransformer> transformerClass) {
        try {
            mViewPager.setPageTransformer(true, transformerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return self();
    }

    /**
     * Padding of the indicator row, in dp.
     */
    public T barPadding(float left, float top, float right, float bottom) {
        bar.setPadding(dp(left), dp(top), dp(right), dp(bottom));
        return self();
    }

    /**
     * The items, one a page; a list of another declared type (a List<Object> of ids) is taken as
     * it is.
     */
    @SuppressWarnings("unchecked")
    public T setSource(List<?> list) {
        mDatas = list == null ? new ArrayList<E>() : (List<E>) list;
        return self();
    }

    public T setAutoScrollEnable(boolean autoScrollEnable) {
        this.autoScrollEnable = autoScrollEnable;
        return self();
    }

    /**
     * False hides the indicator row on the last page.
     */
    public T setBarShowWhenLast(boolean barShowWhenLast) {
        this.barShowWhenLast = barShowWhenLast;
        return self();
    }

    /**
     * Shows the source from its first page, with one dot for each page, and starts the automatic
     * paging when it is enabled.
     */
    public void startScroll() {
        handler.removeCallbacks(scrollTask);
        mViewPager.setAdapter(new ItemAdapter());
        bar.removeAllViews();
        indicators.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(indicatorWidth), dp(indicatorHeight));
            params.leftMargin = i == 0 ? 0 : dp(indicatorGap);
            bar.addView(dot, params);
            indicators.add(dot);
        }
        updateIndicators(0, false);
        if (autoScrollEnable && mDatas.size() > 1) {
            handler.postDelayed(scrollTask, SCROLL_PERIOD);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(scrollTask);
        if (autoScrollEnable && mViewPager.getAdapter() != null && mDatas.size() > 1) {
            handler.postDelayed(scrollTask, SCROLL_PERIOD);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    private void updateIndicators(int position, boolean animate) {
        for (int i = 0; i < indicators.size(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dp(indicatorCornerRadius));
            shape.setColor(i == position ? selectColor : unselectColor);
            indicators.get(i).setBackground(shape);
        }
        bar.setVisibility(!barShowWhenLast && position == mDatas.size() - 1 ? GONE : VISIBLE);
        if (animate && selectAnimClass != null && position < indicators.size()) {
            try {
                Animator anim = selectAnimClass.getDeclaredConstructor().newInstance();
                anim.setTarget(indicators.get(position));
                anim.start();
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }

    private int dp(float value) {
        return Math.round(value * density);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    private class ItemAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = onCreateItemView(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
