/*
 * Binds an email task editor screen: twenty views are handed to the superclass, and a
 * loading-status layout is included as a child binding. The views include a formatting toolbar, a
 * rich text editor, an attachments list, and submit and close controls. No variables feed these
 * views, so the binding's work is keeping the included binding in step: invalidateAll, pending
 * checks and each pass all cascade to it. A change reported by the included binding sets bit 0x1,
 * which only marks a pass as owed.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LayoutMissionEmailTaskEditorBinding extends EmailTaskEditorBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;
    static {
        // The root, in slot 0, contains the included status layout, whose binding fills slot 1 of
        // the 21-slot array. Slots 2 to 20 are views mapped by id alone.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(0
            , new String[] {"retry_screen_dark"}
            , new int[] {1}
            , new int[] {com.splunk.android.R.layout.retry_screen_dark});
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.dataView, 2);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.emailTitle, 3);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.emailSubTitle, 4);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.emailCounter, 5);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.editor_layout, 6);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.tools, 7);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.option_bold, 8);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.option_underline, 9);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.option_italic, 10);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.option_numbered, 11);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.option_bullet, 12);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.option_indent_in, 13);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.option_indent_out, 14);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.option_link, 15);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.editor, 16);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.attachment_title, 17);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.recyclerViewAttachments, 18);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.submitEmailTask, 19);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.closeScreenIv, 20);
    }
    private final android.widget.RelativeLayout mRoot;
    // 0x1: included status layout changed, 0x2: full rebind
    private  long mDirtyFlags = -1L;

    public LayoutMissionEmailTaskEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, SPARSE_VIEW_IDS));
    }
    private LayoutMissionEmailTaskEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the single observed local field, slot 0, which onFieldChange routes
        // to the included status binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.caltavik.android.widgets.richtexteditor.RichEditor) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (com.caltavik.android.databinding.LoadingStatusBinding) bindings[1]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers the included binding as contained here, so the library forwards its rebind
        // requests to this binding.
        setContainedBinding(loadingStatus);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 is treated as a change of the whole included binding. Bit 0x1 is set and true is
     * returned, which asks for a rebind of this layout.
     */
    private boolean onChangeStatusBinding(LoadingStatusBinding statusBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work counts too, because it is executed from this
        // binding's pass.
        if (loadingStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the included status layout, so a full rebind redraws it as well.
        loadingStatus.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBinding((com.caltavik.android.databinding.LoadingStatusBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass with no mask check, since the flags here carry no data of their own.
        // Any pending changes in the status layout are applied now.
        ViewDataBinding.executeBindingsOn(loadingStatus);
    }
}
