/*
 * Drawing helpers that build a RectF from a left, top, width and height, and that measure text
 * width together with ascent plus descent.
 */
package com.evrimex.smartmedicinebox.widget.week_calendar

import android.graphics.Paint
import android.graphics.RectF
import android.util.SizeF

fun createRectF(left:Float,top:Float,width: Float,height: Float):RectF = RectF(left,top,width+left,height+top)

/**
 * Ascent is negative, so the height is usually negative; callers subtract it, which moves the
 * baseline down and centers the glyphs.
 */
fun Paint.measureTextSize(text:String):SizeF = SizeF(this.measureText(text),this.fontMetrics.ascent+this.fontMetrics.descent)
