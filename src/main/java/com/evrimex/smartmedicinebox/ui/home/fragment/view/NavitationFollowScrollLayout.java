package com.evrimex.smartmedicinebox.ui.home.fragment.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tab titles, itemWidth dp each, that follows a ViewPager: a tap on a title shows its page,
 * and when a page is selected the row scrolls so that its title sits in the middle, coloured
 * selectColor (the others unselectColor).
 */
public class NavitationFollowScrollLayout extends RelativeLayout {
    HorizontalScrollView scrollView;
    List<TextView> textViews = new ArrayList<>();
    int itemWidth = 80;
    int scrollOffset;
    int selectColor = Color.parseColor("#2F7BEE");
    int unselectColor = Color.parseColor("#666666");
    private final LinearLayout titleLayout;

    public NavitationFollowScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        titleLayout = new LinearLayout(context);
        scrollView.addView(titleLayout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setViewPager(final ViewPager viewPager, String[] titles) {
        titleLayout.removeAllViews();
        textViews.clear();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, dip2px(getContext(), 10), 0, dip2px(getContext(), 10));
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            titleLayout.addView(title, new LinearLayout.LayoutParams(dip2px(getContext(), itemWidth), LinearLayout.LayoutParams.WRAP_CONTENT));
            textViews.add(title);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                post(new NavigationScrollRunnable(NavitationFollowScrollLayout.this, position));
            }
        });
        updateTabColors(textViews, selectColor, unselectColor, viewPager.getCurrentItem());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollOffset = (w - dip2px(getContext(), itemWidth)) / 2;
    }

    void updateTabColors(List<TextView> textViews, int selectColor, int unselectColor, int position) {
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(i == position ? selectColor : unselectColor);
        }
    }

    static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
