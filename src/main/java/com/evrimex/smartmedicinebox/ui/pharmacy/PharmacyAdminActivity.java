package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;

/**
 * Entry to a medication set's administration: its details, or adding a new set. The set comes as
 * JSON under "data" and is handed on to the detail screen.
 */
public class PharmacyAdminActivity extends ToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_admin);
        ButterKnife.bind(this);
        // Without a set there are no details to show.
        if (getIntent().getStringExtra("data") == null) {
            findViewById(R.id.item_detailed).setVisibility(View.GONE);
        }
    }

    @Override
    protected String getTitleText() {
        return "用药管理";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_detailed:    //药组详情
                Intent intent = new Intent(this, PharmacyDetailedActivity.class);
                intent.putExtra("data", getIntent().getStringExtra("data"));
                startActivity(intent);
                break;
            case R.id.add_pharmacy:     //添加药组
                startActivity(new Intent(this, AddPharmacyActivity.class));
                break;
        }
    }
}
