package com.evrimex.smartmedicinebox.ui.base;

/**
 * Has no methods; createTransformer takes one as a parameter but never reads it.
 */
public interface BaseMarker {
    // its an empty interface just for marker
}
