/*
 * Connects a login view model, set through setViewModel with id 79, to an email field and a submit
 * button. The view model's email and emailValid observable fields are watched as local fields 0
 * and 1. executeBindings re-registers them on each relevant pass, so replacing the view model
 * moves the listeners to the new fields. Typing both calls onEmailTextChanged and, through an
 * inverse listener, writes the text into the email field; the button calls onSubmitClicked. Bits:
 * 1 means email changed, 2 emailValid changed, 4 the view model was set, and 8 a full rebind.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.binding.TextChangeListener;
import com.caltavik.android.login.options.LoginOptionsFragmentViewModel;
import com.caltavik.android.util.ViewBindings;
import com.splunk.android.R;

public class LoginOptionsFragmentBinding extends LoginOptionsBinding implements TextChangeListener.TextChangeCallback, ClickListener.ClickCallback {

    private final LinearLayout rootLayout;

    /**
     * Masks used below: 13 is 1, 4 or 8 (email side); 14 is 2, 4 or 8 (validity side); 15 is any
     * of them.
     */
    private long mDirtyFlags;

    public LoginOptionsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots; 3 through 12 come from sViewsWithIds, and 1 and 2 are the edit text and
        // action button tagged in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginOptionsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares the two observable local fields registered in executeBindings.
        super(bindingComponent, root, 2
                , (ProgressBar) bindings[8], (RelativeLayout) bindings[6]
                , (TextInputLayout) bindings[7]
                , (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[3]
                , (TextInputEditText) bindings[1]
                , (AppCompatImageButton) bindings[2], (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        this.mDirtyFlags = -1L;
        this.inputEditText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback ids 1 and 2 come back as mId, and the listener methods below ignore them. Both
        // callbacks are assigned before invalidateAll(), so the fields already hold them at the first rebind
        // request.
        this.mOnTextChanged = new TextChangeListener(this, 1);
        this.mCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids 0 and 1 match the updateRegistration calls, so each cast sees the
                // field type registered under that id.
                return onChangeEmailBinding((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeEmailValidBinding((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailBinding(ObservableField<String> Email, int fieldId) {
        // A set() on an ObservableField reports field id 0, so any new value marks its bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailValidBinding(ObservableField<Boolean> EmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginOptionsFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both mask 13 and mask 14, so a new view model refreshes the email text
            // and the button's visibility.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 also lies in 13 and 14, and on its own it decides when the listeners are
            // attached.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((LoginOptionsFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginOptionsFragmentCompanyImageIv, 3);
        sViewsWithIds.put(R.id.loginOptionsFragmentSiteUrlTv, 4);
        sViewsWithIds.put(R.id.loginOptionsFragmentLoginOptionsLl, 5);
        sViewsWithIds.put(R.id.loginOptionEmailContainer, 6);
        sViewsWithIds.put(R.id.loginOptionTextInputLayout, 7);
        sViewsWithIds.put(R.id.emailVerifyPB, 8);
        sViewsWithIds.put(R.id.loginOptionsFragmentTcTv, 9);
        sViewsWithIds.put(R.id.loginOptionsFragmentTermsTv, 10);
        sViewsWithIds.put(R.id.loginOptionsFragmentAndTv, 11);
        sViewsWithIds.put(R.id.loginOptionsFragmentPrivacyTv, 12);
    }

    /**
     * Both callbacks are created in the constructor before invalidateAll, so they are never null
     * when executeBindings attaches them.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mOnTextChanged;
    private final View.OnClickListener mCallback;

    @Override
    public final void onTextChanged(int mId, CharSequence s, int start, int before, int count) {
        LoginOptionsFragmentViewModel vm = this.viewModel;
        // Without a view model, both typed text and clicks are dropped.
        if (vm != null) {
            vm.onEmailTextChanged(s);
        }
    }

    @Override
    public final void onItemClick(int mId, View callbackArg_0) {
        LoginOptionsFragmentViewModel vm = this.viewModel;
        if (vm != null) {
            vm.onSubmitClicked();
        }
    }

    private androidx.databinding.InverseBindingListener mEmailTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current text; if the view model or its email field is null,
            // the value is not stored.
            String propertyValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            LoginOptionsFragmentViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> email = vm.getEmailInputVal();
                if (email != null) {
                    email.set(propertyValue);
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginOptionsFragmentViewModel vm = this.viewModel;
        Boolean emailValid = null;
        String email = null;

        // With a null view model, both observed fields become null, and so do the values read from
        // them.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                ObservableField<String> Email = vm != null ? vm.getEmailInputVal() : null;
                // Points local field 0 at this view model's email field; a null field just stops
                // the observing.
                updateRegistration(0, Email);
                // Reading the value after registering means a change made after this line still
                // sets bit 1.
                email = Email != null ? Email.get() : null;
            }
            if ((dirtyFlags & 14L) != 0) {
                ObservableField<Boolean> EmailValid = vm != null ? vm.getEmailValid() : null;
                updateRegistration(1, EmailValid);
                emailValid = EmailValid != null ? EmailValid.get() : null;
            }
        }

        if ((dirtyFlags & 13L) != 0) {
            // Text typed by the user reaches the email field through mEmailTextWatcher and then
            // comes back here when bit 1 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, email);
        }
        if ((dirtyFlags & 8L) != 0) {
            // The before and after callbacks are null; the text-changed callback and the inverse
            // listener are installed together, only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, this.mOnTextChanged, null, this.mEmailTextWatcher);
            this.actionButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 14L) != 0) {
            // emailValid may be null, either from a null field or from a field that holds no
            // value.
            ViewBindings.bindVisibility(this.actionButton, emailValid);
        }
    }
}
