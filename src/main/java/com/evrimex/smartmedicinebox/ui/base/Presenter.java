/*
 * Lifecycle contract that BaseActivity drives: attachActivity, then onCreate, then later
 * onDestroy.
 */
package com.evrimex.smartmedicinebox.ui.base;

public interface Presenter {
    void onCreate();

    void onDestroy();

    void attachActivity(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity);
}
