/*
 * Indents the first lineCount lines of a paragraph by indent pixels and leaves the later lines at
 * the margin, drawing nothing in the margin itself.
 */
package com.caltavik.android.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;

public final class HangingIndentSpan implements LeadingMarginSpan.LeadingMarginSpan2 {
    private final int indent;
    private final int lineCount;


    /**
     * Arguments come as line count then indent, the reverse of the field order.
     */
    public HangingIndentSpan(int lineCount,int indent) {
        this.indent = indent;
        this.lineCount = lineCount;
    }

    @Override
    public int getLeadingMarginLineCount() {
        return this.lineCount;
    }

    @Override // android.text.style.LeadingMarginSpan
    public int getLeadingMargin(boolean z) {
        // Android passes true for the lines counted by getLeadingMarginLineCount, so with
        // lineCount 2 and indent 30 lines one and two start 30 pixels in and line three starts at
        // 0.
        return z ? this.indent : 0;
    }

    @Override // android.text.style.LeadingMarginSpan
    public void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(paint, "p");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(layout, "layout");
    }
}
