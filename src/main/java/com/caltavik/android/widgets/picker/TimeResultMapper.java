/*
 * Turns a dialog event into a Calendar holding the hour and minute currently shown in the bound
 * number pickers, ignoring which event arrived.
 */
package com.caltavik.android.widgets.picker;

import android.widget.NumberPicker;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.databinding.TimePickerBinding;
import com.caltavik.android.util.CalendarUtils;

import java.util.Calendar;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TimeResultMapper<T, R> implements Function<BaseFormBottomFragment.DialogEvent, Calendar> {
    final TimePickerBinding binding;

    TimeResultMapper(TimePickerBinding binding) {
        this.binding = binding;
    }

    public final Calendar apply(BaseFormBottomFragment.DialogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only hour of day, minute and second are overwritten on the calendar CalendarUtils
        // supplies, so its date is kept. For example, pickers at 7 and 45 give 07:45:00.
        Calendar calendar = CalendarUtils.currentCalendar$default(CalendarUtils.INSTANCE, null, 1, null);
        NumberPicker picker = this.binding.hourPicker;
        Intrinsics.checkNotNullExpressionValue(picker, "npHour");
        calendar.set(11, picker.getValue());
        picker = this.binding.minutePicker;
        Intrinsics.checkNotNullExpressionValue(picker, "npMinute");
        calendar.set(12, picker.getValue());
        calendar.set(13, 0);
        return calendar;
    }
}
