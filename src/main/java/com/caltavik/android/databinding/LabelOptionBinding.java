/*
 * Binds a label option card with an inner ConstraintLayout and an expand button to a LabelItem,
 * through the AssessmentLabelImageOptionBinding superclass. setItem stores the item in labelItem,
 * sets bit 0x1 and schedules a rebind. executeBindings reads the item's text and hands it to
 * setImageUriWithSize for checkImage together with the default placeholder. invalidateAll sets bit
 * 0x2, and either bit leads to the image call.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.splunk.android.R;

public class LabelOptionBinding extends AssessmentLabelImageOptionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * clOption and expandButton take slots 2 and 3. Slots 0 and 1 are the root card and a view
     * found through its binding tag, four slots in all.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.clOption, 2);
        viewIds.put(R.id.expandButton, 3);
    }

    /**
     * -1 makes the first pass see every bit, so the image is bound at least once.
     */
    private long dirtyFlags = -1;
    public LabelOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private LabelOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // Binding tags are cleared on the card and checkImage after mapping.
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
        // Only id 43 routes to setItem; every other id returns false.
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
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setItem during the pass schedules a new one
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.vos.content.quiz.label.LabelItem item = null;
        String itemText = null;

        // Read outside the lock; a concurrent setItem sets 0x1 again and triggers another pass.
        item = labelItem;
        long dirtyFlagsNew = 0;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the text is read
        // and the image rebound. With 0 nothing happens.
        dirtyFlagsNew = dirtyFlags & 0x3L;
        if (dirtyFlagsNew != 0) {

            // A null item leaves itemText null, and the image call still receives that null.
            if(item != null) {
                itemText = item.getText();
            }
        }
        if ((dirtyFlagsNew & 0x3L) != 0) {
            // The constant 7 and the default placeholder are passed unchanged on each rebind.
            com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithSize(this.checkImage, itemText
                    , 7
                    , com.caltavik.android.widgets.PlaceholderImages.getDefaultPlaceholder());
        }
    }

    public void setItem(LabelItem item) {
        this.labelItem = item;
        synchronized(this) {
            // OR keeps a pending full invalidation bit (0x2).
            dirtyFlags |= 0x1L;
        }
        // Same id 43 that setVariable accepts, so property observers are told of the new item.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
