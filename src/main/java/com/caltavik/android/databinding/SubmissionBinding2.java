/*
 * Binds the message on a success screen. setMessage stores the string and raises dirty bit 0x2,
 * invalidateAll sets 0x4, and executeBindings formats the message into a string resource and sets
 * the result on primaryText. setCount accepts a count without storing it or raising a bit.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class SubmissionBinding2 extends CoachingReviewSuccesfulBinding {
        
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Slots 2 and 3 are views found by id alone; with the root at slot 0 and primaryText
            // at slot 1, mapBindings fills four slots.
            sViewsWithIds.put(R.id.imageView14, 2);
            sViewsWithIds.put(R.id.tvSubmissionTitle, 3);
        }
        
        private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        
        private long mDirtyFlags = -1L;
        
        public SubmissionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private SubmissionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            // The tags were needed only to find these views during mapping and are cleared once
            // the references are held.
            this.primaryText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
        
        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0)  {
                    return true;
                }
            }
            return false;
        }
        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Setting 4 alone is enough for a full first pass, because executeBindings checks
                // the mask 0x6.
                mDirtyFlags = 4L;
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
            // Id 45 goes to setCount and id 32 to setMessage, and any other id returns false. A
            // value of the wrong type fails the cast.
            if (45 == variableId) {
                setCount((java.lang.Integer) variable);
            }
            else if (32 == variableId) {
                setMessage((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
        
        @Override
        public void setMessage(java.lang.String Message) {
            this.mMessage = Message;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        public void setCount(java.lang.Integer Count) {
            // No view in this layout is bound to the count.
        }
        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String message = this.mMessage;
            java.lang.String myMessageStrings = null;
            // Runs when the message changed (0x2) or after invalidateAll (0x4); after the
            // constructor, for example, the flags are 4 and 4 & 6 = 4. The message, even when
            // null, is the single argument to String.format over the resource text, which is
            // looked up through the Resources of primaryText.
            if ((dirtyFlags & 0x6L) != 0) {
                myMessageStrings = String.format(this.primaryText.getResources().getString(R.string.succesful_review_detail_text), message);
            }
            // This uses the same mask as the format step, so the formatted text, not the null
            // default, is what reaches the view.
            if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, myMessageStrings);
            }
        }
    }
