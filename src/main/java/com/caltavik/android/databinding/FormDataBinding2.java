/*
 * Binds a two-view layout, a constraint-layout root and a title text, to one FormData variable.
 * Setting the variable, directly or through setVariable with id 16, marks a dirty bit and
 * schedules a rebind. executeBindings then hands the title view and the current form data to
 * MissionDetailBindings.bindFeedbackPrompt. No views carry IDs, so both mapped slots hold tagged
 * views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.caltavik.felix.beans.enity.form.FormData;

public class FormDataBinding2 extends FormSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 0x1 marks a new form data value and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FormDataBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private FormDataBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable this layout accepts; any other id returns false. A value for
        // id 16 that is not a FormData fails the cast.
        if (16 == variableId) {
            setFormData((FormData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormData(@Nullable FormData FormData) {
        this.formData = FormData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 16 are notified before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setFormData call made during
            // the bind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormData FormData = this.formData;

        // Either bit, whether from setFormData or invalidateAll, runs the bind. A null form data
        // value is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            MissionDetailBindings.bindFeedbackPrompt(this.titleText, FormData);
        }
    }
}
