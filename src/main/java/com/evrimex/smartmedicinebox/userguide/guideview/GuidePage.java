package com.evrimex.smartmedicinebox.userguide.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A page of explanation that a GuideView shows next to the view it highlights.
 */
public interface GuidePage {

    View createView(LayoutInflater inflater);

    /**
     * Where the page sits against the highlighted view: 2 above it, 4 below it, 5 over it (top
     * edges aligned); any other value puts it below.
     */
    int getLayoutType();

    /**
     * Space in dp kept above the page.
     */
    int getTopOffset();

    /**
     * Space in dp kept below the page.
     */
    int getBottomOffset();

    /**
     * 32 centres the page horizontally on the highlighted view; any other value aligns their left
     * edges.
     */
    int getFlags();
}
