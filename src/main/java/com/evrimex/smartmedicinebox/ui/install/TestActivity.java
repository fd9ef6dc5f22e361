/*
 * Screen for trying out the font scale and the multi-select calendar. onCreate binds views through
 * ButterKnife, preselects five calendar days, attaches the calendar log listeners and the slider
 * callback, and restores the slider position from the saved scale. FontSizeChangeListener writes
 * fontScale and fontSizeChanged while the user moves the slider, and the setfont button saves
 * fontScale and restarts at MainActivity. getResources pins the font scale to 1 so sp dimensions
 * here ignore the system font setting.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrimex.smartmedicinebox.AppManager;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.FontSizeView;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarBaseBlock;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarDay;
import com.evrimex.smartmedicinebox.ui.install.view.MoreSelectCalendar;
import com.evrimex.smartmedicinebox.utils.ActivityNavigator;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;

public class TestActivity extends ToolbarActivity {
    /**
     * The three sample labels that applyTextSize resizes together; TestActivity_ViewBinding
     * assigns them.
     */
    TextView tv_font_size1;
    TextView tv_font_size2;
    TextView tv_font_size3;

    MoreSelectCalendar calendar;
    /**
     * Set by FontSizeChangeListener: true once the slider rests on a position other than
     * defaultPosition.
     */
    boolean fontSizeChanged;
    FontSizeView fsvFontSize;
    /**
     * Slider scale, 0.875 plus 0.125 per step; saved by the setfont click.
     */
    float fontScale;
    /**
     * Slider position derived in onCreate from the saved scale; 1 when no usable value is stored.
     */
    int defaultPosition;
    @Override
    protected String getTitleText() {
        return "测试界面";
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale=1;
        res.updateConfiguration(config, res.getDisplayMetrics() );
        return res;
    }

    public void onClick(View view) {
        // Reached from the four debounced listeners; amplification, normal and reduction store
        // font levels 1, 2 and 3 through AppInfo.
        switch (view.getId()) {
            case R.id.amplification:
                AppInfo.setFontLevel(this,1);
                Button amplification=findViewById(R.id.amplification);
                Button reduction=findViewById(R.id.reduction);
                Button normal=findViewById(R.id.normal);

                break;
            case R.id.normal:
                AppInfo.setFontLevel(this,2);

                break;
            case R.id.reduction:
                AppInfo.setFontLevel(this, 3);
                break;
            case R.id.setfont:
                // Saved under the same key that onCreate reads back to place the slider.
                PreferenceUtils.put(this,"字体大小调整",fontScale);
                AppManager.getInstance().finishAllActivities();
                ActivityNavigator.startActivity(this, MainActivity.class,true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Must run before fsvFontSize is used below, because the binding is what assigns
        // fsvFontSize and the label fields.
        ButterKnife.bind(this);
        calendar =  findViewById(R.id.dld);
        calendar.setBaseBlock(new CalendarBaseBlock());

        CalendarDay day1 = new CalendarDay();
        day1.day = 20;
        day1.month = 6;
        day1.year = 2020;

        CalendarDay day2 = new CalendarDay();
        day2.day = 21;
        day2.month = 6;
        day2.year = 2020;

        CalendarDay day3 = new CalendarDay();
        day3.day = 22;
        day3.month = 6;
        day3.year = 2020;

        CalendarDay day4 = new CalendarDay();
        day4.day = 23;
        day4.month = 6;
        day4.year = 2020;

        CalendarDay day5 = new CalendarDay();
        day5.day = 28;
        day5.month = 6;
        day5.year = 2020;

        calendar.addSelectedDay(day1);
        calendar.addSelectedDay(day2);
        calendar.addSelectedDay(day3);
        calendar.addSelectedDay(day4);
        calendar.addSelectedDay(day5);

        findViewById(R.id.arranged_layout).setOnClickListener(new ArrangedLayoutClickListener(this));
        findViewById(R.id.chushihua).setOnClickListener(new ResetCalendarClickListener(this));
        fsvFontSize.setChangeCallbackListener(new FontSizeChangeListener(this));
        // The stored object is cast to Float; the 0.00f default stands for no saved scale.
        double fontPsize=(Float)PreferenceUtils.get(this,"字体大小调整",0.00f);
        // map the stored scale back to a slider position (scale = position * 0.125 + 0.875)
        if (fontPsize>0.5){
         // A saved 1.125 gives (1.125 - 0.875) / 0.125 = 2; multiples of 0.125 are exact in
         // binary, so the int cast loses no step.
         defaultPosition=(int)((fontPsize-0.875)/0.125);
        }else {
         // Any value at or below 0.5, including the default 0, falls back to position 1, which
         // matches scale 1.0.
         defaultPosition=1;
        }
        fsvFontSize.setDefaultPosition(defaultPosition);
    }

    void applyTextSize(int paramInt) {
        // TextView.setTextSize(float) uses sp units, so the value from FontSizeChangeListener is
        // applied as sp.
        tv_font_size1.setTextSize(paramInt);
        tv_font_size2.setTextSize(paramInt);
        tv_font_size3.setTextSize(paramInt);
    }
}
