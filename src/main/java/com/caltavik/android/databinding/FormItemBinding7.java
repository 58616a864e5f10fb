/*
 * Binds a FormItemVO to a form row: the score text and its visibility, the comment and remediation
 * sections, the remediation title and type abbreviation, and the editable comment. setFormItem
 * stores the item, sets bit 0x1 and requests a rebind; executeBindings reads every value when bit
 * 0x1 or the invalidation bit 0x2 is set and pushes them to the views. The item is not observed,
 * so changes made to it elsewhere reach the views only after another setFormItem or invalidateAll.
 * Edits in valueText go back to the item through commentChangeListener.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class FormItemBinding7 extends FormItemFooterDisabledBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two title views come from sViewsWithIds, at slots 8 and 9. Slots 1 to 7 are found
     * by layout tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentTitleTv, 8);
        sViewsWithIds.put(R.id.remediationTitleTv, 9);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // Writes the edited comment text back into the bound form item
    private androidx.databinding.InverseBindingListener commentChangeListener=new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of formItem.setComment(commentText.getText().toString())
            // is formItem.getComment()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueText);
            com.caltavik.android.vos.coaching.FormItemVO formItem = FormItemBinding7.this.mFormItem;
            boolean formItemJavaLangObjectNull = false;



            formItemJavaLangObjectNull = (formItem) != (null);
            // With no form item set, the typed text is not kept anywhere.
            if (formItemJavaLangObjectNull) {




                formItem.setComment(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private long dirtyFlags = -1;
    public FormItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are registered, so onFieldChange handles none.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.container.setTag(null);
        this.labelContainer.setTag(null);
        this.valueContainer.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It also enables the block at the end of
                // executeBindings that sets the background and attaches the text watcher.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }






    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id; any other id returns false.
        if (43 == variableId) {
            setFormItem((com.caltavik.android.vos.coaching.FormItemVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormItem(com.caltavik.android.vos.coaching.FormItemVO formItem) {

        this.mFormItem = formItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.vos.coaching.FormItemVO formItem = this.mFormItem;


        java.lang.String formitemDisplayScore = null;
        java.lang.String formitemRemediationTitle = null;
        boolean formitemAllowRemediation = false;
        int formitemNotAttemptedViewINVISIBLEViewVISIBLE = 0;
        boolean formitemCommentAdded = false;
        int formitemCommentAddedViewVISIBLEViewGONE = 0;
        boolean formitemRemediationAssigned = false;
        int formitemRemediationAssignedViewVISIBLEViewGONE = 0;
        boolean formitemCommentAllowComments = false;
        boolean formitemNotAttempted = false;
        int formitemShowScoreViewVISIBLEViewGONE = 0;
        java.lang.String formitemComment = null;
        com.caltavik.android.database.enums.EntityType formitemRemediationEntityType = null;
        boolean formitemShowScore = false;
        com.caltavik.android.parser.dwo.coaching.Remediation formitemRemediation = null;

        // 0x3 covers a new item (0x1) or a full invalidation (0x2). With a null item the booleans
        // stay false and the strings null, so the score and both sections are hidden, container
        // stays visible and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (formItem != null) {
                formitemDisplayScore = formItem.getDisplayScore();
                formitemAllowRemediation = formItem.getAllowRemediation();
                formitemNotAttempted = formItem.isNotAttempted();
                formitemCommentAllowComments = formItem.getAllowComments();
                formitemShowScore = formItem.showScore();
                formitemComment = formItem.getComment();
                formitemRemediation = formItem.getRemediation();
            }
            // Each branch records which side of a condition was taken as an extra bit in the local
            // copy of dirtyFlags; these bits are not written back to the field. Two of them gate
            // the reads below: 0x800 when comments are allowed and 0x200 when remediation is
            // allowed.
            if((dirtyFlags & 0x3L) != 0) {
                if(formitemAllowRemediation) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formitemNotAttempted) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formitemCommentAllowComments) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formitemShowScore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            formitemNotAttemptedViewINVISIBLEViewVISIBLE =(formitemNotAttempted ? View.INVISIBLE : View.VISIBLE);
            formitemShowScoreViewVISIBLEViewGONE =(formitemShowScore ? View.VISIBLE : View.GONE);
            // With no remediation, both the entity type and the title stay null.
            if (formitemRemediation != null) {
                // read formItem.remediation.entityType
                formitemRemediationEntityType = com.caltavik.android.database.enums.EntityType.from(formitemRemediation.getEntityType());
                // read formItem.remediation.title
                formitemRemediationTitle = formitemRemediation.getTitle();
            }
        }
        // commentAdded is read only when comments are allowed. For example, with allowComments
        // false, bit 0x400 is set instead of 0x800, so commentAdded stays false and labelContainer
        // becomes GONE even if a comment exists.
        if ((dirtyFlags & 0x800L) != 0) {
                if (formItem != null) {
                    // read formItem.commentAdded
                    formitemCommentAdded = formItem.getCommentAdded();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (formItem != null) {
                    // read formItem.remediationAssigned()
                    formitemRemediationAssigned = formItem.remediationAssigned();
                }
        }
        // Forcing the value to false when remediation or comments are not allowed makes the allow
        // flags decide visibility, whatever the item reports.
        if((dirtyFlags & 0x3L) != 0) {
            if(!formitemAllowRemediation) {
                    formitemRemediationAssigned = false;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(!formitemCommentAllowComments) {
                    formitemCommentAdded = false;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(formitemRemediationAssigned) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(formitemCommentAdded) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // For example, allowRemediation true with remediationAssigned() true gives VISIBLE for
        // valueContainer. allowComments true with commentAdded false gives GONE for
        // labelContainer.
        if((dirtyFlags & 0x3L) != 0) {
            formitemRemediationAssignedViewVISIBLEViewGONE = ((formitemRemediationAssigned) ? (View.VISIBLE) : (View.GONE));
            formitemCommentAddedViewVISIBLEViewGONE = ((formitemCommentAdded) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A not-attempted item makes container INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            this.container.setVisibility(formitemNotAttemptedViewINVISIBLEViewVISIBLE);
            this.labelContainer.setVisibility(formitemCommentAddedViewVISIBLEViewGONE);
            this.valueContainer.setVisibility(formitemRemediationAssignedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, formitemDisplayScore);
            this.errorText.setVisibility(formitemShowScoreViewVISIBLEViewGONE);
            // The abbreviation comes from EntityType.from applied to the remediation's raw entity
            // type. A null type is passed when there is no remediation.
            com.caltavik.android.modules.dashboard.DashboardBindings.bindTypeAbbreviation(this.subtitleText, formitemRemediationEntityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formitemRemediationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, formitemComment);
        }
        // Runs only on a full invalidation. The ic_q drawable is loaded through the subtitle's own
        // context, and the text watcher feeding commentChangeListener is attached then rather than
        // on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.subtitleText.getContext(), R.drawable.ic_q));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, commentChangeListener);
        }
    }

}
