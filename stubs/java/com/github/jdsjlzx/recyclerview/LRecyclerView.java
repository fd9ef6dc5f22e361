// Stand-in for LRecyclerView's LRecyclerView (the library is not served by any registry): a
// RecyclerView that asks its OnLoadMoreListener for the next page once it is scrolled to the end,
// while load-more is on, no page is loading and the list has not been told there is no more.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

public class LRecyclerView extends RecyclerView {
    private boolean loadMoreEnabled = true;
    private boolean noMore;
    private boolean loading;
    private OnLoadMoreListener loadMoreListener;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE && !canScrollVertically(1) && loadMoreEnabled
                        && !noMore && !loading && loadMoreListener != null) {
                    loading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Pull-to-refresh is never turned on by the app; the stand-in has no refresh header. */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
    }

    /** Ends the page load in progress, so the next scroll to the end asks for another page. */
    public void refreshComplete(int pageSize) {
        loading = false;
    }

    /** Refreshing starts only by pull, which is off at every caller, so there is nothing to start. */
    public void forceToRefresh() {
    }

    /** The stand-in draws no footer row; the colours are taken and not used. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
    }
}
