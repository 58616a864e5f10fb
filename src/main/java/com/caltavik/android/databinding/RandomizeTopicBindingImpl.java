/*
 * Binds a randomize learning-object entry to a row with a thumbnail and a title. setLearningObject
 * stores the object and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is present,
 * executeBindings hands the object to LearningObjectListAdapter for the thumbnail and hands its
 * randomize value to the adapter for the message text.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter;
import com.splunk.android.R;

public class RandomizeTopicBindingImpl extends RandomizeTopicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // topicLockedIv and guideline have ids but no bindings; they fill slots 3 and 4 and are
        // not retagged in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topicLockedIv, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public RandomizeTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout, which is kept privately; slot 1 is the icon image and
     * slot 2 is the title text.
     */
    private RandomizeTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]

        );
        // initialize components
        this.icon.setTag((Object)null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object)null);
        this.title.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; other ids return false.
        if (43 == variableId) {
            setLearningObject((com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLearningObject(com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo LearningObject) {
        this.learningObject = LearningObject;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo learningObject = this.learningObject;
        int learningObjectRandomize = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                // A null object leaves randomize at 0, while bindThumbnail still receives the null
                // object itself.
                if(learningObject != null) {
                    // read learningObject.randomize
                    learningObjectRandomize = learningObject.getRandomize();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LearningObjectListAdapter.bindThumbnail(this.icon, learningObject);
            // The int randomize value, not a string, is passed to bindRandomizeMessage, which
            // produces the title text.
            LearningObjectListAdapter.bindRandomizeMessage(this.title, learningObjectRandomize);
        }
    }
}
