/*
 * Scrolls a navigation bar so the tab at position lines up, then recolours the tabs to mark that
 * position as selected.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.view;

class NavigationScrollRunnable implements Runnable {
    final NavitationFollowScrollLayout layout;
    final int position;

    NavigationScrollRunnable(NavitationFollowScrollLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void run() {
        // Target x is the tab width converted to pixels times the index, minus an offset. For
        // example, an 80dp width at density 2 gives 160px, and position 3 gives 480 minus
        // scrollOffset.
        layout.scrollView.smoothScrollTo(NavitationFollowScrollLayout.dip2px(layout.getContext(), layout.itemWidth) * position - layout.scrollOffset, 0);
        layout.updateTabColors(layout.textViews, layout.selectColor, layout.unselectColor, position);
    }
}
