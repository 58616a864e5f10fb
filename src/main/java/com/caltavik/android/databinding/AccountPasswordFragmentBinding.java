/*
 * Binds a password screen whose root is a ViewSwitcher holding two included layouts: a password
 * layout in slot 1 and a check-mail layout in slot 2. setViewModel and setNavigator store a
 * variable, set a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock, passes the navigator and view model into the password include when their bit or the
 * full-invalidate bit 0x10 is set, and then flushes both includes. Changes reported by the
 * includes arrive through onFieldChange, which sets bit 0x1 or 0x2 so that the next pass runs.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.login.password.AccountPasswordFragmentViewModel;
import com.caltavik.android.login.password.UserAccountInfo;
import com.splunk.android.R;

public class AccountPasswordFragmentBinding extends AccountPasswordBinding {

    /**
     * Describes the root (index 0) as directly containing two layouts, mapped to binding slots 1
     * and 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // dirty bits: 0x1 password include, 0x2 check-mail include, 0x4 viewModel, 0x8 navigator, 0x10 everything
    private long dirtyFlags = -1;

    static {
        // The size 3 matches the three binding slots: the ViewSwitcher in slot 0 and the two
        // includes in slots 1 and 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"fragment_password", "fragment_login_check_mail"}, new int[]{1, 2}, new int[]{R.layout.fragment_password, R.layout.fragment_login_check_mail});
        // Only the switcher and the two includes need mapping, and no view needs an id lookup, so
        // the id table is null.
        viewsWithIds = null;
    }

    public AccountPasswordFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the three-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private AccountPasswordFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, which are local field ids 0 and 1 in
        // onFieldChange. The slots are swapped against the include order: slot 2 is cast to the
        // check-mail binding and slot 1 to the password binding.
        super(bindingComponent, root, 2
                , (com.caltavik.android.databinding.ImageButtonRowBinding) bindings[2]
                , (com.caltavik.android.databinding.AccountPasswordBinding2) bindings[1]
                , (android.widget.ViewSwitcher) bindings[0]
        );
        // Registering both includes as contained bindings lets their changes come back through
        // onFieldChange.
        this.setContainedBinding(loginCheckMailContainer);
        this.setContainedBinding(passwordLayoutContainer);
        switcher.setTag(null);
        this.setRootTag(root);
        // Starting with a full invalidate makes the first pass push both variables into the
        // password include, as null if they were never set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which the setters and executeBindings also change under the
        // same monitor.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a caller waiting for this binding to
        // settle also waits for the nested ones.
        if (passwordLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (loginCheckMailContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any partial bits with 0x10, and both masks in
            // executeBindings include that bit.
            dirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so the flushes at the end of executeBindings rebind
        // them in full.
        passwordLayoutContainer.invalidateAll();
        loginCheckMailContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the password include and 1 the check-mail include. Any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePasswordBinding((com.caltavik.android.databinding.AccountPasswordBinding2) object, fieldId);
            case 1:
                return onChangeCheckMailBinding((com.caltavik.android.databinding.ImageButtonRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePasswordBinding(com.caltavik.android.databinding.AccountPasswordBinding2 PasswordBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckMailBinding(com.caltavik.android.databinding.ImageButtonRowBinding CheckMailBinding, int fieldId) {
        // Same rule as the password include, except that this one sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 79 selects the view model and 74 the navigator. An unknown id returns false,
        // so the caller knows the variable does not belong to this layout.
        if (79 == variableId) {
            setViewModel((AccountPasswordFragmentViewModel) variable);
        } else if (74 == variableId) {
            setNavigator((UserAccountInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavigator(UserAccountInfo Navigator) {
        // Bit 0x8 makes the next pass hand this object to the password include as its account
        // password handler.
        this.navigator = Navigator;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // The id sent to observers is the same one setVariable matches for the navigator, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AccountPasswordFragmentViewModel ViewModel) {
        // Bit 0x4 makes the next pass hand this view model to the password include.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps any bit set during this pass for the next
            // pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.login.password.AccountPasswordFragmentViewModel viewModel = this.viewModel;
        com.caltavik.android.login.password.UserAccountInfo navigator = this.navigator;
        // Mask 0x18 is the navigator bit 0x8 or the full-invalidate bit 0x10. For example, after
        // only setViewModel the flags are 0x4, and 0x4 & 0x18 is 0, so the handler is not pushed
        // again.
        if ((dirtyFlags & 0x18L) != 0) {
            passwordLayoutContainer.setAccountPasswordHandler(navigator);
        }
        // Mask 0x14 is the view-model bit 0x4 or 0x10. The include bits 0x1 and 0x2 select neither
        // branch and only lead to the flushes below.
        if ((dirtyFlags & 0x14L) != 0) {
            passwordLayoutContainer.setViewModel(viewModel);
        }
        // Both includes are flushed on every pass, after the variables have been pushed, so the
        // password include binds with the values just set.
        ViewDataBinding.executeBindingsOn(this.passwordLayoutContainer);
        ViewDataBinding.executeBindingsOn(this.loginCheckMailContainer);
    }
}
