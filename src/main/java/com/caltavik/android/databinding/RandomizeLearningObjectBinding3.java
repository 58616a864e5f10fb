/*
 * Binds a randomize-learning-object layout to a RandomizeLearningObjectVo; only one view, a text
 * label, is driven by data. setRandomizeObject, or setVariable with id 49, stores the value and
 * requests a rebind. executeBindings reads the value's integer randomize field and passes it, with
 * the label, to LearningObjectListAdapter.bindRandomizeViewMessage. The progress and error views
 * found by ID are only handed to the parent class and are not otherwise touched here.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter;
import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo;
import com.splunk.android.R;

public class RandomizeLearningObjectBinding3 extends RandomizeObjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views with IDs take slots 2 to 9. Slot 0 is the tagged root and slot 1 the tagged label,
        // which together make up the ten slots passed to mapBindings.
        viewsWithIds.put(R.id.imageView3, 2);
        viewsWithIds.put(R.id.guideline9, 3);
        viewsWithIds.put(R.id.progressBar2, 4);
        viewsWithIds.put(R.id.textView9, 5);
        viewsWithIds.put(R.id.progressGroup, 6);
        viewsWithIds.put(R.id.errorGroup, 7);
        viewsWithIds.put(R.id.errorMessageView, 8);
        viewsWithIds.put(R.id.retryButton, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView randomizeLabel;
    /**
     * Bit 0x1 marks a new value and bit 0x2 a full invalidation; invalidateAll in the constructor
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RandomizeLearningObjectBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private RandomizeLearningObjectBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The parent receives the ID-mapped views in its own order, for example the error group
        // from slot 7 first and the retry button from slot 9 near the end.
        super(bindingComponent, root, 0, (Group) bindings[7], (AppCompatTextView) bindings[8], (Guideline) bindings[3], (AppCompatImageView) bindings[2], (ProgressBar) bindings[4], (Group) bindings[6], (MaterialButton) bindings[9], (AppCompatTextView) bindings[5]);
        // The root and the label are kept in this class because the parent constructor does not
        // receive them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.randomizeLabel = (AppCompatTextView) bindings[1];
        this.randomizeLabel.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 49 is the only accepted variable; other ids return false and leave the label
        // unchanged.
        if (49 == variableId) {
            setRandomizeObject((RandomizeLearningObjectVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRandomizeObject(@Nullable RandomizeLearningObjectVo RandomizeObject) {
        this.randomizeObject = RandomizeObject;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 49 are notified before the rebind is scheduled.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setRandomizeObject call made
            // during binding sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // This stays 0 when the stored value is null, so the label is bound with 0 in that case.
        int RandomizeObjectVoRandomize = 0;
        RandomizeLearningObjectVo RandomizeObject = this.randomizeObject;

        if ((dirtyFlags & 0x3L) != 0) {

            if (RandomizeObject != null) {
                // read randomizeObjectVo.randomize
                RandomizeObjectVoRandomize = RandomizeObject.getRandomize();
            }
        }
        // This runs on a new value (bit 0x1) or on a full invalidation (bit 0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            LearningObjectListAdapter.bindRandomizeViewMessage(this.randomizeLabel, RandomizeObjectVoRandomize);
        }
    }
}
