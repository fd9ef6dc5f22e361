/*
 * Builds the add-pharmacy guide step that inflates component_view. The caller sets the image's
 * bottom margin, and the given text decides whether the next button and the description view
 * appear. createView assembles the view, and the FirstClick and SecondClick helpers report
 * previous and next with this page's position through the shared listener. getBottomOffset and the
 * other getters return fixed values that do not depend on the constructor arguments.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.AddPharmacyActivity;
import com.evrimex.smartmedicinebox.userguide.guideview.GuidePage;
import com.evrimex.smartmedicinebox.utils.StringUtils;

public class AddPharmacyGuidePage implements GuidePage {
    //位置
    int position;
    //监听器
    AddPharmacyActivity.GuideStepListener listener = null;
    //描述
    private String text;
    //比例
    private float scale;
    /**
     * Holds the bottom offset passed to the constructor. It feeds only the image margin in
     * createView.
     */
    private int bottomMargin;

    public AddPharmacyGuidePage(int position, AddPharmacyActivity.GuideStepListener listener, String text, float scale, int bottomOffset) {
        this.position = position;
        this.listener = listener;
        this.text = text;
        this.scale = scale;
        this.bottomMargin = bottomOffset;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.component_view, null);
        TextView txtLeft = view.findViewById(R.id.txt);
        TextView txtRight = view.findViewById(R.id.txt1);
        TextView txt = view.findViewById(R.id.component_txt);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        // Replaces the image's layout params with wrap-content size, horizontal centring and a
        // bottom margin of bottomMargin plus 200 pixels. For example, an offset of 40 gives a 240
        // px margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, bottomMargin + 200);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(layoutParams);
        if (this.scale == 1.375) {
            imageView.setImageResource(R.mipmap.ic_guide_ims_4_1);
        } else {
            imageView.setImageResource(R.mipmap.ic_guide_ims_4);
        }
        txtLeft.setOnClickListener(new AddPharmacyGuidePageFirstClick(this));
        txtRight.setOnClickListener(new AddPharmacyGuidePageSecondClick(this));
        // Only the emptiness of text matters here; its content is not put into any view. When
        // StringUtils.isEmpty reports it empty, the right (next) view and component_txt become
        // GONE. Otherwise both are made visible.
        if (StringUtils.isEmpty((CharSequence) text)) {
            txtRight.setVisibility(View.GONE);
            txt.setVisibility(View.GONE);
        } else {
            txtRight.setVisibility(View.VISIBLE);
            txt.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public int getLayoutType() {
        return 5;
    }

    @Override
    public int getTopOffset() {
        return 0;
    }

    @Override
    public int getBottomOffset() {
        return 0;
    }

    @Override
    public int getFlags() {
        return 32;
    }
}
