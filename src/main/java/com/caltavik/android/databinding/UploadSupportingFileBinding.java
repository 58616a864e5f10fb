/*
 * Binds an upload-supporting-file row. Its one bound behaviour is a click listener on the clear
 * icon that asks the current review view model to remove the attachment. setViewModel stores the
 * view model and sets bit 2, while setFormData and setMissionItem accept values without storing
 * them. executeBindings attaches the listener only on a full refresh, bit 8. Because onItemClick
 * reads mReviewModel at click time, a later setViewModel takes effect without reattaching the
 * listener.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.reviewer.mission.details.MissionReviewViewModel;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.felix.beans.enity.form.FormData;
import com.splunk.android.R;

public class UploadSupportingFileBinding
extends MissionReviewBinding3
implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;
    private final View.OnClickListener mCallback3;

    static {
        // No included layouts. Slots 2 to 7 are found by id; slot 0 is the root and slot 1 the
        // clear icon, both found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uploadSupportingFileView, 2);
        sViewsWithIds.put(R.id.uploadSupportingFileIv, 3);
        sViewsWithIds.put(R.id.uploadSupportingFileTitleTv, 4);
        sViewsWithIds.put(R.id.previewFileView, 5);
        sViewsWithIds.put(R.id.previewFileViewIv, 6);
        sViewsWithIds.put(R.id.previewFileViewTv, 7);
    }

    public UploadSupportingFileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private UploadSupportingFileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local field slots: no observable is registered, so onFieldChange returns false.
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[5], (AppCompatImageView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[4], (ConstraintLayout)bindings[2]);
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag(null);
        this.uploadSupportingFileClearIv.setTag(null);
        this.setRootTag(view);
        // Must be created in the constructor because the field is final and executeBindings hands
        // it to the icon. Source id 1 is passed back to onItemClick.
        this.mCallback3 = new ClickListener(this, 1);
        this.invalidateAll();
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

    /**
     * Only the full-refresh bit is set; it is the one bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids 16, 79 and 41 map to the three setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            this.setFormData((FormData)variable);
        } else if (79 == variableId) {
            this.setViewModel((MissionReviewViewModel)variable);
        } else if (41 == variableId) {
            this.setMissionItem((SubmissionReviewModelState)variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Takes the value without storing it or marking anything dirty, so it does not change what
     * this layout shows.
     */
    @Override
    public void setFormData(FormData formData) {
    }

    /**
     * Like setFormData, this leaves no state behind.
     */
    @Override
    public void setMissionItem(SubmissionReviewModelState submissionReviewModelState) {
    }

    /**
     * Sets bit 2 and requests a rebind, but executeBindings does not test bit 2; the stored view
     * model is used only by onItemClick.
     */
    @Override
    public void setViewModel(MissionReviewViewModel missionReviewViewModel) {
        this.mReviewModel = missionReviewViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * sourceId is not checked, since this binding creates only one ClickListener. With no view
     * model set, a click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        MissionReviewViewModel missionReviewViewModel = this.mReviewModel;
        boolean hasViewModel = missionReviewViewModel != null;
        if (hasViewModel) {
            missionReviewViewModel.requestRemoveAttachment();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener depends on no variable, so setting it once per full refresh is enough.
        if ((dirtyFlags & 8L) != 0L) {
            this.uploadSupportingFileClearIv.setOnClickListener(this.mCallback3);
        }
    }
}
