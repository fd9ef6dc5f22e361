/*
 * Builds the medication plan guide page from component_view_3, showing ic_guide_1, or ic_guide_1_1
 * when scale is exactly 1.375. Its left and right text views send onPrevious and onNext with this
 * page's step to the PlanDoseListener via the helper listener classes. Unlike the other medication
 * pages, it reports layout type 4 and a bottom offset of 10, the same values PrevNextGuidePage
 * returns.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.MedicationPlanActivity;
import com.evrimex.smartmedicinebox.userguide.guideview.GuidePage;

public class MedicationGuideSinglePage implements GuidePage {
    //位置
    int step;
    //监听器
    MedicationPlanActivity.PlanDoseListener listener = null;
    //比例
    private float scale;

    public MedicationGuideSinglePage(int step, MedicationPlanActivity.PlanDoseListener listener, float scale) {
        this.step = step;
        this.listener = listener;
        this.scale = scale;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.component_view_3, null);
        TextView txtLeft = view.findViewById(R.id.txt);
        TextView txtRight = view.findViewById(R.id.txt1);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        if (this.scale == 1.375) {
            imageView.setImageResource(R.mipmap.ic_guide_1_1);
        } else {
            imageView.setImageResource(R.mipmap.ic_guide_1);
        }
        txtLeft.setOnClickListener(new MedicationGuideSinglePageFirstClick(this));
        txtRight.setOnClickListener(new MedicationGuideSinglePageSecondClick(this));
        return view;
    }

    @Override
    public int getLayoutType() {
        return 4;
    }

    @Override
    public int getTopOffset() {
        return 0;
    }

    /**
     * This is the only non-zero bottom offset among the medication pages; the guide framework
     * reads it.
     */
    @Override
    public int getBottomOffset() {
        return 10;
    }

    @Override
    public int getFlags() {
        return 32;
    }
}
