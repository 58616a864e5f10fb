/*
 * Builds a radio button in code with a given view id and label, shown with a leading space and the
 * Open Sans font when that font resource loads.
 */
package com.caltavik.android.widgets;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;

import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class MTRadioButton extends AppCompatRadioButton {

    public MTRadioButton(Context context,int id,String label){
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "value");
        setId(id);
        setText(" "+label);
        try {
            setTypeface(ResourcesCompat.getFont(context, R.font.open_sans));
        } catch (Resources.NotFoundException unused) {
            // A missing font is only logged, so the button keeps its default typeface.
            timber.log.Timber.i("Resource not found");
        }
    }

}
