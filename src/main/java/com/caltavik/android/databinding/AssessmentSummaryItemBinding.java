/*
 * Binds one assessment summary value object to three text views in a row: an index, a title and a
 * formatted score. setSummary, which setVariable calls, stores the summary, raises bit 1 of the
 * dirty mask and requests a rebind. executeBindings later takes a copy of that mask, clears it
 * under the object's lock and rewrites all three texts. The constructor first sets the mask to -1,
 * then invalidateAll replaces it with 2, so the first bind pass runs even before any summary is
 * set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.vos.entity.AssessmentSummaryVo;
import com.splunk.android.R;

public class AssessmentSummaryItemBinding extends AssessmentSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView titleView;
    private long mDirtyFlags;
    
    public AssessmentSummaryItemBinding(DataBindingComponent bindable, View root) {
        // Four slots: root at 0, then value, title and label at 1 to 3. With no id table, every
        // view is located by its binding tag alone.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, sIncludes, sViewsWithIds));
    }
    
    private AssessmentSummaryItemBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        // After mapBindings has found a view, its binding tag is cleared.
        this.valueTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.labelTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. Either bit 2 or bit 1 from setSummary passes the mask-3
            // test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 43 is accepted. Any other id returns false and leaves the summary
        // untouched.
        if (43 != i) {
            return false;
        }
        setSummary((AssessmentSummaryVo) obj);
        return true;
    }

    public void setSummary(AssessmentSummaryVo assessmentSummary) {
        this.mAssessmentSummary = assessmentSummary;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the mask inside one lock means a setter called during this pass
            // raises a fresh bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AssessmentSummaryVo assessmentSummaryVo = this.mAssessmentSummary;
        String index = null;
        String title = null;
        String scoreText = null;
        if ((dirtyFlags & 3) != 0) {
            String maxScore = null;
            String userScore = null;
            if (assessmentSummaryVo != null) {
                title = assessmentSummaryVo.getTitle();
                maxScore = assessmentSummaryVo.getMaxScore();
                userScore = assessmentSummaryVo.getUserScore();
                index = assessmentSummaryVo.getIndex();
            }
            // When the summary is null, both score arguments stay null, yet the format still runs.
            // Index and title then bind as null.
            scoreText = String.format(this.labelTextView.getResources().getString(R.string.score_value), new Object[]{userScore, maxScore});
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.valueTextView, index);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.labelTextView, scoreText);
        }
    }
}
