// Stand-in for IndicatorSeekBar's listener (com.github.warkiz.widget:indicatorseekbar, not
// served): told while the user drags, and when the drag starts and stops.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
