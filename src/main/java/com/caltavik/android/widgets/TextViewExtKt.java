/*
 * Static TextView helpers for link spans: one swaps URL spans for clickable spans that report the
 * URL to a callback instead of opening it, the other overlays each URL span with a span that turns
 * its underline off. Both write the updated text back to the view.
 */
package com.caltavik.android.widgets;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewExtKt {
    // Replaces each URL span with a clickable span that hands the URL to the callback.
    public static final void addUrlClickBehaviour(TextView textView, Function1<? super String, Unit> onUrlClick) {
        Intrinsics.checkNotNullParameter(textView, "$this$addUrlClickBehaviour");
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(textView.getText());
        URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(0, length, URLSpan::class.java)");
        for (URLSpan span : spans) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    // With a null callback the link area still takes the click but does nothing.
                    if (onUrlClick != null) {
                        Intrinsics.checkNotNullExpressionValue(span, "it");
                        String url = span.getURL();
                        Intrinsics.checkNotNullExpressionValue(url, "it.url");
                        onUrlClick.invoke(url);
                    }
                }
            }, builder.getSpanStart(span), builder.getSpanEnd(span), 17);
            // Start and end are read before this removal, since a removed span reports -1 for
            // both; dropping the URLSpan leaves the new span as the only click handler for that
            // range.
            builder.removeSpan(span);
        }
        textView.setText(builder);
        // LinkMovementMethod is needed for touches on the clickable spans to reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final void stripUnderlines(TextView textView, Spannable spannable) {
        Intrinsics.checkNotNullParameter(textView, "$this$stripUnderlines");
        Intrinsics.checkNotNullParameter(spannable, "s");
        for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            URLSpan span = urlSpan;
            // The URLSpan stays in place, so the text is still a link; this span only turns the
            // underline off for the same range and changes the passed spannable in place.
            spannable.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "tp");
                    textPaint.setUnderlineText(false);
                }
            }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
        }
        textView.setText(spannable);
    }

}
