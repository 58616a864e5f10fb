/*
 * Binds a LearnerFormItemVO to a form row: the item supplies the comment text, score text,
 * remediation title and type abbreviation, and the visibility of the content, footer, score and
 * remediation views. Setters and invalidateAll() record pending work as bits in dirtyFlags under
 * the object lock, then call requestRebind(). executeBindings() later takes and clears those bits
 * in one step, reads the item once and writes the views. Text typed into labelText flows back
 * through commentTextAttrChanged into the item's comment. The constructor must clear the view tags
 * and call invalidateAll() last, so the first pass writes every view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.coaching.learnerform.LearnerFormItemObservable;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.parser.dwo.coaching.Remediation;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;

/**
 * Dirty bits: 1 is a listener field change, 2 is an item set, and 4 is a full rebind from invalidateAll().
 * Bits 8 to 1024 only record which branch of each boolean executeBindings() took.
 */
public class LearnerFormItemBinding11 extends LearnerFormBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array. The static block puts commentTitleTv in slot 8 and remediationTitleTv in slot 9.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Installed as labelText's after-change watcher only during a full rebind. It reads the
     * current text and pushes it into whichever item is bound at that moment.
     */
    private androidx.databinding.InverseBindingListener commentTextAttrChanged;
    /**
     * The methods below read and change this field inside synchronized (this), so a setter running
     * during executeBindings() cannot lose its bit.
     */
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.commentTitleTv, 8);
        sparseIntArray.put(R.id.remediationTitleTv, 9);
    }

    public LearnerFormItemBinding11(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Ten slots cover indices 0 to 9: the root at 0, the expression-bound views at 1 to 7, and
        // the two id-only views at 8 and 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private LearnerFormItemBinding11(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable local fields; only the listener at local id 0 is
        // watched. Slot indices do not follow argument order, for example slot 8 comes first and
        // slot 4 second.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9]);
        // Writes the edited comment text back into the bound item
        this.commentTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LearnerFormItemBinding11.this.labelText);
                LearnerFormItemVO learnerFormItemVO = LearnerFormItemBinding11.this.mLearnerForm;
                // With no item bound, the typed text is dropped rather than stored anywhere.
                boolean hasItem = false;
                if (learnerFormItemVO != null) {
                    hasItem = true;
                }
                if (hasItem) {
                    learnerFormItemVO.setComment(text);
                }
            }
        };
        // All bits are set until invalidateAll() below replaces them with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to find these views lets the views' tags be used
        // for other purposes.
        this.labelText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        this.itemLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the binding dirty, setting bit 1. Any other field id returns false, so
     * no rebind is requested.
     */
    private boolean onChangeFormStatus(LearnerFormItemObservable learnerFormItemObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets bit 4. Masks 6 and 4 in executeBindings() both include it, so every view is
            // written and the text listener is installed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFormStatus((LearnerFormItemObservable) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setListener((LearnerFormItemObservable) variable);
        } else if (43 != variableId) {
            return false;
        } else {
            setItem((LearnerFormItemVO) variable);
        }
        return true;
    }

    @Override // com.caltavik.android.databinding.LearnerFormBinding5
    public void setItem(LearnerFormItemVO learnerFormItemVO) {
        // The item is stored before its bit is set, so the pass that requestRebind() schedules
        // reads the new item.
        this.mLearnerForm = learnerFormItemVO;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing the bits under one lock means a setter called while views are
            // being written sets bits for the next pass instead of being wiped out.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LearnerFormItemVO learnerFormItemVO = this.mLearnerForm;
        int notAttemptedVisibility = 0;
        long itemDirty = dirty & 6;
        String displayScore;
        String comment;
        int commentVisibility;
        int scoreVisibility;
        EntityType entityType;
        int remediationVisibility;
        String title;
        // This is nonzero when bit 2 (setItem) or bit 4 (invalidateAll) is set.
        if (itemDirty != 0) {
            boolean commentAdded;
            boolean notAttempted;
            boolean showScore;
            Remediation remediation;
            boolean remediationAssigned;
            if (learnerFormItemVO != null) {
                displayScore = learnerFormItemVO.getDisplayScore();
                commentAdded = learnerFormItemVO.getCommentAdded();
                notAttempted = learnerFormItemVO.isNotAttempted();
                showScore = learnerFormItemVO.showScore();
                comment = learnerFormItemVO.getComment();
                remediation = learnerFormItemVO.getRemediation();
                remediationAssigned = learnerFormItemVO.remediationAssigned();
            } else {
                // A null item yields null strings and false flags. The footer, score and
                // remediation views become GONE while the content view stays VISIBLE.
                displayScore = null;
                comment = null;
                remediation = null;
                remediationAssigned = false;
                commentAdded = false;
                notAttempted = false;
                showScore = false;
            }
            if (itemDirty != 0) {
                dirty |= commentAdded ? 16L : 8L;
            }
            if ((dirty & 6) != 0) {
                dirty |= notAttempted ? 1024L : 512L;
            }
            if ((dirty & 6) != 0) {
                dirty |= showScore ? 256L : 128L;
            }
            if ((dirty & 6) != 0) {
                dirty |= remediationAssigned ? 64L : 32L;
            }
            // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. For example, commentAdded false
            // hides the footer entirely, while notAttempted true makes the content layout
            // INVISIBLE but keeps its space.
            commentVisibility = commentAdded ? 0 : 8;
            notAttemptedVisibility = notAttempted ? 4 : 0;
            scoreVisibility = showScore ? 0 : 8;
            remediationVisibility = remediationAssigned ? 0 : 8;
            // Without a remediation, the type and title are both null, so the abbreviation binder
            // receives null and valueText is cleared.
            if (remediation != null) {
                entityType = EntityType.from(remediation.getEntityType());
                title = remediation.getTitle();
            } else {
                entityType = null;
                title = null;
            }
        } else {
            // These defaults are never written to views, because the writes below use the same
            // mask 6.
            entityType = null;
            displayScore = null;
            title = null;
            comment = null;
            commentVisibility = 0;
            remediationVisibility = 0;
            scoreVisibility = 0;
        }
        // All text and visibility writes run together, so a setItem call refreshes every
        // item-derived view at once.
        if ((dirty & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, comment);
            this.contentLayout.setVisibility(notAttemptedVisibility);
            this.footerLayout.setVisibility(commentVisibility);
            this.titleText.setVisibility(remediationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, displayScore);
            this.statusText.setVisibility(scoreVisibility);
            DashboardBindings.bindTypeAbbreviation(this.titleText, entityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, title);
        }
        // Bit 4 comes only from invalidateAll(), so the text listener and icon drawable are applied once per
        // full rebind, not on each setItem.
        if ((dirty & 4) != 0) {
            // The three null callbacks leave before-change and on-change unset. The inverse
            // listener fires after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelText, null, null, null, this.commentTextAttrChanged);
            TextView view = this.titleText;
            // The drawable is loaded through AppCompatResources, then applied as the background of
            // titleText.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(view, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_q));
        }
    }

    @Override // com.caltavik.android.databinding.LearnerFormBinding5
    public void setListener(LearnerFormItemObservable learnerFormItemObservable) {
    }
}
