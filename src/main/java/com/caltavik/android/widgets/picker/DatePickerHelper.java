/*
 * Wraps a platform date picker dialog and publishes each date the user confirms as a Calendar on a
 * subject. The constructor creates the dialog with this object as its listener. selections applies
 * the optional lower bound, shows the dialog and returns the subject, and onDateSet pushes each
 * confirmed date into it.
 */
package com.caltavik.android.widgets.picker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.caltavik.android.util.CalendarUtils;
import com.splunk.android.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerHelper implements DatePickerDialog.OnDateSetListener {
    private final DatePickerDialog dialog;
    private final PublishSubject<Calendar> selectionSubject;
    private final boolean allowPastDates;

    public DatePickerHelper(Context context, int themeResId, int year, int month, int dayOfMonth, boolean allowPastDates) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.allowPastDates = allowPastDates;
        PublishSubject<Calendar> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.selectionSubject = subject;
        this.dialog = new DatePickerDialog(context, themeResId, this, year, month, dayOfMonth);
    }

    public final Observable<Calendar> selections() {
        if (!this.allowPastDates) {
            DatePicker datePicker = this.dialog.getDatePicker();
            Intrinsics.checkNotNullExpressionValue(datePicker, "datePicker.datePicker");
            // Sets the earliest selectable date to one second before the time CalendarUtils
            // reports, so today stays selectable while earlier days are blocked.
            datePicker.setMinDate(CalendarUtils.INSTANCE.currentTimeMillis() - (long)1000);
        }

        this.dialog.show();
        return this.selectionSubject;
    }

    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month is zero-based, as the dialog reports it, and the resulting calendar sits at
        // midnight of that day in the default time zone.
        this.selectionSubject.onNext(new GregorianCalendar(year, month, dayOfMonth));
    }

    // Bit 0x20 of the mask selects the default for allowPastDates.
    public DatePickerHelper(Context context, int themeResId, int year, int month, int dayOfMonth, boolean allowPastDates, int mask, DefaultConstructorMarker marker) {
        this(context, themeResId, year, month, dayOfMonth, (mask & 32) != 0 ? false : allowPastDates);
    }

    public DatePickerHelper(Context context, boolean allowPastDates) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on
        // today's date with the default theme style.
        this(context, R.style.DateTimePickerDialog, Calendar.getInstance().get(1), Calendar.getInstance().get(2), Calendar.getInstance().get(5), allowPastDates);
    }
}
