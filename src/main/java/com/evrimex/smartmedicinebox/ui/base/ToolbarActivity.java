/*
 * Activity base that puts a Toolbar from the layout in place as the action bar. It clears the
 * default title, adds a back icon that finishes the activity, and fills a custom title view from
 * getTitleText.
 */
package com.evrimex.smartmedicinebox.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evrimex.smartmedicinebox.R;

public abstract class ToolbarActivity extends BaseActivity {

    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Overrides the layout-id form so every subclass layout goes through the toolbar setup. The
     * toolbar and title views are optional; when R.id.tb_id is absent, the layout is set as is.
     */
    @Override
    public void setContentView(int layoutResID) {
        // No parent is given, so the attachToRoot argument has no effect and the root view of the
        // layout is returned.
        View contentView = LayoutInflater.from(this).inflate
                (layoutResID, null, true);

        // 获取 工具栏
        toolbar = (Toolbar) contentView.findViewById(R.id.tb_id);

        if (toolbar != null) {
            //隐藏默认的标题
            toolbar.setTitle("");

            // Sets the Toolbar as the activity's app bar (action bar).
            setSupportActionBar(toolbar);

            // 设置返回按钮
            toolbar.setNavigationIcon(R.mipmap.ic_back);
            toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this));

            // 设置标题
            TextView mTitle = (TextView) toolbar.findViewById(R.id.tv_toolbar_title);
            if (mTitle != null) {
                mTitle.setText(getTitleText());
            }
        }

        // Calls the View overload, not this int overload, so it does not recurse.
        setContentView(contentView);
    }

    /**
     * Called during setContentView, so it must not depend on state a subclass sets up after that
     * call.
     */
    protected abstract String getTitleText();
}
