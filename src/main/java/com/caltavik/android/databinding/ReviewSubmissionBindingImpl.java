/*
 * Binds a submitted form's review data to a summary layout made of texts, an icon, a group and a
 * container. Three setters store values into inherited fields and set their own dirty bits:
 * description sets 0x1, form data sets 0x4 and the reviewed flag sets 0x10, while invalidateAll
 * sets 0x20. executeBindings consumes the bits and runs three groups of MissionDetailBindings
 * calls, each only when one of its inputs changed. Each group passes the form data, reviewed flag
 * or description to static helpers that fill the views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.splunk.android.R;

public class ReviewSubmissionBindingImpl extends IncludedContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight views with ids but no binding expressions, placed in slots 9 to 16 after the
        // tagged ones.
        sViewsWithIds.put(R.id.ll_error_bg, 9);
        sViewsWithIds.put(R.id.offlineReviewedDescription, 10);
        sViewsWithIds.put(R.id.reviewedOnDivider, 11);
        sViewsWithIds.put(R.id.scoreTitleTv, 12);
        sViewsWithIds.put(R.id.verticalGuideLine, 13);
        sViewsWithIds.put(R.id.filledParametersTitleTv, 14);
        sViewsWithIds.put(R.id.btPopulatePrevious, 15);
        sViewsWithIds.put(R.id.reviewSubmissionFormContainerFL, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * The Group in slot 3 is not a superclass field, so it is held here for bindDirtyGroup.
     */
    private final androidx.constraintlayout.widget.Group mGroup;
    private long mDirtyFlags = -1L;

    public ReviewSubmissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ReviewSubmissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order; for example, the first two are
        // slots 15 and 14 from the id table.
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.FrameLayout) bindings[16]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.view.View) bindings[13]

        );
        // initialize components
        this.statusText.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object)null);
        this.mGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mGroup.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.container.setTag((Object)null);
        this.actionText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        this.valueText.setTag((Object)null);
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
                        // 0x20 is included in every mask checked in executeBindings, so an
                        // invalidation refreshes all views.
                        mDirtyFlags = 0x20L;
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
            // Variable ids route to five setters; a value of the wrong type fails the cast with
            // ClassCastException.
            if (36 == variableId) {
                setDescription((String) variable);
            }
            else if (16 == variableId) {
                setFormData((com.caltavik.android.vos.coaching.FormData) variable);
            }
            else if (17 == variableId) {
                setFelixFormData((com.caltavik.felix.beans.enity.form.FormData) variable);
            }
            else if (41 == variableId) {
                setDetails((com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState) variable);
            }
            else if (26 == variableId) {
                setReviewed((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }


    @Override
    public void setFormData(com.caltavik.android.vos.coaching.FormData FormData) {
    }

    @Override
    public void setFelixFormData(com.caltavik.felix.beans.enity.form.FormData FelixFormData) {
        // The form data is stored in the inherited formData field, which every block of
        // executeBindings reads.
        this.formData = FelixFormData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setReviewed(Boolean Reviewed) {
        // The reviewed value is kept in the inherited expanded field and reaches the helpers as
        // reviewedFlag.
        this.expanded = Reviewed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        // The description is kept in the inherited text field and reaches the helpers as
        // descriptionText.
        this.text = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }


    public void setDetails(com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState Details) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so all three blocks use the same values even if a setter runs
        // meanwhile.
        java.lang.String descriptionText = this.text;
        com.caltavik.felix.beans.enity.form.FormData felixFormData = this.formData;
        java.lang.Boolean reviewedFlag = this.expanded;

        // Mask 0x35 covers description, form data, reviewed and invalidate-all. For example, a
        // call to setReviewed alone leaves the flags at 0x10, so only these two calls run.
        if ((dirtyFlags & 0x35L) != 0) {
            MissionDetailBindings.bindFilledParameterCount(this.statusText, felixFormData, reviewedFlag, descriptionText);
            MissionDetailBindings.bindScore(this.valueText, felixFormData, reviewedFlag, descriptionText);
        }
        // Mask 0x24 covers only form data and invalidate-all, so a description or reviewed change
        // skips these four views.
        if ((dirtyFlags & 0x24L) != 0) {
            MissionDetailBindings.bindInfoIcon(this.icon, felixFormData);
            MissionDetailBindings.bindDirtyGroup(this.mGroup, felixFormData);
            MissionDetailBindings.bindReviewedOn(this.subtitleText, felixFormData);
            MissionDetailBindings.bindReviewedVisibility(this.container, felixFormData);
        }
        // Mask 0x25 covers form data, description and invalidate-all. For example, setDescription
        // gives 0x1, which runs this block and the first block but not the second.
        if ((dirtyFlags & 0x25L) != 0) {
            MissionDetailBindings.bindReviewDueDate(this.actionText, felixFormData, descriptionText);
            MissionDetailBindings.bindReviewerLabel(this.detailText, felixFormData, descriptionText);
        }
    }
}
