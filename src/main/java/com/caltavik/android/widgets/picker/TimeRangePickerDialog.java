/*
 * Extends the time picker dialog to reject times outside the bounds held in its min and max
 * fields, showing a short toast and snapping back to the last accepted time.
 */
package com.caltavik.android.widgets.picker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;
import android.widget.Toast;

import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRangePickerDialog extends TimePickerDialog {
    private int minHour = -1;
    private int minMinute = -1;
    private int maxHour = 100;
    private int maxMinute = 100;
    private int selectedHour;
    private int selectedMinute;

    public TimeRangePickerDialog(Context context, int themeResId, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId, listener, hourOfDay, minute, is24HourView);
    }

    public void onTimeChanged(TimePicker view, int hour, int minute) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onTimeChanged(view, hour, minute);
        // With the initial bounds of -1 and 100, no hour from 0 to 23 is below or equal to minHour
        // or equal to maxHour, so every time passes. For example, 5:30 checks 5 < -1, 5 == -1 and
        // 5 == 100, all false.
        boolean validTime = !(hour < this.minHour || (hour == this.minHour ? minute < this.minMinute : hour == this.maxHour && minute > this.maxMinute));
        if (validTime) {
            this.selectedHour = hour;
            this.selectedMinute = minute;
        } else {
            Toast.makeText(this.getContext(), (CharSequence)this.getContext().getString(R.string.invalid_time_selected), 0).show();
            this.updateTime(this.selectedHour, this.selectedMinute);
        }

    }
}
