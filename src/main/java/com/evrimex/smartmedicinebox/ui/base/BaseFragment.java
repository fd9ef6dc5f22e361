/*
 * Fragment base that implements BaseView for fragments. Toasts are posted to the host activity's
 * UI thread, and showError dismisses an open progress dialog before it inspects the fragment's
 * root view.
 */
package com.evrimex.smartmedicinebox.ui.base;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseFragment extends androidx.fragment.app.Fragment implements BaseView {
    ProgressDialog progressDialog;

    /**
     * Returns quietly when the fragment is not attached; ToastRunnable checks the context again
     * when it actually runs.
     */
    @Override
    public void showToast(String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new ToastRunnable(this, message));
    }

    /**
     * The progress dialog is dismissed before the view check, so it closes even when the fragment
     * has no view.
     */
    @Override
    public void showError(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        ViewGroup root = (ViewGroup) getView();
        if (root == null) {
            return;
        }

        if (root instanceof SwipeRefreshLayout) {
            if (root.getChildCount() > 0) {
                View view = root.getChildAt(0);

                if (view instanceof ViewGroup) {
                    if (view instanceof LinearLayout) {
                    } else if (view instanceof RelativeLayout) {
                    }
                }

            }
        } else if (root instanceof ScrollView || root instanceof NestedScrollView) {
            root.getParent();
        } else if (root instanceof RelativeLayout) {
        } else if (root instanceof LinearLayout) {
        }
    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void hideLoading() {

    }

}
