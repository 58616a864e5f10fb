/*
 * Binds one mission submission row. The MissionSubmissionVo set through setSubmission or
 * setVariable supplies a URL and a placeholder resource. These load an image into arrowIcon and
 * decide whether the image in slot 2 is shown. Setting the value raises dirty bit 1 and
 * invalidateAll raises bit 2. Each requests a rebind, and executeBindings touches views only when
 * either bit is set. Eight further views are located by id and handed to the superclass, but this
 * binding never sets them.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.submission.MissionSubmissionVo;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.splunk.android.R;

public class SubmissionBinding extends MissionSubmissionItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final AppCompatImageView mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These views have no binding tag and are placed by id into slots 3 to 10; executeBindings
        // does not touch them.
        sparseIntArray.put(R.id.submissionNumberTv, 3);
        viewsWithIds.put(R.id.submittedReviewDate, 4);
        viewsWithIds.put(R.id.pendingOrScoreValue, 5);
        viewsWithIds.put(R.id.completionStateIndicatorImageView, 6);
        viewsWithIds.put(R.id.certificateAchieved, 7);
        viewsWithIds.put(R.id.reattemptInfoIv, 8);
        viewsWithIds.put(R.id.reattemptInfoTv, 9);
        viewsWithIds.put(R.id.reattemptButtonTv, 10);
    }

    public SubmissionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    private SubmissionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slots 0, 1 and 2 come from tagged views, and only those three have their tags
        // cleared.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1]);
        // -1 marks everything dirty; invalidateAll below then sets exactly bit 2 and schedules the
        // first rebind.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.mboundView2 = appCompatImageView;
        appCompatImageView.setTag(null);
        this.arrowIcon.setTag(null);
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
        // Only id 43 is handled; any other id returns false.
        if (43 == variableId) {
            setSubmission((MissionSubmissionVo) variable);
            return true;
        }
        return false;
    }

    public void setSubmission(MissionSubmissionVo missionSubmissionVo) {
        this.submission = missionSubmissionVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int imagePlaceHolder;
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared atomically, so a submission set during the pass is
            // not missed.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MissionSubmissionVo missionSubmissionVo = this.submission;
        // Defaults to 0, which is View.VISIBLE; url stays null for a null submission.
        int visibility = 0;
        String url = null;
        if ((dirtyFlags & 3) != 0) {
            if (missionSubmissionVo != null) {
                url = missionSubmissionVo.getUrl();
                imagePlaceHolder = missionSubmissionVo.getImagePlaceHolder();
            } else {
                imagePlaceHolder = 0;
            }
            // TextUtils.isEmpty is true for both null and "", so a null submission or a blank URL
            // counts as empty.
            boolean isEmpty = TextUtils.isEmpty(url);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isEmpty ? 8 : 4;
            }
            if (isEmpty) {
                // 8 is View.GONE. For example, url "" gives visibility 8 and hides mboundView2,
                // while any non-empty url leaves it at 0.
                visibility = 8;
            }
        } else {
            imagePlaceHolder = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView2.setVisibility(visibility);
            // A null submission passes a null URL and a placeholder of 0 to the image helper.
            ImageViewExtKt.setImageUriWithSize(this.arrowIcon, url, 8, imagePlaceHolder);
        }
    }
}
