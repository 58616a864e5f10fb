/*
 * Binds a walkthrough item to an onboarding page made of a Lottie animation view, an image and two
 * text views. setLearningItem stores the item and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags and, when either bit is present, passes the item to the
 * animation and image adapters and puts its title and description into the text views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.login.learning.onboarding.OnboardingAdapter;

public class LearningLottieBindingImpl extends LearningLottieBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding exposes carries a binding tag, so mapBindings finds all
     * five by tag alone.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public LearningLottieBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are filled. Index 0 is the root, and indices 1 to 4 are the animation, image
        // and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LearningLottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order; for
        // example, slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]

        );
        // initialize components
        this.root.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.lottie.setTag((Object)null);
        this.titleText.setTag((Object)null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the views even before an item is set.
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
        // Only variable id 43 is accepted; any other id returns false and nothing is stored.
        if (43 == variableId) {
            setLearningItem((com.caltavik.android.login.learning.WalkThroughVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLearningItem(com.caltavik.android.login.learning.WalkThroughVo LearningItem) {
        // Stores the item into the inherited walkThrough field, which executeBindings reads.
        this.walkThrough = LearningItem;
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
        com.caltavik.android.login.learning.WalkThroughVo learningItem = this.walkThrough;
        int learningItemTitle = 0;
        int learningItemDescription = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(learningItem != null) {
                    // read learningItem.title
                    learningItemTitle = learningItem.getTitle();
                    // read learningItem.description
                    learningItemDescription = learningItem.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters receive the whole item, including null, and decide for themselves what
            // the animation and image show.
            OnboardingAdapter.setLottieAnimation(this.lottie, learningItem);

                this.subtitleText.setText(learningItemDescription);
                this.titleText.setText(learningItemTitle);

            OnboardingAdapter.setWelcomeImage(this.icon, learningItem);
        }
    }
}
