/*
 * Binds one top submission row. setSubmission stores the value, sets bit 1 and requests a rebind,
 * and executeBindings then writes the score, the avatar image and the title into the row's three
 * views. invalidateAll sets bit 2 instead, and either bit triggers the same full write.
 * mapBindings fills a four-slot array with the root and three children, with no id map and no
 * includes.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.entity.details.mission.topsubmission.TopSubmissionAdapter;
import com.caltavik.android.vos.mission.entity.TopSubmissionVo;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;

public class TopSubmissionItemBinding2 extends TopSubmissionItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public TopSubmissionItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    private TopSubmissionItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass takes slot 3, then 1, then 2; the text slots 3 and 2 share a type, so
        // swapping them would still compile.
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setSubmission(TopSubmissionVo topSubmissionVo) {
        this.topSubmission = topSubmissionVo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies with the same id that setVariable accepts, before the rebind request.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String title;
        String thumbUrl;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopSubmissionVo topSubmissionVo = this.topSubmission;
        // The title and thumbnail URL stay null when nothing is dirty or the submission is null.
        // The writes below still run for a null submission, so bindScore receives null and
        // setImageUriWithSize receives a null URL.
        if ((j & 3) == 0 || topSubmissionVo == null) {
            thumbUrl = null;
            title = null;
        } else {
            title = topSubmissionVo.getTitle();
            thumbUrl = topSubmissionVo.getThumbUrl();
        }
        if ((j & 3) != 0) {
            // bindScore writes into scoreText, while the title goes into nameText.
            TopSubmissionAdapter.bindScore(this.scoreText, topSubmissionVo);
            ImageViewExtKt.setImageUriWithSize(this.avatarImage, thumbUrl, 8, PlaceholderImages.getDefaultPlaceholder());
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone and replaces a pending bit 1; both bits lead to the same writes.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 43, the same id LearningObjectItemBinding3 uses for its object;
        // any other id returns false.
        if (43 != variableId) {
            return false;
        }
        setSubmission((TopSubmissionVo) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
