/*
 * Callback that receives the result code and returned Intent of an activity started for a result.
 */
package com.evrimex.smartmedicinebox.utils;

import android.content.Intent;

public interface ActivityResultListener {

    void onActivityResult(int resultCode, Intent data);
}
