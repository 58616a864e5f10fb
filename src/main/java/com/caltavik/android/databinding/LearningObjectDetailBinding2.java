/*
 * Binds one learning-object detail value to a row with a state image, a status title, a subtitle,
 * a score progress bar and a background that marks selection. setLearningObjectDetail stores the
 * value, marks bit 1 and requests a rebind, and invalidateAll marks bit 2. executeBindings reads
 * and clears the flags under the lock and derives max score, title and selected state from the
 * value. When either bit is set, it updates all five views, leaving the image, status text and
 * score progress to LearningObjectListAdapter.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.splunk.android.R;

public class LearningObjectDetailBinding2 extends LearningObjectDetailBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id table, mapBindings locates all four child views through their binding tags, and
     * the constructor clears each tag after mapping.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public LearningObjectDetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private LearningObjectDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are 1 image, 4 and 3 the two text views, and 2 the progress bar; slot 0 is the
        // root, kept here for the background.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ProgressBar) bindings[2]);
        this.imageView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (43 != variableId) {
            return false;
        }
        setLearningObjectDetail((LearningObjectDetailVo) variable);
        return true;
    }

    public void setLearningObjectDetail(LearningObjectDetailVo learningObjectDetailVo) {
        this.mLearningObjectDetail = learningObjectDetailVo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LearningObjectDetailVo learningObjectDetailVo = this.mLearningObjectDetail;
        // Defaults used when the value is null: max score 0, no subtitle and not selected, which
        // gives a transparent background.
        int maxScore = 0;
        String loTitle = null;
        boolean selected = false;
        int backgroundColor = 0;
        if ((flags & 3) != 0) {
            if (learningObjectDetailVo != null) {
                maxScore = learningObjectDetailVo.getMaxScore();
                loTitle = learningObjectDetailVo.getLoTitle();
                selected = learningObjectDetailVo.isSelected();
            }
            if ((flags & 3) != 0) {
                flags |= selected ? 8 : 4;
            }
            // Selected items get a highlighted background, others stay transparent
            backgroundColor = getColorFromResource(this.rootLayout, selected ? R.color.learning_object_selected_color : android.R.color.transparent);
        }
        if ((flags & 3) != 0) {
            // The adapter methods receive the whole value, possibly null, rather than the fields
            // pulled out above.
            LearningObjectListAdapter.bindStateIndicator(this.imageView, learningObjectDetailVo);
            LearningObjectListAdapter.bindDetailStatusText(this.titleView, learningObjectDetailVo);
            TextViewBindingAdapter.setText(this.subtitleView, loTitle);
            // The color int is wrapped in a ColorDrawable for setBackground, so the background is
            // replaced on every pass.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            // setMax comes before setSecondaryProgress because ProgressBar clamps progress to the
            // current max; for example with an old max of 100 and maxScore 150, the secondary bar
            // would otherwise stop at 100. Secondary progress equal to max fills the secondary
            // track completely.
            this.progressBar.setMax(maxScore);
            this.progressBar.setSecondaryProgress(maxScore);
            // Runs after setMax, so the bar already has this item's max when the adapter is
            // called.
            LearningObjectListAdapter.bindScoreProgress(this.progressBar, learningObjectDetailVo);
        }
    }
}
