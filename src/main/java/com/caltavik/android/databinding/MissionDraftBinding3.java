/*
 * Binds one mission draft row. A MissionDraftEntityVo set through setVariable or setVo is stored
 * in the inherited mission field, and on rebind it is passed with the row's text view to
 * DraftEntityAdapter.setEntityTitle. The dirty bits are shared under the instance lock: 0x1 marks
 * a new value and 0x2 marks invalidateAll, which the constructor calls so that the first pass
 * always binds.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MissionDraftBinding3 extends com.caltavik.android.databinding.MissionDraftBinding2 {
        
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // No view is found by id alone, so mapBindings fills only the two tagged slots: the
            // root at 0 and the text view at 1.
            sViewsWithIds = null;
        }
        
        private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        private final androidx.appcompat.widget.AppCompatTextView draftTextView;
        
        private long mDirtyFlags = -1L;
        
        public MissionDraftBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private MissionDraftBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // There are no observable slots, so nothing is registered and onFieldChange always
            // returns false.
            super(bindingComponent, root, 0);
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.draftTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
            this.draftTextView.setTag(null);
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
                // Setting exactly 2 replaces the starting -1, and 2 & 0x3 is nonzero, so the pass
                // that follows runs the adapter.
                mDirtyFlags = 2L;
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
            // Id 43 is the only variable accepted; any other id returns false with no change, and
            // a value of another type fails the cast.
            if (43 == variableId) {
                setVo((com.caltavik.android.vos.mission.submission.MissionDraftEntityVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
        
        public void setVo(com.caltavik.android.vos.mission.submission.MissionDraftEntityVo Vo) {
            this.mission = Vo;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(43);
            super.requestRebind();
        }
        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.caltavik.android.vos.mission.submission.MissionDraftEntityVo vo = this.mission;
            // Either bit in 0x3 triggers the rebind, and a null value is passed to the adapter as
            // it is.
            if ((dirtyFlags & 0x3L) != 0) {
                com.caltavik.android.modules.mission.vop.draft.adapters.DraftEntityAdapter.setEntityTitle(this.draftTextView,vo);
            }
        }
    }
