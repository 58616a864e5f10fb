/*
 * Shows a mission review count as one formatted line of text beside a loading animation view that
 * this binding does not drive. setCount stores the value, marks bit 1 and requests a rebind.
 * executeBindings then builds the message from the review_count string resource, with the title
 * and the count as arguments, and sets it on countText.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.android.vos.mission.review.MissionReviewCount;
import com.splunk.android.R;

public class MissionReviewCountBindingImpl extends MissionReviewCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the animation view is located by id. The root and countText come by tag, and the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingLottieAnimationView, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new count and bit 2 a full rebind, which invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public MissionReviewCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MissionReviewCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.countText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 43 sets the count; any other id returns false.
        if (43 == variableId) {
            setCount((MissionReviewCount) variable);
            variableSet = true;
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(@Nullable MissionReviewCount count) {
        this.missionReviewCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // With a null count these defaults stand, so the message is formatted with a null title
        // and a count of 0.
        int tmpCount = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MissionReviewCount count = this.missionReviewCount;
        String message = null;
        String tmpTitle = null;
        if ((dirtyFlags & 3) != 0) {
            if (count != null) {
                tmpCount = count.getCount();
                tmpTitle = count.getTitle();
            }
            // The resources come from countText's own context, so the format string follows that
            // view's configuration. The count is boxed because String.format takes objects.
            message = String.format(this.countText.getResources().getString(R.string.review_count), tmpTitle, Integer.valueOf(tmpCount));
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.countText, message);
        }
    }
}
