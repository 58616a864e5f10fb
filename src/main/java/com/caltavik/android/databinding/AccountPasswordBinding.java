/*
 * Exposes the views of a password screen: a ViewSwitcher plus two included bindings, one for a
 * mail-check button row and one for the password layout, so callers reach nested views through
 * those child bindings. Navigator and view model are set only through the abstract setters;
 * getNavigator returns the protected navigator field as-is, which stays null until a subclass
 * writes it.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.login.password.UserAccountInfo;

public abstract class AccountPasswordBinding extends ViewDataBinding {

    public final ImageButtonRowBinding loginCheckMailContainer;

    public final AccountPasswordBinding2 passwordLayoutContainer;

    public final ViewSwitcher switcher;

    protected UserAccountInfo navigator;

    protected com.caltavik.android.login.password.AccountPasswordFragmentViewModel viewModel;

    protected AccountPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButtonRowBinding include0, AccountPasswordBinding2 include1
        , ViewSwitcher switcher) {
        super(bindingComponent, root, localFieldCount);
        this.loginCheckMailContainer = include0;
        this.passwordLayoutContainer = include1;
        this.switcher = switcher;
    }
    public abstract void setNavigator(UserAccountInfo navigator);

    public abstract void setViewModel(com.caltavik.android.login.password.AccountPasswordFragmentViewModel viewModel);

    public UserAccountInfo getNavigator() {
        return navigator;
    }
}
