/*
 * Converts dp and sp values to pixels with the context's display metrics; sp results also follow
 * the user's font scale setting.
 */
package com.evrimex.smartmedicinebox.widget.week_calendar

import android.content.Context
import android.util.TypedValue

/**
 * dp转px
 */
fun dipToPx(context: Context, dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, context.resources.displayMetrics
    )
}

/**
 * sp转px
 */
fun spToPx(context: Context, sp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp, context.resources.displayMetrics
    );
}
