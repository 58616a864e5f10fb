/*
 * Binds six variables to a reviewer's submission summary: cancellable, confirmed and expanded
 * flags, a title, a subtitle and a FormData. Each setter stores its value, sets its own dirty bit
 * (cancellable 1, title 2, form data 4, subtitle 8, confirmed 16, expanded 32) and requests a
 * rebind, while invalidateAll sets bit 64. executeBindings tests combined masks that each include
 * bit 64, so a view is updated only when a variable it depends on changed or on a full rebind. The
 * score and parameter-count texts depend on the form data, confirmation and title together, and
 * are set through MissionDetailBindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.caltavik.felix.beans.enity.form.FormData;
import com.caltavik.felix.database.reviewer.ReviewerLearnerSummary;
import com.splunk.android.R;

public class ReviewerLearnerSummaryBinding extends MissionFormSubmissionConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout linearRoot;
    private final AppCompatTextView titleText2;
    private final ConstraintLayout constraintRoot;
    private long mDirtyFlags;

    public ReviewerLearnerSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots, of which 8–14 are found by the ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ReviewerLearnerSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[14], (ImageView) bindings[12], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[13], (View) bindings[3], (View) bindings[9]);
        this.mDirtyFlags = -1L;
        // The outer LinearLayout, the second title text and the inner ConstraintLayout are held in
        // this class rather than in the superclass.
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[1];
        this.titleText2.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[6];
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        this.labelText.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so setting it alone reruns every
            // block.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException at the cast; an unknown id returns false.
        if (27 == variableId) {
            this.setCancellable((Boolean) variable);
        } else if (36 == variableId) {
            this.setTitle((String) variable);
        } else if (16 == variableId) {
            this.setFormData((FormData) variable);
        } else if (70 == variableId) {
            this.setSubtitle((String) variable);
        } else if (26 == variableId) {
            this.setConfirmed((Boolean) variable);
        } else if (30 == variableId) {
            this.setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFormData(FormData FormData) {
        this.mFormData = FormData;
        synchronized (this) {
            // Bit 4 selects the reviewed-on text and the divider under mask 0x44, and the score
            // texts under mask 0x56.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setConfirmed(Boolean Confirmed) {
        this.mConfirmed = Confirmed;
        synchronized (this) {
            // Bit 16 affects only the score and parameter-count texts, under mask 0x56.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setCancellable(Boolean Cancellable) {
        this.mCancellable = Cancellable;
        synchronized (this) {
            // Bit 1 affects only constraintRoot's visibility, under mask 0x41.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            // Bit 32 affects only labelText's visibility, under mask 0x60.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 2 is in mask 0x56, so a new title rebinds the score and parameter-count texts.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // Bit 8 only rebinds titleText2 with the subtitle, under mask 0x48.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are snapshotted and cleared under the lock; the bits OR-ed in below change
            // only this local copy.
            this.mDirtyFlags = 0L;
        }

        Boolean  cancellableJavaLangBooleanFalse = this.mCancellable;
        String  title = this.mTitle;
        FormData  formData = this.mFormData;
        Long reviewedOn = null;
        String  subtitle = this.mSubtitle;
        Boolean  confirmed = this.mConfirmed;
        Boolean  expanded = this.mExpanded;
        int  cancellableViewGONEViewVISIBLE = 0;
        int dividerViewVISIBLEViewGONE = 0;

        boolean expandedJavaLangBooleanFalse;
        if ((dirtyFlags & 0x41L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset cancellable hides
            // constraintRoot; true makes it VISIBLE and false makes it GONE.
            expandedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(cancellableJavaLangBooleanFalse);
            if ((dirtyFlags & 0x41L) != 0L) {
                if (expandedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            cancellableViewGONEViewVISIBLE = expandedJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
        }

        ReviewerLearnerSummary reviewerLearnerSummary;
        // The outer mask covers form data, confirmation and title, but only a form-data change or
        // a full rebind (0x44) recomputes the divider. For example, a title-only change (bit 2)
        // skips the inner block, and the divider is left untouched.
        if ((dirtyFlags & 0x56L) != 0L) {

            if ((dirtyFlags & 0x44L) != 0L) {
                // A null FormData or a null summary leaves reviewedOn null.
                if (formData != null) {
                    reviewerLearnerSummary = formData.getReviewerLearnerSummary();
                } else {
                    reviewerLearnerSummary = null;
                }

                if (reviewerLearnerSummary != null) {

                    reviewedOn = reviewerLearnerSummary.getReviewedOn();
                }

                boolean reviewedJavaLangObjectNull = reviewedOn != null;
                if ((dirtyFlags & 0x44L) != 0L) {
                    if (reviewedJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // The divider is shown only once the submission has a review date
                dividerViewVISIBLEViewGONE = reviewedJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
        }

        int titleTextViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x60L) != 0L) {
            // The same null-as-false rule applies, so an unset expanded hides labelText.
            expandedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x60L) != 0L) {
                if (expandedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the collapsed state keeps labelText's
            // space in the layout instead of removing it.
            titleTextViewVISIBLEViewGONE = expandedJavaLangBooleanFalse ? 0 : 4;
        }

        if ((dirtyFlags & 0x48L) != 0L) {
            // The subtitle is shown in titleText2, not in titleText.
            TextViewBindingAdapter.setText(this.titleText2, subtitle);
        }

        if ((dirtyFlags & 0x41L) != 0L) {
            this.constraintRoot.setVisibility(cancellableViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0x44L) != 0L) {

            // titleText gets the reviewed-on value from the form data, while the divider uses the
            // visibility computed above.
            MissionDetailBindings.bindReviewedOn(this.titleText, formData);

            this.divider.setVisibility(dividerViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x56L) != 0L) {

            // Both texts are recomputed when any of the form data, confirmation or title changes,
            // and each receives all three values.
            MissionDetailBindings.bindScore(this.messageText, formData, confirmed, title);

            MissionDetailBindings.bindFilledParameterCount(this.actionText, formData, confirmed, title);
        }

        if ((dirtyFlags & 0x60L) != 0L) {

            this.labelText.setVisibility(titleTextViewVISIBLEViewGONE);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.textView21, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.textView25, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.imageView6, 12);
        sViewsWithIds.put(R.id.tvOfflineTitle, 13);
        sViewsWithIds.put(R.id.arrowIV, 14);
    }
}
