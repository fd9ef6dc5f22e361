/*
 * Builds one step of the add-pharmacy guide as a GuidePage. createView inflates component_view_1,
 * picks the step image by scale, and attaches two helper listeners to the text views. The left
 * view reports onGuidePrevious and the right view reports onGuideNext, each reading this page's
 * package-private listener and position when tapped. The layout type, offsets and flags are fixed
 * values.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.AddPharmacyActivity;
import com.evrimex.smartmedicinebox.userguide.guideview.GuidePage;

public class AddPharmacyGuideLastPage implements GuidePage {
    //当前位置
    int position;
    //监听器
    AddPharmacyActivity.GuideStepListener listener = null;
    //比例
    private float scale;

    public AddPharmacyGuideLastPage(int position, AddPharmacyActivity.GuideStepListener listener, float scale) {
        this.position = position;
        this.listener = listener;
        this.scale = scale;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.component_view_1, null);
        TextView txtLeft = view.findViewById(R.id.txt);
        TextView txtRight = view.findViewById(R.id.txt1);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        // Only an exact 1.375 selects ic_guide_ims_3_1. 1.375 is exactly representable as a float,
        // so a scale of 1.375f matches, while any other value, such as 1.5f, gets ic_guide_ims_3.
        if (this.scale == 1.375) {
            imageView.setImageResource(R.mipmap.ic_guide_ims_3_1);
        } else {
            imageView.setImageResource(R.mipmap.ic_guide_ims_3);
        }
        txtLeft.setOnClickListener(new AddPharmacyGuideLastPageFirstClick(this));
        txtRight.setOnClickListener(new AddPharmacyGuideLastPageSecondClick(this));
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
