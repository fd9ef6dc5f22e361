/*
 * Shows the activity_masking layout; setting the content view is the screen's only logic.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrimex.smartmedicinebox.R;

public class MaskingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masking);
    }
}
