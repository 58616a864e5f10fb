/*
 * Concrete binding for the exit-recording dialog layout, which has no variables and no bound
 * expressions. The public constructor has ViewDataBinding.mapBindings collect seven views: the
 * root at slot 0 and six children at the slots set in the static block. The private constructor
 * then hands them to the superclass in the order it expects. The dirty flags only record that a
 * first pass is still owed, and executeBindings just clears them.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ExitRecordingDialogBinding extends VoiceOverPptDeleteDraftDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; every slot must
     * stay below the count of seven given in the constructor.
     */
    private static final SparseIntArray viewIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.dialog_title, 1);
        ids.put(R.id.exitRecordingInfoTv, 2);
        ids.put(R.id.bottomDivider, 3);
        ids.put(R.id.negativeBtn, 4);
        ids.put(R.id.verticalGuideline, 5);
        ids.put(R.id.positiveBtn, 6);
    }

    public ExitRecordingDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    private ExitRecordingDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order 3, 1, 2, 4, 6, 5 rather than in numeric order, and each
        // cast must match the superclass parameter at that position.
        super(bindingComponent, view, 0, (View) objArr[3], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6], (Guideline) objArr[5]);
        // The -1 only lasts until invalidateAll below replaces it with 1, which leaves one pass
        // pending.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, so a setVariable call never reports an unknown
        // variable here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
