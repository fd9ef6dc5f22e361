/*
 * Builds the final step of the medication plan guide. createView inflates component_view_5, shows
 * ic_guide_3 or its "_1" variant by scale, and wires the left and right text views to onPrevious
 * and onNext on the PlanDoseListener. The step and listener fields are package-private so the
 * click helpers can read them at tap time. The layout type is 2, the offsets are zero and the
 * flags are 32.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.MedicationPlanActivity;
import com.evrimex.smartmedicinebox.userguide.guideview.GuidePage;

public class MedicationGuideLastPage implements GuidePage {
    /**
     * The step number handed back to the listener on each tap.
     */
    int step;
    //监听器
    MedicationPlanActivity.PlanDoseListener listener = null;
    //比例
    private float scale;

    public MedicationGuideLastPage(int step, MedicationPlanActivity.PlanDoseListener listener, float scale) {
        this.step = step;
        this.listener = listener;
        this.scale = scale;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.component_view_5, null);
        TextView txtLeft = view.findViewById(R.id.txt);
        TextView txtRight = view.findViewById(R.id.txt1);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        // Exactly 1.375 selects ic_guide_3_1; any other scale shows ic_guide_3.
        if (this.scale == 1.375) {
            imageView.setImageResource(R.mipmap.ic_guide_3_1);
        } else {
            imageView.setImageResource(R.mipmap.ic_guide_3);
        }
        txtLeft.setOnClickListener(new MedicationGuideLastPageFirstClick(this));
        txtRight.setOnClickListener(new MedicationGuideLastPageSecondClick(this));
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
