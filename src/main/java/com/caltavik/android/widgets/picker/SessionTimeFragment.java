/*
 * Shows a bottom-sheet form with hour and minute number pickers and emits the chosen time as a
 * Calendar. The view is inflated in onCreateView and handed to the base form as its main view.
 * onViewCreated sets the title and button text arguments, configures both pickers from the
 * optional initial values, and then subscribes to the base event stream. Each second-button event
 * is mapped to a Calendar read from the pickers and pushed into the subject that selections
 * returns.
 */
package com.caltavik.android.widgets.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.core.os.BundleKt;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.databinding.TimePickerBinding;
import com.splunk.android.R;

import java.util.Calendar;
import java.util.HashMap;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTimeFragment extends BaseFormBottomFragment {
    private final PublishSubject<Calendar> selectionSubject;
    private final Integer initialHour;
    private final Integer initialMinute;
    private TimePickerBinding pickerBinding;
    private HashMap cache;

    public SessionTimeFragment() {
        // Mask 3 sets bits 0x1 and 0x2, so both initial values become null and the pickers open at
        // 00:00.
        this(null, null, 3, null);
    }

    public SessionTimeFragment(Integer initialHour, Integer initialMinute) {
        super();
        this.initialHour = initialHour;
        this.initialMinute = initialMinute;
        PublishSubject<Calendar> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.selectionSubject = subject;
    }

    // Bits 0x1 and 0x2 of the mask select the defaults for the initial hour and minute.
    public SessionTimeFragment(Integer initialHour, Integer initialMinute, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : initialHour, (mask & 2) != 0 ? null : initialMinute);
    }

    private final void subscribeToResult(TimePickerBinding binding) {
        // The subject is subscribed as an observer, so besides each mapped value it also receives
        // any error or completion of the event stream, after which it stops emitting.
        this.getEventSubject().filter(SecondButtonFilter.INSTANCE).map(new TimeResultMapper<>(binding)).subscribe(this.selectionSubject);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TimePickerBinding binding = TimePickerBinding.inflate(inflater, container, false);
        this.pickerBinding = binding;
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "pickerBinding!!.root");
        // The base form receives the picker layout through setMainView before its own onCreateView
        // runs, and the view the base returns is the one this method returns.
        this.setMainView(root);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final PublishSubject<Calendar> selections() {
        return this.selectionSubject;
    }

    public void clearViewCache() {
        HashMap viewCache = this.cache;
        // A null cache is skipped, so clearing before anything is cached does nothing.
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The title and right-button texts are passed as string resource ids under fixed keys, and
        // setArguments replaces any bundle a caller set earlier. This runs before
        // super.onViewCreated so the arguments are in place when the base setup runs.
        Pair[] arguments = new Pair[]{new Pair("titleString", R.string.enter_session_time_with_learner), new Pair("rightButtonString", R.string.done)};
        this.setArguments(BundleKt.bundleOf(arguments));
        super.onViewCreated(view, savedInstanceState);
        TimePickerBinding binding = this.pickerBinding;
        // If the binding is absent, nothing is configured and no subscription is made, so
        // selections would never emit.
        if (binding != null) {
            NumberPicker hourPicker = binding.hourPicker;
            Intrinsics.checkNotNullExpressionValue(hourPicker, "npHour");
            hourPicker.setMinValue(0);
            NumberPicker hourMaxPicker = binding.hourPicker;
            Intrinsics.checkNotNullExpressionValue(hourMaxPicker, "npHour");
            hourMaxPicker.setMaxValue(23);
            NumberPicker hourValuePicker = binding.hourPicker;
            Intrinsics.checkNotNullExpressionValue(hourValuePicker, "npHour");
            Integer initialValue = this.initialHour;
            int value = 0;
            // A null initial hour falls back to 0. For example, initialHour 14 with a null minute
            // opens the pickers at 14:00, within the 0–23 and 0–59 ranges set here.
            if (initialValue != null) {
                value = initialValue;
            }

            hourValuePicker.setValue(value);
            NumberPicker minutePicker = binding.minutePicker;
            Intrinsics.checkNotNullExpressionValue(minutePicker, "npMinute");
            minutePicker.setMinValue(0);
            NumberPicker minuteMaxPicker = binding.minutePicker;
            Intrinsics.checkNotNullExpressionValue(minuteMaxPicker, "npMinute");
            minuteMaxPicker.setMaxValue(59);
            NumberPicker minuteValuePicker = binding.minutePicker;
            Intrinsics.checkNotNullExpressionValue(minuteValuePicker, "npMinute");
            initialValue = this.initialMinute;
            value = 0;
            if (initialValue != null) {
                value = initialValue;
            }

            minuteValuePicker.setValue(value);
            this.subscribeToResult(binding);
        }

    }
}
