package com.evrimex.smartmedicinebox.ui.share.util;

import com.evrimex.smartmedicinebox.ui.share.info.SnsPlatform;

/**
 * Told which platform was picked in the ShareMenuDialog.
 */
public interface SharePlatformSelectListener {
    /**
     * @param platform the platform's name, as the share SDK knows it (Wechat.Name …)
     */
    void onPlatformSelected(SnsPlatform snsPlatform, String platform);
}
