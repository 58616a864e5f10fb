/*
 * Binds one learner form question item to a row of two text views and an icon. Setting the item
 * through setVariable or setLearnerFormItem sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object's
 * lock and, when either bit is present, recomputes all three views from the item. The title shows
 * the item's order through a formatted string resource, and the subtitle shows the question,
 * wrapped in a second format resource when the item is compulsory. The icon is shown or removed
 * according to the item's showInfoIcon flag.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;

public class LearnerFormItemBindingImpl2 extends LearnerFormFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding runs; it is only read and written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LearnerFormItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Four views are collected; with no include or id table, index 0 is the root and indices 1
        // to 3 are the tagged title, subtitle and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LearnerFormItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]

        );
        // initialize components
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.icon.setTag((Object)null);
        // The root layout is kept privately here rather than passed to the superclass; like the
        // other views, its tag is cleared so the tag mapBindings matched on does not stay in
        // place.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object)null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted, and other ids return false. A value of another type
        // fails the cast with ClassCastException.
        if (43 == variableId) {
            setLearnerFormItem((LearnerFormItemVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLearnerFormItem(LearnerFormItemVO FormItem) {
        this.learnerFormItem = FormItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is requested rather than run here, so several setter calls in a row collapse
        // into one executeBindings pass.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionFormattedText = null;
        com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO formItem = this.learnerFormItem;
        java.lang.String numberText = null;
        boolean compulsory = false;
        java.lang.String questionText = null;
        int formItemOrder = 0;
        int formItemShowInfoIconInfoIconAndroidViewViewGONEInfoIconAndroidViewViewVISIBLE = 0;
        boolean formItemShowInfoIcon = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, compulsory and showInfoIcon stay false and order stays 0, so
                // the icon becomes GONE and the title is formatted with 0.
                if (formItem != null) {
                    // read formItem.compulsory
                    compulsory = formItem.getCompulsory();
                    // read formItem.showInfoIcon
                    formItemShowInfoIcon = formItem.showInfoIcon();
                    // read formItem.order
                    formItemOrder = formItem.getOrder();
                }
            // Bit 0x20 records a compulsory item and 0x10 the opposite. One of them is always
            // added here, which guarantees that the 0x30 block below reads the question.
            if((dirtyFlags & 0x3L) != 0) {
                if(compulsory) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formItemShowInfoIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read formItem.showInfoIcon ? View.VISIBLE : View.GONE
                formItemShowInfoIconInfoIconAndroidViewViewGONEInfoIconAndroidViewViewVISIBLE = ((formItemShowInfoIcon) ? (View.VISIBLE) : (View.GONE));

            // read numberText.getResources().getString(R.string.form_item_number), formItem.order
            numberText = this.titleText.getResources().getString(R.string.form_item_number);
            // String.format without a locale argument uses the default locale; for example, order
            // 3 is substituted into the form_item_number pattern.
            numberText = String.format(numberText, formItemOrder);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (formItem != null) {
                    // read formItem.question
                    questionText = formItem.getQuestion();
                }

                // Only compulsory items get the second format: the question is placed into the
                // asterisk resource pattern, while a non-compulsory item keeps the raw question.
                if ((dirtyFlags & 0x20L) != 0) {
                    // read questionText.getResources().getString(R.string.asterisk), formItem.question
                    questionFormattedText = this.subtitleText.getResources().getString(R.string.asterisk);
                    questionFormattedText = String.format(questionFormattedText, questionText);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read formItem.compulsory ? questionFormattedText : formItem.question
                questionText = ((compulsory) ? (questionFormattedText) : (questionText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together whenever bit 0x1 or 0x2 was set.
            TextViewBindingAdapter.setText(this.titleText, numberText);
            TextViewBindingAdapter.setText(this.subtitleText, questionText);
            this.icon.setVisibility(formItemShowInfoIconInfoIconAndroidViewViewGONEInfoIconAndroidViewViewVISIBLE);
        }
    }
}
