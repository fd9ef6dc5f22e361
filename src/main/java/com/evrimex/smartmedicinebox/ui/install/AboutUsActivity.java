/*
 * Static "about us" screen under the shared toolbar. It sets the layout, binds views with
 * ButterKnife and supplies the toolbar title.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;

public class AboutUsActivity extends ToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
    }

    @Override
    protected String getTitleText() {
        // Returned to ToolbarActivity, which uses it as the screen's title text.
        return "关于我们";
    }
}
