/*
 * Compound view that inflates a text label and an underline view into a vertical LinearLayout. Its
 * text, color and underline visibility are read from XML attributes at construction, and a title
 * attribute is required. Afterwards the setters change the underline and color directly on the
 * inflated children.
 */
package com.caltavik.android.mediaplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text label with an optional underline, configured through XML attributes.
 */
public final class UnderlinedTextView extends LinearLayout {
    private Boolean underlined;
    private Integer textColor;

    public UnderlinedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setOrientation(LinearLayout.VERTICAL);
        // Attaching the inflated layout to this view is what lets the later findViewById calls
        // find underlinedText and underlineView.
        LayoutInflater.from(context).inflate(R.layout.layout_underlined_textview, this, true);
        TypedArray value = context.getTheme()
                .obtainStyledAttributes(
                        attributeSet,
                        R.styleable.UnderlinedTextView,
                        0, 0);
        String title;
        // The reads sit in try with recycle in finally, so the TypedArray is released even when a
        // read throws.
        try {
            title = value.getString(R.styleable.UnderlinedTextView_underlinedText);
            // Without these attributes the underline is hidden and the color falls back to
            // option_color.
            underlined = value.getBoolean(R.styleable.UnderlinedTextView_isUnderlined, false);
            textColor = value.getColor(R.styleable.UnderlinedTextView_underlineTextColor,
                    getResources().getColor(R.color.option_color));
        } finally {
            value.recycle();
        }
        // The check runs after recycling, so a missing title throws without leaving the TypedArray
        // unreleased.
        if(title == null) {
            throw new RuntimeException("No title provided");
        }
        updateViews(title, underlined, textColor);
    }

    private void updateViews(String title, boolean isUnderLined, Integer textColor) {
        TextView textView = (TextView) findViewById(R.id.underlinedText);
        View underlinedView = findViewById(R.id.underlineView);
        textView.setText(title);
        textView.setTextColor(textColor);
        // GONE rather than INVISIBLE removes the underline from the layout, so the view gets
        // shorter when the underline is off.
        underlinedView.setVisibility(isUnderLined ? View.VISIBLE : View.GONE);
    }

    public final void setIsUnderlined(Boolean isUnderlined) {
        this.underlined = isUnderlined;
        if(isUnderlined) {
            findViewById(R.id.underlineView).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.underlineView).setVisibility(View.GONE);
        }
    }

    // Getter of the textColor property that Kotlin callers set.
    public final Integer getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(Integer textColor) {
        this.textColor = textColor;
        TextView textView = (TextView) findViewById(R.id.underlinedText);
        textView.setTextColor(textColor);
    }
}
