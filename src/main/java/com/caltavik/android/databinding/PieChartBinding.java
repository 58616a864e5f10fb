/*
 * Exposes the title, the legend LinearLayout, the chart ConstraintLayout and the PieChartView of a
 * pie chart layout as final fields, with no bound variables.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.piechart.PieChartView;

public abstract class PieChartBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final LinearLayout legendLayout;

    public final ConstraintLayout chartLayout;

    public final PieChartView pieChart;

    /**
     * headerText and footerText are accepted but dropped, so only four of the six views can be
     * reached through this binding.
     */
    protected PieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView headerText, AppCompatTextView titleText, AppCompatTextView footerText,
        LinearLayout legendLayout, ConstraintLayout chartLayout, PieChartView pieChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.legendLayout = legendLayout;
        this.chartLayout = chartLayout;
        this.pieChart = pieChart;
    }
}
