/*
 * Binds one attachment item to a ConstraintLayout row: a title view filled by an attachment
 * adapter, a subtitle showing the item's title string, and an icon chosen from the item's media
 * type. setItem stores the item, marks dirty bit 1 and asks for a rebind, and invalidateAll marks
 * bit 2. executeBindings later takes and clears those bits under the object's lock and, if either
 * is set, pushes the values through the binding adapters. The lock guards only dirtyFlags, not the
 * stored item.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.AttachmentItem;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;
import com.splunk.android.R;

public class AttachmentItemBinding2 extends AttachmentItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 2
     * alone.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the guideline is found by id, at slot 4; the remaining slots are filled by
        // mapBindings from the views' binding tags, which the private constructor then clears.
        sparseIntArray.put(R.id.guideline, 4);
    }

    public AttachmentItemBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns a five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private AttachmentItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 4 go to the parent's view fields; slot 0 is the root layout, kept here.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (Guideline) bindings[4], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.iconView.setTag((Object) null);
        setRootTag(view);
        // Forces the first pass to bind every view even before any item has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a full invalidate replaces any pending item bit,
            // and bit 2 alone still passes the mask 3 check in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; the matching id with a value of another type throws
        // ClassCastException from the cast below.
        if (43 != variableId) {
            return false;
        }
        setItem((AttachmentItem) variable);
        return true;
    }

    public void setItem(AttachmentItem attachmentItem) {
        this.mAttachment = attachmentItem;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so a change made while a pass is
            // running is picked up by the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        AttachmentItem attachmentItem;
        String title;
        MediaType mediaType;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit instead of having it wiped.
            this.dirtyFlags = 0;
        }
        AttachmentItem currentItem = this.mAttachment;
        // With no item, title and media type stay null and the adapters receive nulls; for example
        // after setItem(null) flags is 1, 1 & 3 is nonzero, so all three views are still rebound
        // with empty values.
        if ((flags & 3) == 0 || currentItem == null) {
            attachmentItem = currentItem;
            title = null;
            mediaType = null;
        } else {
            title = currentItem.getTitle();
            mediaType = currentItem.getType();
            attachmentItem = currentItem;
        }
        if ((flags & 3) != 0) {
            AttachmentsView.bindAttachmentTitle(this.titleView, attachmentItem);
            TextViewBindingAdapter.setText(this.subtitleView, title);
            AttachmentsView.bindMediaIcon(this.iconView, mediaType);
        }
    }
}
