/*
 * Fills a summary row from a row item. The body goes into titleText, the subtitle into valueText
 * and the title into descriptionText; the label is used as an image URI for iconImage, and the
 * position as an image resource for closeButton. titleText is hidden with GONE when the subtitle
 * is null or empty. setSummary sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * takes and clears them under the lock, then writes every view when either bit is set.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.hof.summary.SummaryRowItem;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;

public class SubmissionSummaryItemBindingImpl extends EntitySummaryListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null, so every view, root included, is found through binding tags, filling
        // the 6 slots.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    // runtime flags
    private long mDirtyFlags = -1L;

    public SubmissionSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubmissionSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the binding tag number of that view in the layout, in the order of
        // the parent's fields.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 drops a pending 0x1 bit, which does no harm because mask 0x3 checks
                // both.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted; every other id returns false.
        if (43 == variableId) {
            setSummary((SummaryRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(SummaryRowItem Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Same lock as the read-and-clear in executeBindings, so no change is lost between
            // passes.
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
        // localize variables for thread safety
        // summary
        SummaryRowItem summary = this.mSummary;
        // summary.getSubTitle()
        String summarySubTitle = null;
        // TextUtils.isEmpty(summary.getSubTitle())
        boolean textUtilsIsEmptySummarySubTitle = false;
        // TextUtils.isEmpty(summary.getSubTitle()) ? View.GONE : View.VISIBLE
        int textUtilsIsEmptySummarySubTitleViewGONEViewVISIBLE = 0;
        // summary.getTitle()
        String summaryTitle = null;
        // summary.getBody()
        String summaryBody = null;
        // summary.getPosition()
        int summaryPosition = 0;
        // summary.getLabel()
        String summaryLabel = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null summary leaves all strings null and the position 0, so titleText
                // collapses and every text is cleared.
                if (summary != null) {
                    // read summary.getSubTitle()
                    summarySubTitle = summary.getSubTitle();
                    // read summary.getPosition()
                    summaryPosition = summary.getPosition();
                    // read summary.getTitle()
                    summaryTitle = summary.getTitle();
                    // read summary.getBody()
                    summaryBody = summary.getBody();
                    // read summary.getLabel()
                    summaryLabel = summary.getLabel();
                }


                // read TextUtils.isEmpty(summary.getSubTitle())
                textUtilsIsEmptySummarySubTitle = TextUtils.isEmpty(summarySubTitle);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: subtitle "" makes titleText GONE, and GONE removes its space from the
                // layout; subtitle "2 items" makes it VISIBLE.
                if(textUtilsIsEmptySummarySubTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(summary.getSubTitle()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptySummarySubTitleViewGONEViewVISIBLE = ((textUtilsIsEmptySummarySubTitle) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The position value is passed as a drawable resource id; a null summary passes 0.
            ImageViewExtKt.setImageResource(this.closeButton, summaryPosition);
            TextViewBindingAdapter.setText(this.titleText, summaryBody);
            this.titleText.setVisibility(textUtilsIsEmptySummarySubTitleViewGONEViewVISIBLE);
            // The label is passed as the URI, with size argument 8 and the default placeholder id
            // read on each pass.
            ImageViewExtKt.setImageUriWithSize(this.iconImage, summaryLabel, 8, PlaceholderImages.getDefaultPlaceholder());
            TextViewBindingAdapter.setText(this.valueText, summarySubTitle);
            TextViewBindingAdapter.setText(this.descriptionText, summaryTitle);
        }
    }
}
