/*
 * Binds a Menu's value into a title text view inside a ConstraintLayout root. setMenu or
 * setVariable store the menu, set a dirty bit and request a rebind. executeBindings later takes
 * and clears the dirty bits under the lock and writes the text. invalidateAll sets a separate bit
 * that also makes the text be rewritten.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.bottomsheet.Menu;
import com.splunk.android.R;

public class BottomSheetMenuBinding extends MenuBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the image view's resource id to slot 2 of the array built by mapBindings. Slot 0 is the
     * root; slot 1 has no id entry here, so mapBindings finds it by its tag.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivMenu, 2);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x2. Bit
     * 1 means the menu changed and bit 2 means everything must be rebound.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public BottomSheetMenuBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 3, includes, viewsWithIds));
    }

    private BottomSheetMenuBinding(DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1] /* TextView */);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags used during mapping are cleared once the views sit in the bindings array.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int BR) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only id 43 is accepted, the same id setMenu passes to notifyPropertyChanged. Any other
        // id returns false, and a value that is not a Menu throws ClassCastException at the cast.
        if (43 == variableId) {

            setMenu((Menu) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setMenu(Menu menu) {
        this.menu = menu;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setMenu that runs while the
            // views are being updated therefore leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Menu menu = this.menu;
        String menuValue = null;

        // Mask 3 covers both the menu bit and the invalidateAll bit. For example, construction
        // (0x2) plus setMenu (|1) gives 3, and 3 & 3 = 3, so the text is set.
        long dirtyFlagsMenuTeen = dirtyFlags & 3;

        if (dirtyFlagsMenuTeen != 0) {

            // With no menu set, menuValue stays null and null is passed to setText.
            if (menu != null) {
                menuValue = menu.getValue();
            }

        }

        if (dirtyFlagsMenuTeen != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuValue);

        }

    }

}
