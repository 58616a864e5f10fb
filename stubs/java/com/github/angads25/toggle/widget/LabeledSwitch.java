// Stand-in for LabeledSwitch (com.github.angads25:toggle, not served): a switch that shows ON or
// OFF on its track. A tap on an enabled switch flips it and tells the listener.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
    private static final int ON_COLOR = Color.rgb(0x00, 0x96, 0x88);
    private static final int OFF_COLOR = Color.rgb(0x75, 0x75, 0x75);
    private static final int DISABLED_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean performClick() {
        isOn = !isOn;
        invalidate();
        if (onToggledListener != null) {
            onToggledListener.onSwitched(this, isOn);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        paint.setColor(!isEnabled() ? DISABLED_COLOR : isOn ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(0f, 0f, width, height, radius, radius, paint);
        // The thumb sits at the right when on, at the left when off; the label takes the rest.
        float thumbX = isOn ? width - radius : radius;
        float labelX = isOn ? (width - height) / 2f : (width + height) / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, radius, radius * 0.8f, paint);
        paint.setTextSize(height * 0.4f);
        canvas.drawText(isOn ? "ON" : "OFF", labelX, radius - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
