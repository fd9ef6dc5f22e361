package com.evrimex.smartmedicinebox.ui.share.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.ui.share.info.SnsPlatform;

/**
 * Share menu at the bottom of the screen: one entry a platform, in a row, and a cancel line. A tap
 * on an entry closes the menu and hands the platform to the listener. An entry shows the string
 * resource its showWord names (its platform name when there is none) over the drawable its icon
 * names, if the app has one.
 */
public class ShareMenuDialog extends Dialog {
    private final LinearLayout row;
    private SharePlatformSelectListener listener;

    public ShareMenuDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        row = new LinearLayout(context);
        row.setPadding(0, padding, 0, padding);
        layout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, padding, 0, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static SnsPlatform createPlatform(String showWord, String keyword, String icon, String grayIcon, int index) {
        SnsPlatform platform = new SnsPlatform();
        platform.setShowWord(showWord);
        platform.setKeyword(keyword);
        platform.setIcon(icon);
        platform.setGrayIcon(grayIcon);
        platform.setIndex(index);
        return platform;
    }

    public void addPlatform(final SnsPlatform platform) {
        Context context = getContext();
        TextView item = new TextView(context);
        int label = context.getResources().getIdentifier(platform.getShowWord(), "string", context.getPackageName());
        item.setText(label != 0 ? context.getString(label) : platform.getKeyword());
        int icon = context.getResources().getIdentifier(platform.getIcon(), "drawable", context.getPackageName());
        if (icon != 0) {
            item.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onPlatformSelected(platform, platform.getKeyword());
                }
            }
        });
        row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnPlatformSelectListener(SharePlatformSelectListener listener) {
        this.listener = listener;
    }
}
