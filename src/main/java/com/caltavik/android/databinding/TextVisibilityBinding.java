/*
 * Binds two strings and a Boolean onto two text views: setSubtitle fills firstName, setTitle fills
 * lastName, and setVisible controls firstName's visibility. Bits 1, 2 and 4 mark those three
 * values and bit 8 a full invalidation. executeBindings clears them under the lock and touches a
 * view only when its own bit or bit 8 is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextVisibilityBinding extends LearningSiteFullNamePopupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public TextVisibilityBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are filled from the layout with no includes or ids: the root at 0 and the
        // two text views at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TextVisibilityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.firstName.setTag((Object) null);
        this.lastName.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 34, 33 and 35 go to setTitle, setSubtitle and setVisible; any other id returns
        // false.
        if (34 == variableId) {
            setTitle((String) variable);
        } else if (33 == variableId) {
            setSubtitle((String) variable);
        } else if (35 != variableId) {
            return false;
        } else {
            setVisible((Boolean) variable);
        }
        return true;
    }

    /**
     * The setters fill fields with other names: the subtitle goes into mFirstName with bit 2, and
     * the title into mLastName with bit 1.
     */
    public void setSubtitle(String str) {
        this.mFirstName = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setTitle(String str) {
        this.mLastName = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setVisible(Boolean bool) {
        this.mShowFullName = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String lastName = this.mLastName;
        String firstName = this.mFirstName;
        Boolean bool = this.mShowFullName;
        // Mask 12 = 4 | 8 covers a new visibility value or a full rebind.
        long visibilityDirty = dirtyFlags & 12;
        int firstNameVisibility = 0;
        if (visibilityDirty != 0) {
            // safeUnbox turns null into false, so an unset or null flag hides firstName. For
            // example, setVisible(null) gives dirtyFlags 4, visible false and firstNameVisibility
            // 8 (View.GONE), and lastName is left untouched because 4 & 9 = 0.
            boolean visible = ViewDataBinding.safeUnbox(bool);
            if (visibilityDirty != 0) {
                // Bits 32 and 16 record the chosen branch on the local copy only.
                if (visible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (!visible) {
                firstNameVisibility = 8;
            }
        }
        // Mask 10 = 2 | 8 rebinds firstName's text; mask 9 = 1 | 8 below does the same for
        // lastName.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.firstName, firstName);
        }
        if ((dirtyFlags & 12) != 0) {
            // The default 0 (View.VISIBLE) is never applied by itself, because this line runs only
            // under mask 12, when the value has just been computed.
            this.firstName.setVisibility(firstNameVisibility);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.lastName, lastName);
        }
    }
}
