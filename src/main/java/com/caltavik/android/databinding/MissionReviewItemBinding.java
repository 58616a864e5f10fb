/*
 * Binds a MissionEntityVo to a five-view review item. setEntityVo stores it in mMission, sets
 * dirty bit 1 and requests a rebind. executeBindings then formats a pending count, copies the
 * title, rotates the icon and lets PendingEntityPresenter set the status text. Bit 2 from
 * invalidateAll and bit 1 from the setter both fall under the 0x3 mask that every block checks. No
 * view ids are mapped, so all five views come from the layout's binding tags.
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

import com.caltavik.android.reviewer.mission.review.presenter.PendingEntityPresenter;
import com.caltavik.android.vos.mission.review.MissionEntityVo;
import com.caltavik.android.vos.mission.review.MissionReviewVo;
import com.splunk.android.R;

import java.util.List;

public class MissionReviewItemBinding extends MissionEntityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public MissionReviewItemBinding(DataBindingComponent bindingComponent, View view) {
        // The five slots hold the root at 0 and the four text and image views at 1–4, which are
        // cast into superclass fields by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MissionReviewItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // All bits are set until invalidateAll narrows the flags to bit 2, which the 0x3 mask
        // still matches.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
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
            this.mDirtyFlags = 2L;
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
        // Only variable id 43 is applied; other ids return false.
        if (43 == variableId) {
            this.setEntityVo((MissionEntityVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEntityVo(MissionEntityVo EntityVo) {
        // The entity is stored before the dirty bit is set, so the next binding pass reads the new
        // value.
        this.mMission = EntityVo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter called during this
            // pass marks the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


         MissionEntityVo  missionEntityVo = this.mMission;
         String  count = null;
         String  title = null;
         List<MissionReviewVo>  list = null;
         boolean  missionEntityVoIsExpanded = false;
         int  rotation = 0;


        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves the title null, expanded false and the list null, which still
            // yields a count formatted from zero and a rotation of 90.
            if (missionEntityVo != null) {

                title = missionEntityVo.getTitle();
                missionEntityVoIsExpanded = missionEntityVo.isExpanded();
                list = missionEntityVo.getItems();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (missionEntityVoIsExpanded) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }

            }

            // Expanded gives -90 degrees and collapsed gives 90, so the icon flips between the two
            // states.
            rotation = missionEntityVoIsExpanded ? -90 : 90;

            // The format string is read through titleText's resources, so it follows that view's
            // current configuration.
            String invalidVersionStringJavaLangNumberFormatNumberFormatExcept = this.titleText.getResources().getString(R.string.pending_review_count);

            // A null item list counts as zero; for example, three items format
            // pending_review_count with 3.
            int listSize = list != null ? list.size() : 0;

            count = String.format(invalidVersionStringJavaLangNumberFormatNumberFormatExcept, listSize);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The formatted count goes to titleText and the entity title goes to subtitleText.
            TextViewBindingAdapter.setText(this.titleText, count);

            TextViewBindingAdapter.setText(this.subtitleText, title);

            // The presenter receives the whole entity, which may be null.
            PendingEntityPresenter.bindOverdueText(this.statusText, missionEntityVo);

            // setRotation is called only when the build SDK level is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.iconImage.setRotation((float) rotation);
            }

        }

    }
}
