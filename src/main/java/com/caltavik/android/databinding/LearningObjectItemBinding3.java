/*
 * Binds one learning object card. setLearningObject stores the value, sets bit 1 and requests a
 * rebind. executeBindings later reads the object once and writes the title, the star icon and its
 * visibility, the progress range and several adapter-driven states into the views. Bit 1 means the
 * object changed and bit 2, set by invalidateAll, means everything is redone; every view write
 * happens only when one of the two is set. Higher bits are set only on the local copy of the flags
 * to record which branch each boolean took, and they are never stored back.
 */
package com.caltavik.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.splunk.android.R;

public class LearningObjectItemBinding3 extends LearningObjectCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        // Views found by id rather than by binding tag: the delete icon takes slot 7 and the
        // guideline takes slot 8 of the nine-slot array.
        ids.put(R.id.ivDelete, 7);
        ids.put(R.id.guideline, 8);
    }

    public LearningObjectItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIds));
    }

    private LearningObjectItemBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root; the superclass receives slots 2, 6, 5, 8, 4, 7, 3, 1 in that order,
        // so each cast must line up with its parameter.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[6], (AppCompatImageView) objArr[5], (Guideline) objArr[8], (AppCompatTextView) objArr[4], (AppCompatImageView) objArr[7], (ProgressBar) objArr[3], (AppCompatImageView) objArr[1]);
        this.dirtyFlags = -1;
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.typeIcon.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.lockIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setLearningObject(LearningObjectVo learningObjectVo) {
        this.learningObject = learningObjectVo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same variable id that setVariable accepts, so property observers of this
        // binding are told of the change.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        boolean notFavouritable;
        boolean locked;
        boolean starred;
        Drawable starDrawable;
        int maxScore;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LearningObjectVo learningObjectVo = this.learningObject;
        // Either a new object (bit 1) or a full invalidation (bit 2) makes the values be
        // recomputed; with neither set, all later view writes are skipped.
        long changed = flags & 3;
        boolean hidden = false;
        int visibility = 0;
        String loTitle = null;
        if (changed != 0) {
            if (learningObjectVo != null) {
                maxScore = learningObjectVo.getMaxScore();
                loTitle = learningObjectVo.getLoTitle();
                starred = learningObjectVo.getStarred();
                locked = learningObjectVo.getLockedState();
            } else {
                maxScore = 0;
                starred = false;
                locked = false;
            }
            if (changed != 0) {
                // Bits 32/16 and 8/4 record the starred and locked branches in the local flags;
                // bit 4, meaning unlocked, is the one read next.
                flags |= starred ? 32 : 16;
            }
            if ((flags & 3) != 0) {
                flags |= locked ? 8 : 4;
            }
            if (starred) {
                starDrawable = AppCompatResources.getDrawable(this.typeIcon.getContext(), R.drawable.ic_star_selected);
            } else {
                starDrawable = AppCompatResources.getDrawable(this.typeIcon.getContext(), R.drawable.ic_star);
            }
        } else {
            starDrawable = null;
            maxScore = 0;
            locked = false;
        }
        long unlockedFlag = flags & 4;
        // Only an unlocked object is asked canMarkFavourite, and a null object counts as not
        // favouritable. Example: a null object gives locked false, bit 4, notFavouritable true,
        // then hidden true and visibility 8.
        if (unlockedFlag != 0) {
            notFavouritable = !(learningObjectVo != null ? learningObjectVo.canMarkFavourite() : false);
        } else {
            notFavouritable = false;
        }
        long favouriteChanged = flags & 3;
        if (favouriteChanged != 0) {
            // A locked object is treated as not favouritable whatever canMarkFavourite would say;
            // the outcome is recorded as bit 128 or bit 64.
            if (locked) {
                notFavouritable = true;
            }
            if (favouriteChanged != 0) {
                flags |= notFavouritable ? 128 : 64;
            }
        } else {
            notFavouritable = false;
        }
        // Selection mode is read only on the favouritable branch (bit 64). Example: an unlocked
        // object with canMarkFavourite true that is in selection mode sets bits 4, 64 and 512 and
        // hides the star, while the same object out of selection mode sets 256 and keeps
        // visibility 0.
        if ((flags & 64) != 0) {
            hidden = learningObjectVo != null ? learningObjectVo.getInSelectionMode() : false;
        }
        long visibilityChanged = flags & 3;
        // The star icon is hidden when the item is locked, can't be marked favourite or is in selection mode.
        if (visibilityChanged != 0) {
            if (notFavouritable) {
                hidden = true;
            }
            if (visibilityChanged != 0) {
                flags |= hidden ? 512 : 256;
            }
            if (hidden) {
                // 8 is View.GONE, so a hidden star takes no space; otherwise visibility stays 0,
                // which is View.VISIBLE.
                visibility = 8;
            }
        }
        if ((flags & 3) != 0) {
            LearningObjectListAdapter.bindStateIndicator(this.thumbnailImage, learningObjectVo);
            LearningObjectListAdapter.bindLoStatusText(this.titleText, learningObjectVo);
            ImageViewBindingAdapter.setImageDrawable(this.typeIcon, starDrawable);
            this.typeIcon.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.subtitleText, loTitle);
            // The maximum is set before bindScoreProgress runs, and the secondary progress equals
            // the maximum, so the secondary track fills the whole bar.
            this.progressBar.setMax(maxScore);
            this.progressBar.setSecondaryProgress(maxScore);
            LearningObjectListAdapter.bindScoreProgress(this.progressBar, learningObjectVo);
            LearningObjectListAdapter.bindThumbnail(this.lockIcon, learningObjectVo);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone and replaces any pending bit 1; executeBindings treats either bit
            // the same way.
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
        // Any other id returns false, which reports that it is not a variable of this layout.
        if (43 != variableId) {
            return false;
        }
        setLearningObject((LearningObjectVo) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
