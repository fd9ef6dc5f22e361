/*
 * Shows a paged banner of drawable resource ids. Each page is built from a layout holding an
 * image, back and forward text arrows and a jump button. Each page loads its id into the image
 * with Picasso, hides the back arrow on the first page and the forward arrow on the last, and
 * shows the jump button only on the last page. The arrows move the pager by one page, and the jump
 * button notifies the listener set through setOnJumpClickL. The scale stored by FontSize picks the
 * text size and button width as pages are built.
 */
package com.evrimex.smartmedicinebox.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.widget.banner.widget.Banner.BaseIndicatorBanner;
import com.squareup.picasso.Picasso;

public class SimplePharmacyBanner extends
        BaseIndicatorBanner<Integer, SimplePharmacyBanner> {


    /**
     * Compared by exact equality in onCreateItemView; it stays 0.0 until FontSize is called, which
     * gives the smaller sizes.
     */
    private double fontSizeScale;

    /**
     * Only pages created after this call use the new scale; pages already built keep their sizes.
     */
    public void FontSize(double fontSizeScale){
        this.fontSizeScale=fontSizeScale;

    }
    public SimplePharmacyBanner(Context context) {
        this(context, null, 0);

    }

    public SimplePharmacyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimplePharmacyBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setBarShowWhenLast(false);//最后一页不显示指示条
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.adapter_pharmacy_banner, null);
        final ImageView imageView = inflate.findViewById(R.id.iv);
        TextView leftBack = inflate.findViewById(R.id.left_back);
        TextView rightBack = inflate.findViewById(R.id.right_back);
        Button tv_jump = inflate.findViewById(R.id.tv_jump);
        // Only a scale of exactly 1.375 gives 20sp text and a 400px jump button; any other value,
        // such as 1.0, gets 14sp and 300px.
        if (fontSizeScale==1.375){
            leftBack.setTextSize(20.0F);
            rightBack.setTextSize(20.0F);
            tv_jump.setTextSize(20.0F);
            // The cast needs the jump button's parent in the layout to be a RelativeLayout, and
            // the width is in pixels.
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) tv_jump.getLayoutParams();
            layoutParams.width=400;
            tv_jump.setLayoutParams(layoutParams);
        }else {
            leftBack.setTextSize(14.0F);
            rightBack.setTextSize(14.0F);
            tv_jump.setTextSize(14.0F);
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) tv_jump.getLayoutParams();
            layoutParams.width=300;
            tv_jump.setLayoutParams(layoutParams);
        }

        Integer s = mDatas.get(position);

        // With a single item the page is both first and last, so both arrows hide and only the
        // jump button shows.
        if(position==mDatas.size()-1){
            tv_jump.setVisibility(VISIBLE);
        }else {
            tv_jump.setVisibility(GONE);
        }

        if (position==0){
            leftBack.setVisibility(GONE);
        }else {
            leftBack.setVisibility(VISIBLE);
        }
        if (position==mDatas.size()-1){
            rightBack.setVisibility(GONE);
        }else {
            rightBack.setVisibility(VISIBLE);
        }

        leftBack.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                int curPage = mViewPager.getCurrentItem();
                // The arrow is hidden on page 0, so it can only be clicked where an earlier page
                // exists.
                mViewPager.setCurrentItem(--curPage);
            }
        });
        rightBack.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                int curPage = mViewPager.getCurrentItem();
                // The arrow is hidden on the last page, so it can only be clicked where a later
                // page exists.
                mViewPager.setCurrentItem(++curPage);
            }
        });

        // Picasso's load(int) treats the item as a drawable resource id.
        Picasso.with(mContext)
                .load(s.intValue())
                .into(imageView);

        tv_jump.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (onJumpClickL != null) {
                    onJumpClickL.onJumpClick();
                }
            }
        });

        return inflate;
    }

    public interface OnJumpClickL {
        void onJumpClick();
    }

    /**
     * Read at click time, so a listener set after pages are built still receives their clicks.
     */
    private OnJumpClickL onJumpClickL;

    public void setOnJumpClickL(OnJumpClickL onJumpClickL) {
        this.onJumpClickL = onJumpClickL;
    }

}
