package com.evrimex.smartmedicinebox.ui.login.info;

/**
 * The body Qiniu answers an upload with; its key names the stored file.
 */
public class ValuePairs {

    private String key;

    public String getKey() {
        return key;
    }
}
