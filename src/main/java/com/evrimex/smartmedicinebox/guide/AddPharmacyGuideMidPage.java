/*
 * Builds a middle step of the add-pharmacy guide from component_view_2, where both position and
 * scale choose the image. Tapping the left or right text view calls onGuidePrevious or onGuideNext
 * through the helper listener classes. Each call reads this page's position and listener at tap
 * time. Unlike the last page, getLayoutType returns 2; the offsets are zero and the flags are
 * fixed at 32.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.AddPharmacyActivity;
import com.evrimex.smartmedicinebox.userguide.guideview.GuidePage;

public class AddPharmacyGuideMidPage implements GuidePage {
    //当前步骤位置
    int position;
    //监听器
    AddPharmacyActivity.GuideStepListener listener = null;
    //比例
    private float scale;

    public AddPharmacyGuideMidPage(int position, AddPharmacyActivity.GuideStepListener listener, float scale) {
        this.position = position;
        this.listener = listener;
        this.scale = scale;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.component_view_2, null);
        TextView txtLeft = view.findViewById(R.id.txt);
        TextView txtRight = view.findViewById(R.id.txt1);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        // Only positions 5 and 6 have images. For any other position no resource is set here, so
        // the ImageView keeps whatever component_view_2 defines.
        if (position == 5) {
            // Exactly 1.375 picks the "_1" variant. For example, position 6 with scale 1.375f
            // shows ic_guide_ims_6_1, and with 1.0f shows ic_guide_ims_6.
            if (this.scale == 1.375) {
                imageView.setImageResource(R.mipmap.ic_guide_ims_5_1);
            } else {
                imageView.setImageResource(R.mipmap.ic_guide_ims_5);
            }
        } else if (position == 6) {
            if (this.scale == 1.375) {
                imageView.setImageResource(R.mipmap.ic_guide_ims_6_1);
            } else {
                imageView.setImageResource(R.mipmap.ic_guide_ims_6);
            }
        }
        txtLeft.setOnClickListener(new AddPharmacyGuideMidPageFirstClick(this));
        txtRight.setOnClickListener(new AddPharmacyGuideMidPageSecondClick(this));
        return view;
    }

    @Override
    public int getLayoutType() {
        return 2;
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
