/*
 * Switches the add-medicine popup to its form tab when clicked. It records addType 2 on the
 * activity, gives the second tab the highlighted style, hides the list section and shows the code,
 * name and confirm views inside the activity's popupView. ListTabClickListener applies the
 * opposite styling, so the resource and size values in the two listeners must stay mirrored.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

/**
 * 添加药物表单Tab点击事件监听器
 */
class FormTabClickListener implements View.OnClickListener {

    final EmergencyActivity activity;
    final LinearLayout firstTabLayout;
    final LinearLayout secondTabLayout;
    final TextView firstTabText;
    final TextView secondTabText;
    final LinearLayout listLayout;

    FormTabClickListener(EmergencyActivity activity,
                         LinearLayout firstTabLayout,
                         LinearLayout secondTabLayout,
                         TextView firstTabText,
                         TextView secondTabText,
                         LinearLayout listLayout) {
        this.activity = activity;
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
        this.listLayout = listLayout;
    }

    @Override
    public void onClick(View v) {
        // 2 marks form mode, while the list tab sets 1.
        activity.addType = 2;
        firstTabLayout.setBackgroundResource(R.mipmap.ic_bg_add_medicine_1);
        secondTabLayout.setBackgroundResource(R.mipmap.ic_bg_add_medicine);
        // The selected tab's text is 14 and white, and the unselected tab's text is 12 in the
        // input line color.
        firstTabText.setTextSize(12);
        firstTabText.setTextColor(activity.getResources().getColor(R.color.input_line_color));
        secondTabText.setTextSize(14);
        secondTabText.setTextColor(activity.getResources().getColor(R.color.white));
        //隐藏列表选项
        listLayout.setVisibility(View.GONE);

        //显示添加选项
        activity.popupView.findViewById(R.id.code_layout).setVisibility(View.VISIBLE);
        activity.popupView.findViewById(R.id.name_layout).setVisibility(View.VISIBLE);
        activity.popupView.findViewById(R.id.affirm).setVisibility(View.VISIBLE);
    }
}
