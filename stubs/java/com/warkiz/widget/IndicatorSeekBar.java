// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served). Written
// from the app's calls: get/setMin, get/setMax, get/setTickCount, getProgress, setProgress,
// customTickTexts and setOnSeekChangeListener. With two or more ticks the progress snaps to
// them; a drag tells the listener as it starts, moves and stops.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a track, tick dots with their texts and a round thumb, and turns a press or drag into a
 * progress value. That value is clamped to min and max, snapped to evenly spaced ticks, and
 * reported through onSeeking only when it changes. The constructor ignores the attribute set, so
 * min, max or ticks written in a layout take no effect here, unlike the library, which reads them
 * from its XML attributes. No indicator bubble is shown above the thumb.
 */
public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    private String[] tickTexts;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        setProgress(progress);
    }

    /** The progress, rounded to a whole number. */
    public int getProgress() {
        return Math.round(progress);
    }

    /** Sets the progress, kept between min and max and moved to the nearest tick. */
    public void setProgress(float progress) {
        update(progress, false);
    }

    /** The texts shown under the ticks, in order. */
    public void customTickTexts(String[] tickTextsArr) {
        this.tickTexts = tickTextsArr;
        requestLayout();
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void update(float value, boolean fromUser) {
        float next = Math.max(min, Math.min(max, value));
        if (tickCount > 1 && max > min) {
            float step = (max - min) / (tickCount - 1);
            next = min + Math.round((next - min) / step) * step;
        }
        boolean changed = next != progress;
        progress = next;
        invalidate();
        if (changed && listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float thumbRadius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    private float textSize() {
        return 12 * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + getPaddingBottom() + thumbRadius() * 2f
                + (tickTexts != null ? textSize() * 1.5f : 0f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float start = trackStart();
        float width = Math.max(1f, trackEnd() - start);
        float value = min + (event.getX() - start) / width * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                update(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(value, true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = trackStart();
        float end = trackEnd();
        float centerY = getPaddingTop() + thumbRadius();
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        float thumbX = start + fraction * (end - start);
        paint.setStrokeWidth(thumbRadius() / 3f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start, centerY, end, centerY, paint);
        paint.setColor(Color.rgb(0x00, 0x96, 0x88));
        canvas.drawLine(start, centerY, thumbX, centerY, paint);
        paint.setTextSize(textSize());
        for (int i = 0; tickCount > 1 && i < tickCount; i++) {
            float x = start + i * (end - start) / (tickCount - 1);
            paint.setColor(Color.GRAY);
            canvas.drawCircle(x, centerY, thumbRadius() / 3f, paint);
            if (tickTexts != null && i < tickTexts.length) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(tickTexts[i], x, centerY + thumbRadius() + textSize(), paint);
            }
        }
        paint.setColor(Color.rgb(0x00, 0x96, 0x88));
        canvas.drawCircle(thumbX, centerY, thumbRadius(), paint);
    }
}
