package com.caltavik.android.widgets;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A check box for one option of a multi-select form item: the option's id becomes the view id and
 * its name the label, as MTRadioButton does for single-choice items.
 */
public final class MTCheckBox extends AppCompatCheckBox {

    public MTCheckBox(Context context, int id, String label) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "value");
        setId(id);
        // The leading space keeps the label off the box.
        setText(" " + label);
        // If the font is missing, the default typeface stays and the box is still built.
        try {
            setTypeface(ResourcesCompat.getFont(context, R.font.open_sans));
        } catch (Resources.NotFoundException unused) {
            timber.log.Timber.i("Resource not found");
        }
    }
}
