/*
 * Shows one summary entry in three text views, filled with a serial number, a learning-object
 * title and a score read from a SummaryLOVO. Calling setSummary, or setVariable with id 43, stores
 * the value, sets a dirty bit and asks for a rebind. Later, executeBindings reads and clears the
 * flags, and writes the texts when either the summary bit or the full-invalidate bit is set. The
 * text views and the summary field come from SummaryBinding; this class adds the root layout and
 * the flag bookkeeping.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.entities.assessment.SummaryLOVO;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

public class SummaryLoBinding extends SummaryBinding {
    private static final ViewDataBinding.IncludedLayouts includeIds;

    private static final SparseIntArray includeViews;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    public SummaryLoBinding(DataBindingComponent bindingComponent, View view) {
        // Maps four slots: index 0 is the root layout, and indexes 1 to 3 are the primary,
        // secondary and tertiary text views. Both static tables are null, so no included layouts
        // or extra view ids are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includeIds, includeViews));
    }

    private SummaryLoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        // Starts with every bit set. The invalidateAll call below replaces this with 2 and
        // requests the first rebind.
        this.mDirtyFlags = -1L;
        ((SummaryBinding) this).primaryText.setTag(null);
        ((SummaryBinding) this).secondaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((SummaryBinding) this).tertiaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind and is kept apart from bit value 1, which setSummary
            // sets.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // 43 is the same id that setSummary notifies. Any other id returns false, telling the
        // caller the variable was not accepted.
        if (43 == variableId) {
            setSummary((SummaryLOVO) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setSummary(SummaryLOVO summary) {
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String srno = null;
        String title = null;
        String score = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock. A setSummary arriving during binding
            // therefore sets its bit again and is handled by the next pass.
            this.mDirtyFlags = 0L;
        }
        SummaryLOVO summaryLovo = ((SummaryBinding) this).summary;
        // Masking with 3 covers both bits. After setSummary the flags are 1, and 1 & 3 = 1; after
        // invalidateAll they are 2, and 2 & 3 = 2. Either way the texts are written.
        long summaryDirty = dirtyFlags & 3L;
        if (summaryDirty != 0L) {
            LearningObjectVo learningObjectDetailVo = null;
            if (summaryLovo != null) {
                srno = summaryLovo.getSrno();
                learningObjectDetailVo = summaryLovo.getLearningObjectDetailVo();
                score = summaryLovo.getScore();
            }
            // A summary without learning-object detail still supplies its serial number and score;
            // only the title stays null.
            if (learningObjectDetailVo != null) {
                title = learningObjectDetailVo.getTitle();
            }
        }
        if (summaryDirty != 0L) {
            TextViewBindingAdapter.setText(((SummaryBinding) this).primaryText, srno);
            TextViewBindingAdapter.setText(((SummaryBinding) this).secondaryText, title);
            TextViewBindingAdapter.setText(((SummaryBinding) this).tertiaryText, score);
        }
    }

    static {
        includeIds = null;
        includeViews = null;
    }
}
