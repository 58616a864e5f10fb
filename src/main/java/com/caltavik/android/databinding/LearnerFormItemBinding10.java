/*
 * Binds one learner form row: values from a LearnerFormItemVO drive the text and visibility of its
 * views, while a LearnerFormItemObservable receives the row's click actions. mDirtyFlags uses bit
 * 1 for the observable (set on assignment or on its field-0 change), bit 2 for the VO and bit 4
 * for a full invalidation. executeBindings snapshots and clears it under the lock, then rebinds
 * views only when bit 2 or 4 is set. Text typed into answerText flows back into the VO through
 * commentListener, and four ClickListener instances route taps into onItemClick by source id.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.coaching.learnerform.LearnerFormItemObservable;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.parser.dwo.coaching.Remediation;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;

public class LearnerFormItemBinding10 extends LearnerFormItemBinding9 implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each click listener wraps this binding with a fixed source id (endIcon 4, first 1, second 2,
     * third 3) that onItemClick switches on; they are created once in the constructor and attached
     * in executeBindings.
     */
    private final View.OnClickListener endIconListener;
    private final View.OnClickListener firstActionListener;
    /**
     * Inverse-binding hook that copies the edited text back into the current VO; it is attached
     * only on a full rebind.
     */
    private InverseBindingListener commentListener;
    private long mDirtyFlags;
    private final LinearLayoutCompat rootLayout;
    private final View.OnClickListener secondActionListener;
    private final View.OnClickListener thirdActionListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.commentTitleTv, 12);
        // Two views are located by id at slots 12 and 13; mapBindings fills the other slots from
        // the layout, for 14 in all.
        sViewsWithIds.put(R.id.remediationTitleTv, 13);
    }

    public LearnerFormItemBinding10(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private LearnerFormItemBinding10(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // super receives one local field slot, for the observable, plus the views by slot; the
        // order of the arguments fixes which field each slot lands in.
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[12], (AppCompatEditText) bindings[7], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13]);
        this.commentListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the EditText's current text and stores it on whichever VO is bound at the
                // moment of the edit; with no VO bound the edit is dropped.
                String comment = TextViewBindingAdapter.getTextString(LearnerFormItemBinding10.this.answerText);
                LearnerFormItemVO learnerFormItemVO = LearnerFormItemBinding10.this.mLearnerFormItem;
                boolean hasItem = false;
                if (learnerFormItemVO != null) {
                    hasItem = true;
                }
                if (hasItem) {
                    learnerFormItemVO.setComment(comment);
                }
            }
        };
        // -1 marks everything dirty until invalidateAll at the end sets bit 4.
        this.mDirtyFlags = -1;
        // Clearing the tags of the bound views removes the markers mapBindings used to find them.
        this.startIcon.setTag((Object) null);
        this.endIcon.setTag((Object) null);
        this.answerText.setTag((Object) null);
        this.inputHintContainer.setTag((Object) null);
        this.hintLayout.setTag((Object) null);
        this.answerLayout.setTag((Object) null);
        this.accessoriesIcon.setTag((Object) null);
        this.hintText.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.errorText.setTag((Object) null);
        this.label.setTag((Object) null);
        setRootTag(view);
        // The listeners have to exist before invalidateAll schedules the first pass, because that
        // pass attaches them.
        this.secondActionListener = new ClickListener(this, 2);
        this.endIconListener = new ClickListener(this, 4);
        this.firstActionListener = new ClickListener(this, 1);
        this.thirdActionListener = new ClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0; only property id 0 of the observable marks bit 1.
     * executeBindings binds views only under mask 6, so this bit alone refreshes no view and only
     * makes the binding pending.
     */
    private boolean onChangeViewModel(LearnerFormItemObservable learnerFormItemObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((LearnerFormItemObservable) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setFormState((LearnerFormItemObservable) variable);
        } else if (43 != variableId) {
            return false;
        } else {
            setLearnerFormItem((LearnerFormItemVO) variable);
        }
        return true;
    }

    @Override
    public void setFormState(LearnerFormItemObservable learnerFormItemObservable) {
        updateRegistration(0, learnerFormItemObservable);
        this.mFormState = learnerFormItemObservable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLearnerFormItem(LearnerFormItemVO learnerFormItemVO) {
        this.mLearnerFormItem = learnerFormItemVO;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasViewModel = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        LearnerFormItemObservable viewModel = this.mFormState;
                        if (viewModel != null) {
                            hasViewModel = true;
                        }
                        if (hasViewModel) {
                            viewModel.logRemediationDeleted();
                        }
                    }
                } else {
                    LearnerFormItemObservable viewModel = this.mFormState;
                    if (viewModel != null) {
                        hasViewModel = true;
                    }
                    if (hasViewModel) {
                        viewModel.clearComment();
                    }
                }
            } else {
                LearnerFormItemObservable viewModel = this.mFormState;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.logRemediationAdded();
                }
            }
        } else {
            LearnerFormItemObservable viewModel = this.mFormState;
            if (viewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                viewModel.markCommentAdded();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing mDirtyFlags under the lock means a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LearnerFormItemVO learnerFormItemVO = this.mLearnerFormItem;
        String comment;
        String scoreText;
        String remediationTitle;
        EntityType entityType;
        int remediationVisibility;
        int commentAddedVisibility;
        int notAttemptedVisibility;
        int scoreVisibility;
        int remediationAddedVisibility;
        int commentsOptionVisibility;
        // Mask 6 is bit 2 (new VO) or bit 4 (full rebind). After invalidateAll dirtyFlags is 4 and
        // 4 & 6 = 4, so all values are read; after only setFormState it is 1, 1 & 6 = 0, and no
        // view changes.
        if ((dirtyFlags & 6) != 0) {
            boolean showRemediation;
            boolean commentAdded;
            boolean notAttempted;
            boolean showScore;
            Remediation remediation;
            Integer score;
            boolean remediationAdded;
            boolean showCommentsOption;
            if (learnerFormItemVO != null) {
                showRemediation = learnerFormItemVO.showRemediation();
                commentAdded = learnerFormItemVO.getCommentAdded();
                notAttempted = learnerFormItemVO.isNotAttempted();
                showScore = learnerFormItemVO.showScore();
                comment = learnerFormItemVO.getComment();
                remediation = learnerFormItemVO.getRemediation();
                score = learnerFormItemVO.getScore();
                remediationAdded = learnerFormItemVO.getRemediationAdded();
                showCommentsOption = learnerFormItemVO.showCommentsOption();
            } else {
                // With no VO every flag is false and every string null, which hides the optional
                // views and leaves inputHintContainer visible.
                comment = null;
                remediation = null;
                score = null;
                showCommentsOption = false;
                showRemediation = false;
                commentAdded = false;
                notAttempted = false;
                showScore = false;
                remediationAdded = false;
            }
            // Each pair of bits from 8 upward records on the local copy which side of a flag was
            // taken; mDirtyFlags itself is not touched.
            if ((dirtyFlags & 6) != 0) {
                if (showRemediation) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (commentAdded) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (notAttempted) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (showScore) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (remediationAdded) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (showCommentsOption) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the hidden parts take no space.
            remediationVisibility = showRemediation ? 0 : 8;
            commentAddedVisibility = commentAdded ? 0 : 8;
            // Not attempted items keep their space but are hidden.
            notAttemptedVisibility = notAttempted ? 4 : 0;
            scoreVisibility = showScore ? 0 : 8;
            // The score, even when null, is formatted with the form_score string taken from
            // hintText's resources.
            scoreText = String.format(this.hintText.getResources().getString(R.string.form_score), new Object[]{score});
            remediationAddedVisibility = remediationAdded ? 0 : 8;
            commentsOptionVisibility = showCommentsOption ? 0 : 8;
            // A null remediation leaves entityType and the title null, and these are passed on to
            // the views as they are.
            if (remediation != null) {
                entityType = EntityType.from(remediation.getEntityType());
                remediationTitle = remediation.getTitle();
            } else {
                entityType = null;
                remediationTitle = null;
            }
        } else {
            // These defaults are not applied to any view, because every setter below that uses
            // them is guarded by the same mask 6.
            entityType = null;
            scoreText = null;
            remediationTitle = null;
            comment = null;
            remediationAddedVisibility = 0;
            commentsOptionVisibility = 0;
            commentAddedVisibility = 0;
            remediationVisibility = 0;
            scoreVisibility = 0;
            notAttemptedVisibility = 0;
        }
        // Listeners and the text watcher are attached on the first pass after the constructor's
        // invalidateAll and again after any later invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.startIcon.setOnClickListener(this.thirdActionListener);
            this.endIcon.setOnClickListener(this.endIconListener);
            TextViewBindingAdapter.setTextWatcher(this.answerText, null, null, null, this.commentListener);
            this.accessoriesIcon.setOnClickListener(this.firstActionListener);
            this.subtitleText.setOnClickListener(this.secondActionListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // The adapter's setText skips the write when the text is unchanged, so rebinding the
            // same comment does not fire the watcher again.
            TextViewBindingAdapter.setText(this.answerText, comment);
            this.inputHintContainer.setVisibility(notAttemptedVisibility);
            this.hintLayout.setVisibility(commentAddedVisibility);
            this.answerLayout.setVisibility(remediationAddedVisibility);
            this.accessoriesIcon.setVisibility(commentsOptionVisibility);
            TextViewBindingAdapter.setText(this.hintText, scoreText);
            this.hintText.setVisibility(scoreVisibility);
            this.subtitleText.setVisibility(remediationVisibility);
            // The remediation's entity type, possibly null, is handed to
            // DashboardBindings.bindTypeAbbreviation for errorText.
            DashboardBindings.bindTypeAbbreviation(this.errorText, entityType);
            TextViewBindingAdapter.setText(this.label, remediationTitle);
        }
    }
}
