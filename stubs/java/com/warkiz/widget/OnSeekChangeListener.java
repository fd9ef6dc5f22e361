// Stand-in for IndicatorSeekBar's OnSeekChangeListener (the library is not served by any
// registry): told when the bar moves, and when a drag starts and ends.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
