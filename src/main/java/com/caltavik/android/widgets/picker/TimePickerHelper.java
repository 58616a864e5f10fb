/*
 * Shows a time picker dialog with a 12-hour layout and publishes each time the user confirms as a
 * Calendar. selections shows the dialog and returns the same subject on every call, while
 * onTimeSet builds and emits the value.
 */
package com.caltavik.android.widgets.picker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import com.caltavik.android.util.CalendarUtils;

import java.util.Calendar;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerHelper implements TimePickerDialog.OnTimeSetListener {
    private final PublishSubject<Calendar> selectionSubject;
    private final TimeRangePickerDialog dialog;

    public TimePickerHelper(Context context, int themeResId, int hour, int minute) {
        Intrinsics.checkNotNullParameter(context, "context");
        PublishSubject<Calendar> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.selectionSubject = subject;
        this.dialog = new TimeRangePickerDialog(context, themeResId, this, hour, minute, false);
    }

    public final Observable<Calendar> selections() {
        this.dialog.show();
        return this.selectionSubject;
    }

    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. For example, 21:05 yields the
        // date of the calendar CalendarUtils supplies, set to 21:05:00.
        Calendar calendar = CalendarUtils.currentCalendar$default(CalendarUtils.INSTANCE, null, 1, null);
        calendar.set(11, hourOfDay);
        calendar.set(12, minute);
        calendar.set(13, 0);
        this.selectionSubject.onNext(calendar);
    }
}
