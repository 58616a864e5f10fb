/*
 * Draws a ring chart. Each PieData becomes a stroked arc whose sweep is its share of the summed
 * values, drawn in list order in its own color around a circle fitted into the view. setDataPoints
 * stores the list and asks for layout and redraw. onMeasure then rebuilds arcBounds, and onDraw
 * reads those bounds, the list and the shared Paint. The stroke width comes from attribute index 0
 * of the PieChartView styleable, or 40 pixels when that attribute is absent.
 */
package com.caltavik.android.widgets.piechart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.caltavik.android.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PieChartView extends View {
    private Paint paint = new Paint();
    private RectF arcBounds = new RectF();
    private List<PieData> dataPoints = CollectionsKt.emptyList();
    private float strokeWidth = (float) 40;

    public PieChartView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PieChartView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PieChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setStrokeWidth(this.strokeWidth);
        // When the view is inflated from XML, the attribute value replaces the default 40 and is
        // pushed into the paint again; the TypedArray must be recycled after reading.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PieChartView, 0, 0);
            this.strokeWidth = obtainStyledAttributes.getDimension(0, 40.0f);
            this.paint.setStrokeWidth(this.strokeWidth);
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0; the
     * shorter constructors fill in their defaults this way.
     */
    public PieChartView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void refresh() {
        invalidate();
        // requestLayout makes onMeasure run again, and onMeasure is what rebuilds arcBounds.
        requestLayout();
    }

    /**
     * Each sweep is value / total * 360 degrees: values 1 and 3 give a total of 4, so the array
     * ends as 90 then 270. An empty list yields an empty array, and no arcs are drawn.
     */
    private final float[] computeSweepAngles() {
        float[] sweepAngles = new float[this.dataPoints.size()];
        int size = this.dataPoints.size();
        // Each pass fills the rest of the array; later passes overwrite every slot but the current one.
        for (int index = 0; index < size; index++) {
            ArraysKt.fill(sweepAngles, ((this.dataPoints.get(index).getValue() / ((float) getTotal())) * ((float) 360)), index, this.dataPoints.size());
        }
        return sweepAngles;
    }

    /**
     * Each value is truncated to int before it is added, so 2.5 and 1.5 sum to 3, not 4.
     */
    public final int getTotal() {
        Iterator<PieData> iterator = this.dataPoints.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += (int) iterator.next().getValue();
        }
        return total;
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] computeSweepAngles = computeSweepAngles();
        int length = computeSweepAngles.length;
        // Arcs start at the top of the circle and follow each other clockwise.
        float startAngle = (float) -90;
        for (int index = 0; index < length; index++) {
            // The color field is resolved as a color resource id through the context, not used as
            // a raw ARGB value.
            this.paint.setColor(ContextCompat.getColor(getContext(), this.dataPoints.get(index).getColor()));
            Intrinsics.checkNotNull(canvas);
            canvas.drawArc(this.arcBounds, startAngle, computeSweepAngles[index], false, this.paint);
            startAngle += computeSweepAngles[index];
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // With padding 0 and stroke 40, a 400 by 300 view gives diameter 300, left 50 and top 0,
        // so the bounds run from (90, 40) to (310, 260), a square centred in the view. Only the
        // start padding is subtracted.
        int diameter = Math.min(width, height) - getPaddingStart();
        float halfDiameter = (float) (diameter / 2);
        float top = ((float) (height / 2)) - halfDiameter;
        float left = ((float) (width / 2)) - halfDiameter;
        this.arcBounds.set(left + this.strokeWidth, top + this.strokeWidth, (left + ((float) diameter)) - this.strokeWidth, top + ((float) diameter) + (-this.strokeWidth));
        // super still sets the measured size; this method only derives the drawing bounds from the
        // specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setDataPoints(List<PieData> data) {
        // The list is stored as given, not copied.
        this.dataPoints = data;
        refresh();
    }
}
