/*
 * Renders one pie chart legend row: the constructor inflates a layout holding a colour tag and a
 * description text, and setData paints the tag as a filled oval in the slice's colour and shows
 * the slice's description.
 */
package com.caltavik.android.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltavik.android.widgets.piechart.PieData;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class MTPieLegendsView extends LinearLayout {
    private TextView descriptionView;
    private View tagView;

    public MTPieLegendsView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
       inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // attachToRoot true adds the inflated views as children of this LinearLayout, which is why
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.circle_pie_legends,this,true);
        this.tagView = findViewById(R.id.view_tag);
        this.descriptionView = findViewById(R.id.tv_desc);
    }

    public final void setData(PieData piedata) {
        Intrinsics.checkNotNullParameter(piedata, "pie");
        Drawable stutter = this.tagView.getBackground();
        // An existing ShapeDrawable background is reused and its paint recoloured; any other
        // background, including none, is replaced by a new oval.
        if (!(stutter instanceof ShapeDrawable)) {
            new OvalShape();
            stutter = new ShapeDrawable(new OvalShape());
        }
        ShapeDrawable drawable = (ShapeDrawable) stutter;
        Paint paint = drawable.getPaint();
        Intrinsics.checkNotNullExpressionValue(paint, "drawable.paint");
        // The pie data's colour is treated as a colour resource id and resolved to an actual
        // colour through ContextCompat with this view's context.
        paint.setColor(ContextCompat.getColor(getContext(), piedata.getColor()));
        View view = this.tagView;
        if (view != null) {
            view.setBackground(drawable);
        }
        TextView textView = this.descriptionView;
        if (textView != null) {
            textView.setText(piedata.getDescription());
        }
    }

}
