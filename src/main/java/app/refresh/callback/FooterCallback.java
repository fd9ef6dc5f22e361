/*
 * Interface exposing a footer View and four no-argument, no-result state hooks.
 */
package app.refresh.callback;

import android.view.View;

public interface FooterCallback {
    void onComplete();

    View getFootView();

    void startLoading();

    void resetFooter();

    void stopLoading();
}
