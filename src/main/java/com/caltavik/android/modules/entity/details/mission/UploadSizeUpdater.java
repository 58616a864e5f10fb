/*
 * Formats an uploaded size and a total size, both in megabytes, as text such as 3.00/12.00 MB. It
 * writes that text into the binding's upload-data view and makes the view visible.
 */
package com.caltavik.android.modules.entity.details.mission;

import android.widget.TextView;

import com.caltavik.android.databinding.EntityDetailsMissionSubmissionViewBinding;
import com.caltavik.android.util.ViewUtilsKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class UploadSizeUpdater extends Lambda implements Function2 {
    final EntityDetailsMissionSubmissionViewBinding $binding;

    UploadSizeUpdater(EntityDetailsMissionSubmissionViewBinding entityDetailsMissionSubmissionViewBinding) {
        super(2);
        this.$binding = entityDetailsMissionSubmissionViewBinding;
    }

    @Override
    public Object invoke(Object uploaded, Object total) {
        // Generic entry point: it unboxes both arguments through Number, so any numeric box works,
        // delegates to the float overload and returns Unit.
        invoke(((Number) uploaded).floatValue(), ((Number) total).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float uploadedMegabytes, float totalMegabytes) {
        // %.2f rounds to two places, e.g. 3.456 becomes 3.46. String.format without a Locale uses
        // the device default, so some locales print a comma as the decimal separator.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(uploadedMegabytes)}, 1));
        String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(totalMegabytes)}, 1));
        StringBuilder sb = new StringBuilder();
        sb.append(format);
        sb.append("/");
        sb.append(format2);
        sb.append(" MB");
        TextView textView = this.$binding.tvUploadData;
        textView.setText(sb.toString());
        // Makes the text visible each time it is written; other states of MissionSubmissionView
        // hide it again.
        ViewUtilsKt.setVisibleOrGone(this.$binding.tvUploadData, true);
    }
}
