/*
 * Single no-argument callback, so it can be supplied as a lambda or method reference.
 */
package app.refresh.callback;

public interface LoadMoreListener {
    void onLoadMore();
}
