// Stand-in for AVLoadingIndicatorView (com.wang.avi:library, not served). The app only declares
// it in layouts and bindings and calls none of its members; while it is shown it draws a plain
// pulsing dot, so a loading state stays visible.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private static final long PULSE_MILLIS = 1000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float phase = (SystemClock.uptimeMillis() % PULSE_MILLIS) / (float) PULSE_MILLIS;
        float radius = Math.min(getWidth(), getHeight()) / 2f * (0.5f + 0.5f * phase);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
