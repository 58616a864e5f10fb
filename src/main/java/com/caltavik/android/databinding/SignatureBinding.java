/*
 * Binds a signature bottom sheet whose root includes two child layouts, an error view and a
 * loading view, alongside its own views; it takes one variable, showEmpty, which hides or shows
 * the action text. The two included bindings are observed as local fields 0 and 1, and this
 * binding forwards invalidation, pending checks and binding passes to them, so the tree refreshes
 * as one. Dirty bits are 0x1 when the error include changed, 0x2 when the loading include changed,
 * 0x4 when showEmpty is set and 0x8 for a full pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class SignatureBinding extends EsignBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Nine slots; the root in slot 0 includes entity_view_error into slot 3 and loading_view
        // into slot 4.
        sIncludes.setIncludes(0, new String[]{"entity_view_error", "loading_view"}, new int[]{3, 4}, new int[]{R.layout.entity_view_error, R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyContainerView, 2);
        sViewsWithIds.put(R.id.dataContainerView, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.signatureBox, 7);
        sViewsWithIds.put(R.id.esignatureOrCertificate, 8);
    }
    private final FrameLayout mRootLayout;
    private long mDirtyFlags = -1;

    public SignatureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignatureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: one observed field for each included binding, matching the
        // two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.caltavik.android.databinding.EntityErrorBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.caltavik.android.databinding.ProgressLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers each included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(headerInclude);
        setContainedBinding(progressLayout);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since this binding's pass runs theirs.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full pass redraws the included layouts as well.
        headerInclude.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the error include and 1 the loading include; returning true asks for a rebind
        // of this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBinding((com.caltavik.android.databinding.EntityErrorBinding) object, fieldId);
            case 1 :
                return onChangeLoadingBinding((com.caltavik.android.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBinding(EntityErrorBinding ErrorBinding, int fieldId) {
        // fieldId 0 is the whole-object change id; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xc mask, so it only makes a pass run; the include
                    // updates itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingBinding(ProgressLayoutBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowEmpty(Boolean ShowEmpty) {
        // The value is kept in mEnabled; null is allowed and unboxes to false during the pass.
        this.mEnabled = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int javaLangObjectVoiceEmptyContainerViewVisibi = 0;
        boolean nullableShowEmpty = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = this.mEnabled;
        // 0xc means showEmpty was set or a full pass was requested. Example: true gives GONE for
        // actionText, while false or null gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewDataBinding.safeUnbox(showEmpty)
            nullableShowEmpty = ViewDataBinding.safeUnbox(showEmpty);
        if((dirtyFlags & 0xcL) != 0) {
            if(nullableShowEmpty) {
                    // 0x10 and 0x20 only record the branch taken and are not read later.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read ViewDataBinding.safeUnbox(showEmpty) ? View.GONE : View.VISIBLE
        javaLangObjectVoiceEmptyContainerViewVisibi = ((nullableShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.actionText.setVisibility(javaLangObjectVoiceEmptyContainerViewVisibi);
        }
        // The includes' own passes run after this one's, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
}
