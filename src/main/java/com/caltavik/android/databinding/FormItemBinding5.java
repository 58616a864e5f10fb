/*
 * Binds one form item to a row that shows its score, a comment editor, a remediation panel and
 * icons, and writes comment edits back to the item. setItem stores the item and sets bit 1, while
 * invalidateAll sets bit 2. executeBindings snapshots the flags and turns the item's booleans into
 * View visibility codes (0 visible, 4 invisible, 8 gone). It applies those codes when either bit
 * is set, and installs the comment watcher only when bit 2 is set. A null item yields false flags,
 * null texts and hidden optional parts.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.parser.dwo.coaching.Remediation;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;

public class FormItemBinding5 extends CoachingFormItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views are looked up by id at slots 10 to 13 and receive no bound values in
        // executeBindings.
        sViewsWithIds.put(R.id.commentTitleTv, 10);
        sViewsWithIds.put(R.id.cancelComment, 11);
        sViewsWithIds.put(R.id.remediationTitleTv, 12);
        sViewsWithIds.put(R.id.cancelRemediation, 13);
    }

    // Writes the edited comment back into the bound item.
    private androidx.databinding.InverseBindingListener mCommentWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange()  {
            // The watcher reads the field item when the text changes, not the item that was bound
            // when the watcher was attached, so edits go to whichever item is current; with no
            // item the edit is dropped.
            String getComment = TextViewBindingAdapter.getTextString(FormItemBinding5.this.inputText);
            FormItemVO itemVO = item;
            if (itemVO == null) {
                return;
            }
            itemVO.setComment(getComment);
        }
    };
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mRoot;

    public FormItemBinding5(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }
    private FormItemBinding5(androidx.databinding.DataBindingComponent component, View root, Object[] boundLocal) {
        // The superclass parameter order decides the fields; for example, slot 6 becomes inputText
        // and slot 2 becomes titleText.
        super(component, root, 0, (AppCompatImageView) boundLocal[11], (AppCompatImageView) boundLocal[13], (AppCompatTextView) boundLocal[10], (AppCompatEditText) boundLocal[6], (ConstraintLayout) boundLocal[1], (ConstraintLayout) boundLocal[5], (ConstraintLayout) boundLocal[7], (AppCompatImageView) boundLocal[3], (AppCompatTextView) boundLocal[2], (AppCompatTextView) boundLocal[4], (AppCompatTextView) boundLocal[8], (AppCompatTextView) boundLocal[9], (AppCompatTextView) boundLocal[12]);
        this.inputText.setTag(null);
        this.rootLayout.setTag(null);
        this.editLayout.setTag(null);
        this.choiceLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (LinearLayoutCompat) boundLocal[0];
        this.mRoot.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            else
                return false;


        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i , Object o, int i1) {
        return false;

    }

    @Override
    public boolean setVariable(int variableID, Object object) {
        // 43 is the item variable id; any other id returns false.
        if (43 == variableID) {
            setItem((FormItemVO) object);
        }
        else {
            return false;
        }
        return true;

    }

    @Override
    public void setItem(FormItemVO item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 marks only the item as changed, so the next pass rebinds the displayed values
            // but does not reattach the text watcher.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        boolean allowRemediation;
        boolean allowComments;
        int hintVisibility;
        String scoreText;
        int commentsOptionVisibility;
        int visibility;
        int scoreVisibility;
        String comment;
        String remediationTitle;
        EntityType entityType;
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The item is read once into a local so the whole pass works on a single item reference.
        FormItemVO item = this.item;
        if ((l & 3L) != 0L) {
            boolean showRemediation;
            boolean notAttempted;
            boolean showScore;
            Remediation remediation;
            Integer score;
            boolean showCommentsOption;
            if (item != null)  {
                showRemediation = item.showRemediation();
                allowRemediation = item.getAllowRemediation();
                notAttempted = item.isNotAttempted();
                allowComments = item.getAllowComments();
                showScore = item.showScore();
                comment = item.getComment();
                remediation = item.getRemediation();
                score = item.getScore();
                showCommentsOption = item.showCommentsOption();
            } else {
                showRemediation = false;
                allowRemediation = false;
                notAttempted = false;
                allowComments = false;
                showScore = false;
                comment = null;
                remediation = null;
                score = null;
                showCommentsOption = false;
            }
            if ((l & 3L) != 0L) {
                // Of the branch bits set in these blocks, only 2048 and 32768 are tested later,
                // and they decide whether the added-state getters are called.
                l = l | (showRemediation ? 8L: 4L);
            }
            if ((l & 3L) != 0L) {
                if (allowRemediation) {
                    l = l | 2048L;
                } else {
                    l = l | 1024L;
                }
            }
            if ((l & 3L) != 0L) {
                if (notAttempted) {
                    l = l | 131072L;
                } else {
                    l = l | 65536L;
                }
            }
            if ((l & 3L) != 0L) {
                if (allowComments) {
                    l = l | 32768L;
                } else {
                    l = l | 16384L;
                }
            }
            if ((l & 3L) != 0L) {
                if (showScore) {
                    l = l | 128L;
                } else {
                    l = l | 64L;
                }
            }
            if ((l & 3L) != 0L) {
                if (showCommentsOption) {
                    l = l | 8192L;
                } else {
                    l = l | 4096L;
                }
            }
            hintVisibility = showRemediation ? 0: 8;
            // A not-attempted item makes the whole row INVISIBLE (4), which keeps its height,
            // rather than GONE.
            visibility = notAttempted? 4: 0;
            scoreVisibility = showScore ? 0: 8;
            // score is passed as the Integer itself and is null when there is no item.
            scoreText = String.format(this.titleText.getResources().getString(R.string.form_score), new Object[]{score});
            commentsOptionVisibility = showCommentsOption ? 0: 8;
            // With no remediation, entityType and the title stay null, and both are still passed
            // to the views below.
            if (remediation != null) {
                entityType = EntityType.from(remediation.getEntityType());
                remediationTitle = remediation.getTitle();
            } else {
                remediationTitle = null;
                entityType = null;
            }
        } else {
            hintVisibility = 0;
            allowRemediation = false;
            scoreText = null;
            commentsOptionVisibility = 0;
            allowComments = false;
            visibility = 0;
            scoreVisibility = 0;
            comment = null;
            remediationTitle = null;
            entityType = null;

        }
        boolean showCommentLocal = false;
        // getCommentAdded is called only when comments are allowed (bit 32768) and an item exists;
        // otherwise the comment editor stays hidden.
        if ((l & 32768L) != 0L && item != null) {
            showCommentLocal= item.getCommentAdded();
        }
        boolean boundLocal = false;
        if ((l & 2048L) != 0L && item != null) {
            boundLocal = item.getRemediationAdded();
        }
        int remediationVisibility = 0;
        int commentVisibility = 0;
        if ((l & 3L) != 0L) {
            // These lines force the added flags to false when the matching permission is off. For
            // example, allowComments true with getCommentAdded true gives commentVisibility 0 and
            // shows editLayout, while allowComments false gives 8 whatever the item reports.
            if (!allowRemediation) {
                boundLocal = false;
            }
            if (!allowComments) {
                showCommentLocal = false;
            }
            if ((l & 3L) != 0L) {
                l = l | (boundLocal ? 32L: 16L);
            }
            if ((l & 3L) != 0L) {
                l = l | (showCommentLocal ? 512L: 256L);
            }
            remediationVisibility =(boundLocal ? 0: 8);
            commentVisibility = showCommentLocal ? 0: 8;
        }

        if ((l & 3L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, comment);
            // rootLayout takes the not-attempted visibility, editLayout the comment state,
            // choiceLayout the remediation state and iconView the comments-option flag.
            this.rootLayout.setVisibility(visibility);
            this.editLayout.setVisibility(commentVisibility);
            this.choiceLayout.setVisibility(remediationVisibility);
            this.iconView.setVisibility(commentsOptionVisibility);
            // titleText shows the formatted score and is GONE when showScore is false.
            TextViewBindingAdapter.setText(this.titleText, scoreText);
            this.titleText.setVisibility(scoreVisibility);
            this.hintText.setVisibility(hintVisibility);
            // errorText shows the remediation's type abbreviation and counterText shows its title;
            // both receive null when there is no remediation.
            DashboardBindings.bindTypeAbbreviation(this.errorText, entityType);
            TextViewBindingAdapter.setText(this.counterText, remediationTitle);
        }
        if ((l & 2L) != 0L) {
            // The watcher is attached only on a full invalidation, which the constructor performs,
            // and not on every setItem.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.mCommentWatcher);
        }
    }

}
