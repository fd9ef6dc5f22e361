// Stand-in for LRecyclerView's OnItemClickListener (the library is not served by any registry):
// told which row of an LRecyclerViewAdapter was tapped.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
