/*
 * Binds a label that describes a learning object's randomize setting. The
 * RandomizeLearningObjectVo set through setLearningObject or setVariable yields one int, and that
 * int is handed to a LearningObjectListAdapter helper that fills the label text. Setting the value
 * raises dirty bit 1 and invalidateAll raises bit 2. Each requests a rebind, and executeBindings
 * updates the label only when either bit is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter;
import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo;
import com.splunk.android.R;

public class RandomizeLearningObjectBinding2 extends RandomizeLearningObjectBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The icon carries no binding tag, so it is located by id into slot 2.
        sparseIntArray.put(R.id.icon, 2);
    }

    public RandomizeLearningObjectBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private RandomizeLearningObjectBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The icon comes from slot 2 and the label from slot 1; slot 0, the root layout, is kept
        // locally.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        // Starts with every bit set until invalidateAll below narrows the flags to 2.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 43 is handled; the method returns false for any other id.
        if (43 == variableId) {
            setLearningObject((RandomizeLearningObjectVo) variable);
            return true;
        }
        return false;
    }

    public void setLearningObject(RandomizeLearningObjectVo randomizeLearningObjectVo) {
        this.randomizeObject = randomizeLearningObjectVo;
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
            // The flags are read and reset atomically, so a value set mid-pass raises a new bit
            // and schedules another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RandomizeLearningObjectVo randomizeLearningObjectVo = this.randomizeObject;
        // Stays 0 when the object is null, so a null object still updates the label by calling
        // bindRandomizeMessage(labelText, 0).
        int randomize = 0;
        if ((3 & dirtyFlags) != 0 && randomizeLearningObjectVo != null) {
            randomize = randomizeLearningObjectVo.getRandomize();
        }
        if ((dirtyFlags & 3) != 0) {
            LearningObjectListAdapter.bindRandomizeMessage(this.labelText, randomize);
        }
    }
}
