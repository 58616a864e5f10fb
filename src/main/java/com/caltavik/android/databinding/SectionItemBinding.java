/*
 * Renders one section row from a section value object. The row consists of an expand arrow, a
 * background, a selection thumb, count and title texts, an order number and a divider, and the
 * section also decides whether the whole row is shown. setSection stores the section and marks bit
 * 1, and invalidateAll sets bit 2. executeBindings snapshots and clears the bits, derives every
 * visibility from the section, and applies all the views whenever either bit is set. Row
 * visibility is decided in two stages: the hidden flag is read first, and showSection is consulted
 * only when the section is not hidden, with bit 4 in the local flag copy carrying that choice.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.SectionVo;

public class SectionItemBinding extends SectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * These three views are held only in this class; the other bound views are superclass fields.
     */
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    private final android.widget.RelativeLayout rootLayout;
    private final android.view.View divider;
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = null;
    }

    public SectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, all found by binding tag since there is no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the section id is handled; any other id returns false.
        if (43 == variableId) {
            setSection((SectionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(SectionVo Section) {
        this.mSection = Section;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setSection during the pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusText = null;
        com.caltavik.android.vos.coaching.SectionVo section = this.mSection;
        boolean sectionHidden = false;
        boolean sectionNotShown = false;
        int sectionIsInSelectionModeStatusTextAndroidViewViewGONEStatusTextAndroidViewViewVISIBLE = 0;
        int sectionIsExpandedDividerAndroidViewViewGONEDividerAndroidViewViewVISIBLE = 0;
        int sectionShowSectionTrueRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLEFalse = 0;

        if ((dirtyFlags & 3) != 0) {

                // With a null section these stay 0 and false, so the row shows the order "0",
                // leaves the status visible and hides the divider.
                int sectionOrder = 0;
                boolean sectionIsInSelectionMode = false;
                boolean isExpanded = false;
                if (section != null) {
                    sectionOrder = section.getOrder();
                    sectionIsInSelectionMode = section.getInSelectionMode();
                    sectionHidden = section.getHidden();
                    isExpanded = section.isExpanded();
                }
            if((dirtyFlags & 3) != 0) {
                if(sectionIsInSelectionMode) {
                        dirtyFlags |= 512L;
                }
                else {
                        dirtyFlags |= 256L;
                }
            }
            if((dirtyFlags & 3) != 0) {
                if(sectionHidden) {
                        dirtyFlags |= 8L;
                }
                else {
                        // Bit 4 records "not hidden" so the showSection step below runs only in
                        // that case.
                        dirtyFlags |= 4L;
                }
            }
            if((dirtyFlags & 3) != 0) {
                if(isExpanded) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }

                // Example: order 3 becomes the text "3".
                statusText = java.lang.String.valueOf(sectionOrder);
                // The order number is hidden while the section is in selection mode and shown
                // otherwise.
                sectionIsInSelectionModeStatusTextAndroidViewViewGONEStatusTextAndroidViewViewVISIBLE = ((sectionIsInSelectionMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Unlike the other visibility values, this one is inverted: the divider appears
                // only when the section is expanded.
                sectionIsExpandedDividerAndroidViewViewGONEDividerAndroidViewViewVISIBLE = ((isExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showSection is only read for sections that are not hidden
        if ((dirtyFlags & 4L) != 0) {
                // A null section counts as not shown, so it yields GONE below even though it is
                // not hidden.
                sectionNotShown = !((section != null) ? section.getShowSection() : false);
        }
        if ((dirtyFlags & 3) != 0) {
                // Worked cases: a hidden section gives GONE without calling getShowSection; not
                // hidden with showSection false gives GONE; not hidden with showSection true gives
                // VISIBLE.
                boolean rootLayoutGone = (sectionHidden) ? (true) : (sectionNotShown);
            if((dirtyFlags & 3) != 0) {
                if(rootLayoutGone) {
                        dirtyFlags |= 128L;
                }
                else {
                        dirtyFlags |= 64L;
                }
            }
                sectionShowSectionTrueRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLEFalse = ((rootLayoutGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 3) != 0) {

            // Each helper receives the section itself, which may be null.
            com.caltavik.android.reviewer.form.items.SectionViewBindingsKt.setExpandArrow(this.icon, section);
            this.rootLayout.setVisibility(sectionShowSectionTrueRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLEFalse);
            com.caltavik.android.reviewer.form.items.SectionViewBindingsKt.setSectionBackground(this.rootLayout, section);
            com.caltavik.android.coaching.learnerform.LearnerSectionBindingsKt.setThumbSelection(this.iconView, section);
            this.divider.setVisibility(sectionIsExpandedDividerAndroidViewViewGONEDividerAndroidViewViewVISIBLE);
            com.caltavik.android.reviewer.form.items.SectionViewBindingsKt.setSectionCountText(this.titleText, section);
            com.caltavik.android.reviewer.form.items.SectionViewBindingsKt.setSectionTitle(this.subtitleText, section);
            // Text and visibility are set separately, so the number stays current even while
            // selection mode hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
            this.statusText.setVisibility(sectionIsInSelectionModeStatusTextAndroidViewViewGONEStatusTextAndroidViewViewVISIBLE);
        }
    }
}
