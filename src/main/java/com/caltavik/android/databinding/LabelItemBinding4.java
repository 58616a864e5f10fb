/*
 * Binds a label option card to a LabelItem. setItem stores the item, sets bit 0x1 and schedules a
 * rebind. executeBindings then reads the item's text and passes it to setImageUriWithSize for
 * checkImage, along with the default placeholder. Full invalidation uses bit 0x2, so either bit
 * makes the image call run again. Only variable id 43 reaches setItem.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.splunk.android.R;

public class LabelItemBinding4 extends LabelImageOptionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slot 2 is found by id. Slots 0 and 1 are the root card and a view located through its
     * binding tag, three slots in all.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.expandButton, 2);
    }

    /**
     * -1 sets every bit, so the first pass sees both 0x1 and 0x2 and binds the image.
     */
    private long dirtyFlags = -1;
    public LabelItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private LabelItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // Binding tags on the card and checkImage are cleared once they are mapped.
        this.cardOption.setTag(null);
        this.checkImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted; any other id returns false. The cast throws ClassCastException
        // if the value is not a LabelItem.
        if (43 == variableId) {
            setItem((com.caltavik.android.vos.content.quiz.label.LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.vos.content.quiz.label.LabelItem labelItem = null;
        String labelItem_text = null;

        // Read outside the lock. A setItem racing this pass sets bit 0x1 again and schedules
        // another rebind.
        labelItem = this.labelItem;
        long dirtyFlagsNew = 0;
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is 1, so the text is read.
        // With flags 0 nothing below runs.
        dirtyFlagsNew = dirtyFlags & 0x3L;
        if (dirtyFlagsNew != 0) {

            // A null item leaves the text null, and that null is still passed to the image call.
            if(labelItem != null) {
                labelItem_text = labelItem.getText();
            }
        }
        if ((dirtyFlagsNew & 0x3L) != 0) {
            // The fixed 7 and the default placeholder are passed unchanged on every pass.
            com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithSize(this.checkImage, labelItem_text
                    , 7
                    , com.caltavik.android.widgets.PlaceholderImages.getDefaultPlaceholder());
        }
    }

    public void setItem(LabelItem Item) {
        this.labelItem = Item;
        synchronized(this) {
            // OR keeps a still-pending full invalidation (0x2).
            dirtyFlags |= 0x1L;
        }
        // 43 is the same id setVariable accepts, so observers of this binding see the item change.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
