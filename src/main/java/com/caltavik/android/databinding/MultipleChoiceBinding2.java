/*
 * Binds a multiple-choice card from two variables. setMcvo (id 39) sets dirty bit 0x1, setFlagged
 * (id 66) sets bit 0x2, and invalidateAll sets bit 0x4. In executeBindings, the visit-later icon
 * and text colour depend only on the choice object (mask 0x5). Card visibility depends on both its
 * state and the flag (mask 0x7). A change to the flag alone therefore updates the card without
 * touching the icon or text. The constructor maps nine slots, passes seven to the parent, keeps
 * slot 3 itself and schedules a full first pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class MultipleChoiceBinding2 extends MultipleChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 3 are tagged views filled by mapBindings without this table, and slot 0 is
        // the root. The ids therefore take slots 4 to 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.questionFlowText, 4);
        viewsWithIds.put(R.id.guideline_left, 5);
        viewsWithIds.put(R.id.guideline_right, 6);
        viewsWithIds.put(R.id.optionsRV, 7);
        viewsWithIds.put(R.id.visitLaterBtn, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public MultipleChoiceBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three tagged views and five id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private MultipleChoiceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[7]
            , (com.caltavik.android.widgets.FlowTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.image.setTag(null);
        // Slot 3 is held here as mboundView1 rather than passed to the parent, and it gets the
        // text colour in executeBindings.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.cardView.setTag(null);
        this.visitLaterBtn = (View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit. It falls inside both masks 0x5 and 0x7, so the
                // first pass writes all three views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            // A value of the wrong type for id 39 or 66 throws ClassCastException at the cast.
            // Unknown ids return false.
            setMcvo((com.caltavik.android.vos.content.quiz.multiplechoice.MCVO) variable);
        }
        else if (66 == variableId) {
            setFlagged((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMcvo(@Nullable com.caltavik.android.vos.content.quiz.multiplechoice.MCVO mcvo) {
        // Each setter stores its value before setting its own bit, so the pass sees the new value.
        this.mMcvo = mcvo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setFlagged(@Nullable java.lang.Boolean flagged) {
        // The flag has its own bit, 0x2. That lets executeBindings skip the visit-later views when
        // only the flag changes.
        this.mFlagged = flagged;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // sets a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.vos.content.quiz.multiplechoice.MCVO mcvo = this.mMcvo;
        java.lang.Boolean flagged = this.mFlagged;
        java.lang.Boolean mcvoVisitLater = null;
        com.caltavik.android.database.enums.LearningObjectState mcvoState = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (mcvo != null) {
                    // read mcvo.state
                    mcvoState = mcvo.getState();
                    // Example: only setFlagged ran, so flags are 0x2. 0x2 & 0x7 is non-zero, so
                    // the state is read, but 0x2 & 0x5 is zero, so visitLater stays null. It is
                    // never used, because the block below is skipped.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read mcvo.visitLater
                        mcvoVisitLater = mcvo.getVisitLater();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both visit-later binders receive null when no choice object is set.
            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindVisitLaterIcon(this.image, mcvoVisitLater);
            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindTextColor(this.mboundView1, mcvoVisitLater);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Card visibility gets the state and the Boolean flag, and either may be null.
            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindCardVisibility(this.cardView, mcvoState, flagged);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
