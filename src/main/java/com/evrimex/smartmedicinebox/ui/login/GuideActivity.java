/*
 * Shows a swipeable guide banner of four splash images with a small dot indicator. Auto-scroll is
 * off, so the user pages manually, and the jump action goes to a GuideJumpListener built with this
 * activity.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.widget.SimpleGuideBanner;
import com.evrimex.smartmedicinebox.ui.widget.banner.anim.select.ZoomInEnter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The order of the list is the order of the pages.
        List<Integer> mList = new ArrayList<>();
        mList.add(R.mipmap.splash_1);
        mList.add(R.mipmap.splash_2);
        mList.add(R.mipmap.splash_3);
        mList.add(R.mipmap.splash_4);
        SimpleGuideBanner sgb=findViewById(R.id.sgb);
        // Each call in the chain returns the banner, so the dot styling, the image list and the
        // scroll setting are all applied before startScroll runs at the end. The dots are 6 by 6
        // with a gap of 12 and a corner radius of 3.5; they are darker grey when selected and pale
        // grey when not.
        sgb.setIndicatorWidth(6f)
                .setIndicatorHeight(6f)
                .setIndicatorSelectColor(Color.parseColor("#a2a9ac"))
                .setIndicatorUnselectColor(Color.parseColor("#e3e7e9"))
                .setIndicatorGap(12f)
                .setIndicatorCornerRadius(3.5f)
                .setSelectAnimClass(ZoomInEnter.class)
                .barPadding(0f, 10f, 0f, 10f)//底部indicator外边距
                .setSource(mList)
                .setAutoScrollEnable(false)
                .startScroll();
        sgb.setOnJumpClickL(new GuideJumpListener(this));
    }
}
