/*
 * Declares the abstract binding for a summary score board with a title, a score group and text, a
 * detail group and text, and a protected summary field for the bound score board value.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.assessment.SummaryScoreBoardVo;

public abstract class SummaryScoreBoardBinding extends ViewDataBinding {
    public final AppCompatTextView detailText;
    public final Group detailGroup;
    public final AppCompatTextView scoreText;
    public final Group scoreGroup;
    protected SummaryScoreBoardVo summary;
    public final AppCompatTextView titleText;

    /**
     * Only the even-positioned view arguments (2, 4, 6, 8, 10) are stored; the first, third and
     * fifth text views and both plain Views are dropped.
     */
    protected SummaryScoreBoardBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2, Group group, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view3, Group group2, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        this.titleText = appCompatTextView2;
        this.scoreGroup = group;
        this.scoreText = appCompatTextView4;
        this.detailGroup = group2;
        this.detailText = appCompatTextView6;
    }
}
