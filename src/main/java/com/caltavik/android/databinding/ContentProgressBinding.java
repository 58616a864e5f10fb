/*
 * Binds a DrawerEntityDetail to a progress card: its expanded state, the completion percentage and
 * title of its entity, and the detail itself on the title view. setVos stores the value in the
 * superclass field, sets a dirty bit and requests a rebind. The data binding runtime later calls
 * executeBindings, which reads and clears the bits under the object lock and then pushes values to
 * the views. The constructor maps the view tree once, clears the layout tags and calls
 * invalidateAll so that the first pass binds everything.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.modules.vos.DrawerEntityDetail;
import com.caltavik.android.vos.entity.EntityVo;
import com.splunk.android.R;

public class ContentProgressBinding extends ContentDrawerEntityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the close button and the time remaining text are found by resource id, at binding slots
     * 6 and 7; the other slots are located through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.timeRemainingTextView, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new Vos value and bit 0x2 a full invalidation; the starting value of -1
     * keeps hasPendingBindings true until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContentProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 8 views indexed by binding slot, with
        // slot 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (Group) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.progressBar.setTag(null);
        this.group.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 43 is the only one this layout accepts; any other id returns false so the
        // caller can tell it was not taken.
        if (43 == variableId) {
            setVos((DrawerEntityDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVos(@Nullable DrawerEntityDetail Vos) {
        this.mVos = Vos;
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
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = 0;
        DrawerEntityDetail Vos = this.mVos;
        java.lang.String footerTextViewModelVoFooterTextItemText = null;
        boolean hidden = false;
        int VoshiddenViewGone = 0;
        EntityVo Voshidden = null;

        // Mask 0x3 is true after either setVos or invalidateAll, so both paths recompute every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Vos != null) {
                hidden = Vos.isExpanded();
                Voshidden = Vos.getEntityVo();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // The group is shown when the detail is expanded; a null Vos leaves hidden false, so
            // the group is gone, progress stays 0 and the footer text is null.
            VoshiddenViewGone = hidden ? View.VISIBLE : View.GONE;

            if (Voshidden != null) {
                progress = Voshidden.getCompletionPercentage();
                footerTextViewModelVoFooterTextItemText = Voshidden.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an expanded detail whose entity reports 40 shows the group, sets the bar to
            // 40 and passes 40 to the footnote text adapter.
            DashboardBindings.bindEntityDetail(this.titleText, false, Vos);
            ContentDetailViewModel.setCompletionPercentageText(this.footnoteText, progress);
            this.progressBar.setProgress(progress);
            this.group.setVisibility(VoshiddenViewGone);
            TextViewBindingAdapter.setText(this.footerText, footerTextViewModelVoFooterTextItemText);
        }
    }
}
