/*
 * Concrete binding for the score board row, with one bindable value, the summary under variable id
 * 43. The public constructor finds the root and ten id'd views in a single pass and hands them to
 * the SummaryScoreBoardBinding base. setSummary and invalidateAll set dirty bits under the
 * instance lock and request a rebind. executeBindings then takes those bits and writes the summary
 * into the views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Binds a SummaryScoreBoardVo (variable 43) into the assessment score board row.
 */
public class SummaryScoreBoardBindingImpl extends SummaryScoreBoardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which has no
        // entry here, so the array needs 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.scoreDivider, 3);
        sViewsWithIds.put(R.id.scoreGroup, 4);
        sViewsWithIds.put(R.id.scoreLabelText, 5);
        sViewsWithIds.put(R.id.scoreText, 6);
        sViewsWithIds.put(R.id.detailDivider, 7);
        sViewsWithIds.put(R.id.detailGroup, 8);
        sViewsWithIds.put(R.id.detailLabelText, 9);
        sViewsWithIds.put(R.id.detailText, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SummaryScoreBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and fills the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SummaryScoreBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills the views even if setSummary is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setSummary((com.caltavik.android.database.entities.assessment.SummaryScoreBoardVo) variable);
        }
        else {
            // Any id other than 43 is refused with false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setSummary(com.caltavik.android.database.entities.assessment.SummaryScoreBoardVo summary) {
        this.summary = summary;
        synchronized(this) {
            // Bit 0x1 marks the summary as changed. It is set under the same lock that
            // executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setSummary that arrives during
            // binding leaves a fresh bit for the next pass. For example, after setSummary the
            // flags are 0x1, and 0x1 & 0x3 is nonzero, so the views are written.
            mDirtyFlags = 0;
        }
        com.caltavik.android.database.entities.assessment.SummaryScoreBoardVo summary = this.summary;
        // The score line shows the answered questions; the detail line shows the time taken of a timed assessment.
        if ((dirtyFlags & 0x3L) != 0 && summary != null) {
            this.scoreText.setText(summary.getAnsweredQuestion());
            this.detailText.setText(summary.getTimeTaken());
            this.detailGroup.setVisibility(summary.isTimedAssessment() ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before construction
     * ends.
     */
    private  long mDirtyFlags = -1L;
}
