/*
 * Switches the same popup to its list tab. It sets addType 1 and gives the first tab the
 * highlighted 14-size white style and the second tab the 12-size muted one. It then hides the code
 * and name inputs and shows the list section. Which part of the list section appears, and whether
 * the confirm view is offered, depend on whether the activity's families collection is empty at
 * click time.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

/**
 * 添加药物列表Tab点击事件监听器
 */
class ListTabClickListener implements View.OnClickListener {

    final EmergencyActivity activity;
    final LinearLayout firstTabLayout;
    final LinearLayout secondTabLayout;
    final TextView firstTabText;
    final TextView secondTabText;
    final LinearLayout listLayout;
    final LinearLayout nonEmptyLayout;
    final LinearLayout emptyLayout;

    ListTabClickListener(EmergencyActivity activity,
                         LinearLayout firstTabLayout,
                         LinearLayout secondTabLayout,
                         TextView firstTabText,
                         TextView secondTabText,
                         LinearLayout listLayout,
                         LinearLayout nonEmptyLayout,
                         LinearLayout emptyLayout) {
        this.activity = activity;
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
        this.listLayout = listLayout;
        this.nonEmptyLayout = nonEmptyLayout;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void onClick(View v) {
        // 1 marks list mode, while the form tab sets 2.
        activity.addType = 1;
        firstTabLayout.setBackgroundResource(R.mipmap.ic_bg_add_medicine);
        secondTabLayout.setBackgroundResource(R.mipmap.ic_bg_add_medicine_1);
        firstTabText.setTextSize(14);
        firstTabText.setTextColor(activity.getResources().getColor(R.color.white));
        secondTabText.setTextSize(12);
        secondTabText.setTextColor(activity.getResources().getColor(R.color.input_line_color));

        //隐藏添加选项
        activity.popupView.findViewById(R.id.code_layout).setVisibility(View.GONE);
        activity.popupView.findViewById(R.id.name_layout).setVisibility(View.GONE);

        //显示列表选项
        listLayout.setVisibility(View.VISIBLE);
        // With no families there is nothing to confirm, so the empty placeholder shows and affirm
        // is hidden. With one or more families, the list and affirm show. The check runs on every
        // click, so the outcome follows families as it stands when the tab is tapped.
        if (activity.families.size() == 0) {
            nonEmptyLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            activity.popupView.findViewById(R.id.affirm).setVisibility(View.GONE);
        } else {
            nonEmptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            activity.popupView.findViewById(R.id.affirm).setVisibility(View.VISIBLE);
        }
    }
}
