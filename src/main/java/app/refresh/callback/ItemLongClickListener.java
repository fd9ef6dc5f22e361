/*
 * Single-method callback receiving the long-pressed item View and its int position, usable as a
 * lambda.
 */
package app.refresh.callback;

import android.view.View;

public interface ItemLongClickListener {
    void onItemLongClick(View itemView, int position);
}
