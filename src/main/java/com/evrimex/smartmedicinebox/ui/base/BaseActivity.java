/*
 * Base screen for the app: registers each activity in ActivityStack and AppManager, creates and
 * drives an optional presenter, and implements BaseView with toasts and dialog dismissal. onCreate
 * registers the activity, then attaches the presenter and calls its onCreate. onDestroy closes the
 * dialogs, tears down the presenter and unregisters the activity. onResume and onStop flip the
 * shared AppLike.debugEnabled flag to log foreground and background transitions.
 */
package com.evrimex.smartmedicinebox.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.AppManager;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.widget.LoadingDialog;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.StatusBarUtils;

@d.p.a.a.a_2
public abstract class BaseActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity implements BaseView {

    protected Presenter presenter;

    ProgressDialog progressDialog;
    protected String loadingText = "加载中";
    private LoadingDialog loadingDialog;
    private AlertDialog alertDialog;

    private ProgressBar loadingBar;
    private ViewGroup contentRoot;

    /**
     * Subclasses override this to supply a presenter; the default null means no presenter attach,
     * onCreate or onDestroy calls happen.
     */
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Besides the toast, this hides the loading bar and drops its reference, so later calls find
     * it null and skip it; an open progress dialog is also dismissed.
     */
    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (null != loadingBar && loadingBar.getVisibility() == View.VISIBLE) {
            loadingBar.setVisibility(View.GONE);
            loadingBar = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    protected void setStatusBarColor() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    }

    public void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * The order matters: registration comes first so ActivityStack.peek can already see this
     * activity, and attachActivity runs before presenter.onCreate so the presenter holds its
     * activity from the start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
        AppManager.getInstance().addActivity(this);

        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachActivity(this);
            presenter.onCreate();
        }
        // The first child of the window's decor view is kept as the content root.
        contentRoot = (ViewGroup) ((ViewGroup) getWindow().getDecorView()).getChildAt(0);
        setStatusBarColor();
    }

    @Override
    protected void onDestroy() {
        AppLike.log(getClass().getName() + " onDestroy");
        // The three dialogs are dismissed before super.onDestroy, while the activity is still
        // alive.
        hideLoading();
        dismissProgressDialog();
        dismissAlertDialog();
        super.onDestroy();
        // Presenter teardown unsubscribes its tracked subscriptions; ActivityStack.remove is what
        // finally drops this activity after finishAll.
        if (presenter != null) {
            presenter.onDestroy();
        }
        ActivityStack.remove(this);
        AppManager.getInstance().removeActivity(this);

    }

    /**
     * debugEnabled acts as a foreground flag here: the first resume after being in the background
     * sets it and logs once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!AppLike.debugEnabled) {
            AppLike.debugEnabled = true;
            AppLike.log("App is now running in foreground");
        }
    }

    /**
     * The flag is cleared only when AppInfo reports that no part of the app is in the foreground,
     * so switching between the app's own activities does not log a background transition.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!AppInfo.isForeground() && AppLike.debugEnabled) {
            AppLike.debugEnabled = false;
            AppLike.log("App is now running in background");
        }
    }

    @Override
    public void setContentView(int resLayoutId) {
        super.setContentView(resLayoutId);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread. Example: finishDelayed(1500) finishes this activity about
     * 1.5 seconds later.
     */
    public void finishDelayed(long delayed) {
        Handler handler = new Handler();
        handler.postDelayed(new FinishActivityTask(this), delayed);
    }

}
