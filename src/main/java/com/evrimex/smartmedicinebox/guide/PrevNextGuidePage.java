/*
 * Builds the first two steps of the add-pharmacy guide entirely in code, as a vertical layout of
 * the step image, the caller's description and a row holding "上一步" and "下一步" buttons. Step and
 * scale together choose the image, and step 1 hides the previous button while keeping its space.
 * The buttons hand this page's step to onGuidePrevious and onGuideNext through the helper click
 * classes. The outer layout gets a click handler that does nothing. The layout type is 4, the top
 * offset 0, the bottom offset 10 and the flags 32, all fixed.
 */
package com.evrimex.smartmedicinebox.guide;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.AddPharmacyActivity;
import com.evrimex.smartmedicinebox.userguide.guideview.GuidePage;

/**
 * 上一步下一步
 */
public class PrevNextGuidePage implements GuidePage {
    //第几步
    int step;
    //描述
    private String text;
    //监听器
    AddPharmacyActivity.GuideStepListener listener = null;
    //比例
    private float scale;


    /**
     * Only stores the arguments. Nothing is built until createView runs, and each call to
     * createView creates a fresh view tree.
     */
    public PrevNextGuidePage(String text, int step, AddPharmacyActivity.GuideStepListener listener, float scale) {
        this.text = text;
        this.step = step;
        this.listener = listener;
        this.scale = scale;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Builds the whole page in code instead of inflating a layout: an image and the
        // description above a row holding two buttons.
        LinearLayout parentLayout = new LinearLayout(inflater.getContext());
        // The root fills the parent's width and wraps its content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        parentLayout.setLayoutParams(params);

        LinearLayout childLayout = new LinearLayout(parentLayout.getContext());
        childLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        childLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Centres the pair of buttons horizontally inside the full-width row.
        childLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView btnLeft = new TextView(childLayout.getContext());
        btnLeft.setText("上一步");
        btnLeft.setTextColor(inflater.getContext().getResources().getColor(R.color.white));
        // A bare setTextSize value is in scaled pixels, so 16 follows the user's font size
        // setting.
        btnLeft.setTextSize(16);
        FrameLayout.LayoutParams leftParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 80 above each button, plus 300 to the right of the previous
        // button, which forms the gap between the pair.
        leftParam.setMargins(0, 80, 300, 0);
        btnLeft.setLayoutParams(leftParam);
        btnLeft.setBackground(inflater.getContext().getDrawable(R.drawable.bg_component_bule_4dp));
        Drawable drawableLeft = inflater.getContext().getResources().getDrawable(R.mipmap.ic_bule_left);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // the icon's minimum size first. The arrow then sits left of the text with 10 px between
        // them.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        btnLeft.setCompoundDrawablePadding(10);
        btnLeft.setCompoundDrawables(drawableLeft, null, null, null);
        btnLeft.setPadding(50, 5, 50, 5);
        btnLeft.setOnClickListener(new PrevNextGuidePagePrevClick(this));


        TextView btnRight = new TextView(childLayout.getContext());
        btnRight.setText("下一步");
        btnRight.setTextColor(inflater.getContext().getResources().getColor(R.color.white));
        btnRight.setTextSize(16);
        FrameLayout.LayoutParams rightParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParam.setMargins(0, 80, 0, 0);
        btnRight.setLayoutParams(rightParam);
        btnRight.setBackground(inflater.getContext().getDrawable(R.drawable.bg_component_bule_4dp));
        Drawable drawableRight = inflater.getContext().getResources().getDrawable(R.mipmap.ic_bule_right);
        drawableRight.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        btnRight.setCompoundDrawablePadding(10);
        // The right arrow goes in the end slot so it follows the "下一步" text.
        btnRight.setCompoundDrawables(null, null, drawableRight, null);
        btnRight.setPadding(50, 5, 50, 5);
        btnRight.setOnClickListener(new PrevNextGuidePageNextClick(this));

        childLayout.removeAllViews();
        childLayout.addView(btnLeft);
        childLayout.addView(btnRight);

        // This text view shows the description between the image and the buttons.
        TextView textView = new TextView(inflater.getContext());
        textView.setText(text);
        textView.setTextColor(inflater.getContext().getResources().getColor(R.color.white));
        textView.setTextSize(16);

        ImageView imageView = new ImageView(inflater.getContext());
        // Scale is tested first, then step, and exactly 1.375 picks the "_1" images. Step 1 makes
        // the previous button INVISIBLE rather than GONE, so it keeps its width and 300 px margin,
        // and the next button stays where it sits on step 2. Any other step sets no image and
        // leaves the previous button visible.
        if (this.scale == 1.375) {
            if (this.step == 1) {
                imageView.setImageResource(R.mipmap.ic_guide_ims_1_1);
                btnLeft.setVisibility(View.INVISIBLE);
            } else if (this.step == 2) {
                imageView.setImageResource(R.mipmap.ic_guide_ims_2_1);
                btnLeft.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.step == 1) {
                imageView.setImageResource(R.mipmap.ic_guide_ims_1);
                btnLeft.setVisibility(View.INVISIBLE);
            } else if (this.step == 2) {
                imageView.setImageResource(R.mipmap.ic_guide_ims_2);
                btnLeft.setVisibility(View.VISIBLE);
            }
        }


        parentLayout.removeAllViews();
        parentLayout.addView(imageView);
        parentLayout.addView(textView);
        parentLayout.addView(childLayout);

        // Setting a listener makes the root clickable, so taps on its blank areas are consumed by
        // the empty handler and change no step.
        parentLayout.setOnClickListener(new PrevNextGuidePageBlankClick(this));
        return parentLayout;

    }

    @Override
    public int getLayoutType() {
        return 4;
    }

    @Override
    public int getTopOffset() {
        return 0;
    }

    @Override
    public int getBottomOffset() {
        return 10;
    }

    @Override
    public int getFlags() {
        return 32;
    }
}
