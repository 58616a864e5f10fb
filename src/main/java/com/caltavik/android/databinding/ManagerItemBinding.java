/*
 * Binds a SearchManagerVo to a row with a title and a subtitle text view. setManager, or
 * setVariable with id 43, stores the value, sets bit 0x1 and schedules a rebind; invalidateAll
 * sets 0x2. executeBindings copies and clears the flags under the lock, then follows the manager
 * to its ManagerDetails. It shows the email as the title and the name as the subtitle, and hides
 * the subtitle when the name is empty.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.entities.user.ManagerDetails;
import com.caltavik.android.modules.profile.search.managers.SearchManagerVo;
import com.caltavik.android.util.TextUtilsKt;

public class ManagerItemBinding extends ProfileSearchBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // No views are found by id: all three slots, the root at 0 and the text views at 1 and 2,
        // are located through tags, which the constructor then clears.
        sViewsWithIds = null;
    }

    public ManagerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private ManagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.profileSearchTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileSearchSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 43; any other id returns false.
        if (43 == variableId) {
            setManager((SearchManagerVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setManager(SearchManagerVo manager) {
        this.mSearchManager = manager;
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
        String managerName = null;
        int subtitleVisibility = 0;
        String managerEmail = null;
        boolean nameIsEmpty = false;
        SearchManagerVo manager = this.mSearchManager;
        ManagerDetails managerDetails = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // Each step checks for null, so a null manager or null details leaves both name and
            // email null.
            if (manager != null) {
                // read manager.managerDetails
                managerDetails = manager.getManagerDetails();
            }


            if (managerDetails != null) {
                // read managerDetails.name
                managerName = managerDetails.getName();
                // read managerDetails.email
                managerEmail = managerDetails.getEmail();
            }
            // TextUtilsKt.isEmptyText judges whether the name is empty, and that result alone sets
            // the subtitle's visibility.
            nameIsEmpty = TextUtilsKt.isEmptyText(managerName);
            // Bits 0x4 and 0x8 record the branch taken, in the local copy only; nothing later
            // reads them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (nameIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A non-empty name keeps the subtitle VISIBLE; an empty one sets GONE, so the row
            // shows only the email title.
            subtitleVisibility = ((nameIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title gets the email and the subtitle the name; either may be null when the
            // details are missing.
            TextViewBindingAdapter.setText(this.profileSearchTitle, managerEmail);
            TextViewBindingAdapter.setText(this.profileSearchSubtitle, managerName);
            this.profileSearchSubtitle.setVisibility(subtitleVisibility);
        }
    }

}
