/*
 * Binds a password-entry screen to an AccountPasswordFragmentViewModel and a UserAccountInfo
 * handler. The view model's password field fills passwordInput, its submit-enabled field drives
 * toggleButton, and the handler supplies the profile image URI. Each setter or observed-field
 * change sets a bit in dirtyFlags and requests a rebind; executeBindings then takes and clears the
 * bits and refreshes only the views those bits touch. Text typed into passwordInput flows back
 * through passwordChangeListener, and a click on errorText calls the view model's resetPassword.
 * The bits are 0x1 password field, 0x2 submit-enabled field, 0x4 handler, 0x8 view model and 0x10
 * full invalidation.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AccountPasswordBinding3 extends AccountPasswordBinding2 implements com.caltavik.android.binding.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 5 to 12. Slots 1 to 4 are located by their layout tags
     * instead, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.splunk.android.R.id.accountPasswordBackIv, 5);
        sViewsWithIds.put(com.splunk.android.R.id.accountPasswordGreetingMsg, 6);
        sViewsWithIds.put(com.splunk.android.R.id.accountPasswordEnterPasswordMsg, 7);
        sViewsWithIds.put(com.splunk.android.R.id.accountPasswordAcceptView, 8);
        sViewsWithIds.put(com.splunk.android.R.id.accountPasswordFragentPasswordTil, 9);
        sViewsWithIds.put(com.splunk.android.R.id.accountPasswordActionView, 10);
        sViewsWithIds.put(com.splunk.android.R.id.accountPasswordFragentsubmitPB, 11);
        sViewsWithIds.put(com.splunk.android.R.id.accountPasswordFragmentResetPasswordPB, 12);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener actionClickListener;
    // Writes the typed password back into the view model
    private androidx.databinding.InverseBindingListener passwordChangeListener=new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse of model.setPasswordText(passwordInput.getText().toString())
            // is model.getPasswordText()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            com.caltavik.android.login.password.AccountPasswordFragmentViewModel model = AccountPasswordBinding3.this.mViewModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // model.passwordText != null
            boolean modelPasswordTextJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // If the view model or its password field is null, the typed text is dropped and
            // nothing is created to hold it.
            if (modelJavaLangObjectNull) {




                // model.passwordText
                androidx.databinding.ObservableField<java.lang.String> modelPasswordText = model.getPasswordVal();

                modelPasswordTextJavaLangObjectNull = (modelPasswordText) != (null);
                if (modelPasswordTextJavaLangObjectNull) {



                    modelPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10. After that, every read and write happens under
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    public AccountPasswordBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array from root. Slot 0 is the root, slots 1 to 4 are tagged
        // views, and slots 5 to 12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccountPasswordBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers: 0 for the password field and
        // 1 for the submit-enabled field, matching onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // The tags are cleared once mapBindings has used them to locate these views.
        this.passwordInput.setTag(null);
        this.toggleButton.setTag(null);
        this.errorText.setTag(null);
        this.profileImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener is given this binding as its callback and the id 1; onItemClick ignores
        // that id.
        this.actionClickListener = new com.caltavik.android.binding.ClickListener(this, 1);
        // Sets only bit 0x10, which passes every mask in executeBindings, including the block that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. This is enough because
                // 0x10 alone passes every mask in executeBindings.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /**
     * Reached through onFieldChange when the registered password field reports a change. Only
     * fieldId 0 marks bit 0x1; any other id returns false, so the change is ignored.
     */
    private boolean onChangePasswordText(androidx.databinding.ObservableField<String> PasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the submit-enabled field, marking bit 0x2.
     */
    private boolean onChangeAcceptEnabled(androidx.databinding.ObservableField<Boolean> AcceptEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots other
        // than 0 and 1 return false.
        switch (localFieldId) {
            case 0: {
                return onChangePasswordText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeAcceptEnabled((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }






    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 74 and 79 return false, telling the caller this binding has no such
        // variable.
        if (74 == variableId) {
            setAccountPasswordHandler((com.caltavik.android.login.password.UserAccountInfo) variable);
        }
        else if (79 == variableId) {
            setViewModel((com.caltavik.android.login.password.AccountPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountPasswordHandler(com.caltavik.android.login.password.UserAccountInfo AccountPasswordHandler) {

        // The setter stores the value first, then sets its bit under the lock, notifies observers
        // and requests a rebind, so the next executeBindings reads the new value. Bit 0x4 alone
        // refreshes only the profile image.
        this.mAccountPasswordHandler = AccountPasswordHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.caltavik.android.login.password.AccountPasswordFragmentViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x19 and 0x1a. A new view model therefore re-reads both
            // observable fields and moves the registrations to the new model's fields, while the
            // profile image is left as it is.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Both click arguments are ignored. With no view model set, the click does nothing.
        com.caltavik.android.login.password.AccountPasswordFragmentViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.resetPassword();
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes arriving while views are
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.login.password.UserAccountInfo userAccountInfo = this.mAccountPasswordHandler;
        com.caltavik.android.login.password.AccountPasswordFragmentViewModel viewModel = this.mViewModel;
        java.lang.String passwordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> passwordText = null;
        java.lang.Boolean acceptEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> acceptEnabled = null;
        java.lang.String userAccountInfoUserProfilePic = null;


        // 0x1b is the union of 0x19 and 0x1a, so this block runs whenever either observable field
        // must be re-read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordText
                    passwordText = viewModel.getPasswordVal();
                }
                // Runs even when passwordText is null, so having no view model or no field drops
                // the earlier registration in slot 0.
                updateRegistration(0, passwordText);
                if (passwordText != null) {
                    // read viewModel.passwordText.get()
                    passwordTextGet = passwordText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.acceptEnabled
                    acceptEnabled = viewModel.getSubmitEnabled();
                }
                updateRegistration(1, acceptEnabled);
                if (acceptEnabled != null) {
                    // read viewModel.acceptEnabled.get()
                    acceptEnabledGet = acceptEnabled.get();
                }
            }
        }
        // For example, after setAccountPasswordHandler alone dirtyFlags is 0x4. Since 0x4 & 0x1b
        // is 0, only this block and the image update run.
        if ((dirtyFlags & 0x14L) != 0) {
                if (userAccountInfo != null) {
                    // read userAccountInfo.userProfilePic
                    userAccountInfoUserProfilePic = userAccountInfo.getUserProfilePic();
                }


        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordTextGet);
        }
        // Only a full invalidation (0x10) attaches the text watcher and the click listener. They
        // are installed on the first pass and on later invalidateAll calls, not on every data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordChangeListener);
            this.errorText.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // acceptEnabledGet stays null when the view model or its field is null, and is passed
            // on unchanged.
            com.caltavik.android.util.ViewBindings.setEnabled(this.toggleButton, acceptEnabledGet);
        }
        // With a null handler, the image helper receives a null URI together with the default
        // placeholder.
        if ((dirtyFlags & 0x14L) != 0) {

            com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.profileImage, userAccountInfoUserProfilePic, true, com.caltavik.android.widgets.PlaceholderImages.getDefaultPlaceholder());
        }
    }

}
