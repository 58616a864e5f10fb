/*
 * Binds an attachment value object to a card item. The layout's four views are mapped into slots,
 * and the icon view is hidden when the attachment's local path is a temporary file. The card
 * background and type icon are handed to shared binding helpers. Setters and invalidateAll only
 * record dirty bits under the instance lock and request a rebind; executeBindings later snapshots
 * and clears those bits and applies the views. Bit 1 marks a new attachment and bit 2 a full
 * invalidation, and a pass driven by either one rewrites every bound view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.media.AttachmentVo;

public class AttachmentCardBinding extends EmailTaskAttachmentListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final androidx.cardview.widget.CardView cardView;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to the full-invalidation bit 2.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = null;
    }

    public AttachmentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 4 covers the indices 0 to 3 used below; with no id table, every view is
        // located by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AttachmentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // Tags are cleared after mapping so the views no longer carry the markers mapBindings used
        // to find them.
        this.iconView.setTag(null);
        this.itemLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.typeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock the setters use makes a bit set on another thread visible
        // here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since a full invalidation already covers rebinding the
            // attachment.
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
        // Any other id is left alone and reported as not handled by returning false.
        if (43 == variableId) {
            setAttachment((AttachmentVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachment(AttachmentVo Attachment) {
        this.mAttachment = Attachment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing inside the lock means a setter that runs while views are
            // being updated sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.content.media.AttachmentVo attachment = this.mAttachment;
        java.lang.String attachmentLocalPath = null;
        boolean attachmentIsTempBoolean = false;
        int attachmentIsTempIconViewAndroidViewViewGONEIconViewAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 3) != 0) {



                if (attachment != null) {
                    // A null attachment leaves the path null, and that null is still passed to
                    // isTempFile below.
                    attachmentLocalPath = attachment.getLocalPath();
                }


                attachmentIsTempBoolean = com.caltavik.android.utils.FileUtils.isTempFile(attachmentLocalPath);
            if((dirtyFlags & 3) != 0) {
                if(attachmentIsTempBoolean) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }


                // Example: a temporary path gives View.GONE for the icon view; any other path
                // gives View.VISIBLE.
                attachmentIsTempIconViewAndroidViewViewGONEIconViewAndroidViewViewVISIBLE = ((attachmentIsTempBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 3) != 0) {

            this.iconView.setVisibility(attachmentIsTempIconViewAndroidViewViewGONEIconViewAndroidViewViewVISIBLE);
            // Both helpers receive the attachment itself, which may be null.
            com.caltavik.android.util.ViewBindings.bindCardBackground(this.cardView, attachment);
            com.caltavik.android.util.ViewBindings.bindContentIcon(this.typeIcon, attachment);
        }
    }
}
