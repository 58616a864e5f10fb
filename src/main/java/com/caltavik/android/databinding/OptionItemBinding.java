/*
 * Binds a review option list item: the ReviewOptionRecyclerItem set through setItem or setVariable
 * supplies a name and a color code, and both go to one title text view. Setting the item raises
 * dirty bit 1 and invalidateAll raises bit 2. Each requests a rebind, and executeBindings applies
 * both values only when either bit was set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.coaching.reviewoptions.ReviewOptionRecyclerItem;
import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;

public class OptionItemBinding extends TextLabelBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is located by id; the root and the title text are both tagged views.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public OptionItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private OptionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass exposes only titleText from slot 1; the root layout in slot 0 is kept
        // locally and has its tag cleared.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        // Starts fully dirty; invalidateAll below then sets exactly bit 2 and schedules the first
        // rebind.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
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
        // Variable id 43 is the only one handled; any other id returns false.
        if (43 == variableId) {
            setItem((ReviewOptionRecyclerItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(ReviewOptionRecyclerItem reviewOptionRecyclerItem) {
        this.contentItem = reviewOptionRecyclerItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int textColor;
        String title;
        synchronized (this) {
            // The flags are taken and reset in one locked step, so a later setItem is never lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewOptionRecyclerItem reviewOptionRecyclerItem = this.contentItem;
        // Both values keep their defaults when nothing is dirty or the item is null. For a null
        // item the view block still runs, so the text is set to null and bindTextColor receives 0.
        if ((3 & dirtyFlags) == 0 || reviewOptionRecyclerItem == null) {
            textColor = 0;
            title = null;
        } else {
            textColor = reviewOptionRecyclerItem.getColorCode();
            title = reviewOptionRecyclerItem.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            // The text and the color are applied to the same view; neither depends on the other.
            TextViewBindingAdapter.setText(this.titleText, title);
            MissionDetailBindings.bindTextColor(this.titleText, textColor);
        }
    }
}
