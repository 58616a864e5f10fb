/*
 * Shows a reviewer's tab title and an optional detail line. setReviewerInfo stores the object,
 * sets dirty bit 0x1, notifies property 50 and schedules a rebind. executeBindings reads the two
 * strings, writes them into dateText and roleText, and hides roleText only when the detail is an
 * empty string. The constructor maps seven slots, passes all of them to the parent, and ends with
 * invalidateAll (bit 0x2), so the first pass writes both texts even with no object set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class MissionReviewerInfoBinding2 extends MissionLearnerReviewerReviewFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 and 2 are tagged text views that mapBindings fills
        // without this table. The ids therefore take slots 3 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.missionReviewerReviewFl, 3);
        viewsWithIds.put(R.id.previewFileView, 4);
        viewsWithIds.put(R.id.previewFileViewIv, 5);
        viewsWithIds.put(R.id.previewFileViewTv, 6);
    }

    public MissionReviewerInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two tagged texts and four id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private MissionReviewerInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the views that carry binding tags have those tags cleared: the root passed as
        // previewFileView, and the two text views.
        this.previewFileView.setTag(null);
        this.roleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". executeBindings tests the mask 0x3, so a full
                // pass and a new object take the same path.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the only id accepted here; other ids store nothing and return false.
        if (50 == variableId) {
            setReviewerInfo((com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewerInfo(@Nullable com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo ReviewerInfo) {
        // The field is set before the bit, so the pass triggered below reads this object.
        this.mReviewerInfo = ReviewerInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of property 50 are told before the rebind is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String reviewerInfoTabTitle = null;
        boolean reviewerInfoTabOptionalDetailIsEmptyJavaLangStringReviewerInfoRoleIsGone = false;
        java.lang.String reviewerInfoTabOptionalDetail = null;
        // The object is read into a local once, so both texts come from the same object.
        com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo reviewerInfo = this.mReviewerInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null object leaves both strings null.
                if (reviewerInfo != null) {
                    // read ReviewerInfo.tabTitle
                    reviewerInfoTabTitle = reviewerInfo.getTabTitle();
                    // read ReviewerInfo.tabOptionalDetail
                    reviewerInfoTabOptionalDetail = reviewerInfo.getTabOptionalDetail();
                }

                // A null detail leaves the empty flag false, so roleText stays visible and shows
                // null text. Only a non-null empty string counts as empty.
                if (reviewerInfoTabOptionalDetail != null) {
                    // read ReviewerInfo.tabOptionalDetail.isEmpty()
                    reviewerInfoTabOptionalDetailIsEmptyJavaLangStringReviewerInfoRoleIsGone = reviewerInfoTabOptionalDetail.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewerInfoTabOptionalDetailIsEmptyJavaLangStringReviewerInfoRoleIsGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written before the visibility, and both use the same detail value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, reviewerInfoTabOptionalDetail);
            // 0 is View.VISIBLE. Example: a detail of "" gives GONE, while a detail of "Lead" or
            // null gives VISIBLE.
            int roleTextAndroidViewViewGONE = 0;
            if(reviewerInfoTabOptionalDetailIsEmptyJavaLangStringReviewerInfoRoleIsGone) {
                    roleTextAndroidViewViewGONE = android.view.View.GONE;
            }
            this.roleText.setVisibility(roleTextAndroidViewViewGONE);
            // The tab title goes into dateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, reviewerInfoTabTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
