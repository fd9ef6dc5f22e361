package com.evrimex.smartmedicinebox.ui.install;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.login.ProtocolActivity;

/**
 * Lists the user agreement and the privacy policy; each opens its page in ProtocolActivity.
 */
public class ProtocolsActivity extends ToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocols);
        ButterKnife.bind(this);
    }

    @Override
    protected String getTitleText() {
        return "用户协议与隐私政策";
    }

    public void onClick(View view) {
        Intent intent = new Intent(this, ProtocolActivity.class);
        switch (view.getId()) {
            case R.id.user_agreement:   //用户协议
                intent.putExtra("type", 1);
                break;
            case R.id.privacy_policy:   //隐私政策
                intent.putExtra("type", 2);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
