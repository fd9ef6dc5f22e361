/*
 * Builds the intermediate steps of the medication plan guide from component_view_4. The step
 * number chooses both the image and which of the two text buttons stay visible. Taps on the left
 * and right views reach onPrevious and onNext of the PlanDoseListener with this page's step,
 * through the helper listener classes.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.MedicationPlanActivity;
import com.evrimex.smartmedicinebox.userguide.guideview.GuidePage;

public class MedicationGuidePage implements GuidePage {
    //位置
    int step;
    //监听器
    MedicationPlanActivity.PlanDoseListener listener = null;
    //比例
    private float scale;

    public MedicationGuidePage(int step, MedicationPlanActivity.PlanDoseListener listener, float scale) {
        this.step = step;
        this.listener = listener;
        this.scale = scale;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.component_view_4, null);
        TextView txtLeft = view.findViewById(R.id.txt);
        TextView txtRight = view.findViewById(R.id.txt1);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        // Steps 2 and 6 hide both buttons, and steps 4 and 5 hide only the right one. Any other
        // step sets no image and leaves both views as the layout defines them.
        if (step == 2) {
            if (this.scale == 1.375) {
                imageView.setImageResource(R.mipmap.ic_guide_2_1);
            } else {
                imageView.setImageResource(R.mipmap.ic_guide_2);
            }
            txtRight.setVisibility(View.GONE);
            txtLeft.setVisibility(View.GONE);

        } else if (step == 4) {
            if (this.scale == 1.375) {
                imageView.setImageResource(R.mipmap.ic_guide_4_1);
            } else {
                imageView.setImageResource(R.mipmap.ic_guide_4);
            }
            txtRight.setVisibility(View.GONE);
        } else if (step == 5) {
            if (this.scale == 1.375) {
                imageView.setImageResource(R.mipmap.ic_guide_5_1);
            } else {
                imageView.setImageResource(R.mipmap.ic_guide_5);
            }
            txtRight.setVisibility(View.GONE);
        } else if (step == 6) {
            if (this.scale == 1.375) {
                // Step 6 uses the ic_pharmacy_mask images rather than an ic_guide image, still
                // with the "_1" variant for scale 1.375.
                imageView.setImageResource(R.mipmap.ic_pharmacy_mask_1);
            } else {
                imageView.setImageResource(R.mipmap.ic_pharmacy_mask);
            }
            txtRight.setVisibility(View.GONE);
            txtLeft.setVisibility(View.GONE);
        }
        // Listeners are attached even to views set to GONE. A GONE view is neither drawn nor
        // receives taps, so for steps 2 and 6 neither handler can fire.
        txtLeft.setOnClickListener(new MedicationGuidePageFirstClick(this));
        txtRight.setOnClickListener(new MedicationGuidePageSecondClick(this));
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
