/*
 * Single-method callback receiving the clicked View and its int position, usable as a lambda.
 */
package app.refresh.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
