package com.evrimex.smartmedicinebox.ui.install;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.login.info.DestroyAccountReq;
import com.evrimex.smartmedicinebox.ui.login.info.DestroyAccountRsp;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import rx.functions.Action1;

/**
 * 注销账号：选择注销原因（1 停止使用、2 体验不好、3 其他并填写）后提交，成功后回到登录页。
 */
public class LogoutActivity extends ToolbarActivity {
    CheckBox stop_using;
    CheckBox bad_experience;
    CheckBox other;
    View ed_layout;
    EditText tucao_made;
    /**
     * The chosen reason, 0 while none is chosen.
     */
    int reasonIndex;
    DestroyTask destroyTask;

    @Override
    protected String getTitleText() {
        return "注销账号";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        stop_using = (CheckBox) findViewById(R.id.stop_using);
        bad_experience = (CheckBox) findViewById(R.id.bad_experience);
        other = (CheckBox) findViewById(R.id.other);
        ed_layout = findViewById(R.id.ed_layout);
        tucao_made = (EditText) findViewById(R.id.tucao_made);
        destroyTask = new DestroyTask(this);
        // Each listener takes its reason and clears the other two boxes.
        stop_using.setOnCheckedChangeListener(new LogoutBadExperienceListener(this));
        bad_experience.setOnCheckedChangeListener(new LogoutStopUsingListener(this));
        other.setOnCheckedChangeListener(new LogoutOtherListener(this));
        ed_layout.setVisibility(View.GONE);
        findViewById(R.id.submit).setOnClickListener(new LogoutSubmitListener(this));
    }

    /**
     * The account is gone: the same clean-up as a logout, then the login screen on a new task.
     */
    final void onAccountDestroyed() {
        Toast.makeText(this, "账号已注销", Toast.LENGTH_SHORT).show();
        UserUtils.setLoggedIn(false);
        JPushInterface.deleteAlias(this, 0);
        JPushInterface.stopPush(this);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("activityType", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 注销账号请求
     */
    class DestroyTask extends RxPresenter {
        final LogoutActivity activity = LogoutActivity.this;

        public DestroyTask(BaseView view) {
            super(view);
        }

        void submit(int type, String reason) {
            DestroyAccountReq req = new DestroyAccountReq();
            req.setType(type);
            req.setReason(reason);
            AppLike.getTaskWrapperApi().destroyAccount(req)
                    .compose(this.<DestroyAccountRsp>responseTransformer())
                    .subscribe(new DestroyedAction(this));
        }
    }

    static class DestroyedAction implements Action1<DestroyAccountRsp> {
        final DestroyTask task;

        DestroyedAction(DestroyTask task) {
            this.task = task;
        }

        @Override
        public void call(DestroyAccountRsp rsp) {
            task.activity.onAccountDestroyed();
        }
    }
}
