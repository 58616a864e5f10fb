/*
 * Drives the reset password screen from a ResetPasswordFragmentViewModel. Nine observable fields
 * of the view model are registered in slots 0 to 3 and 5 to 9, and a change in one sets its own
 * dirty bit. executeBindings() then re-reads only the fields whose mask is hit and updates the
 * five status labels, the two password inputs, the eye button and closeButton. Input flows back
 * through two text watchers, each calling a view model method and writing the text into an
 * observable field, and a click on closeButton calls triggerSubmit(). The included backButton
 * binding is invalidated, checked and executed together with this one.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.binding.TextChangeListener;
import com.caltavik.android.login.resetpassword.ResetPasswordFragmentViewModel;
import com.caltavik.android.util.ViewBindings;
import com.splunk.android.R;

public class ResetPasswordFragmentBinding2 extends ResetPasswordFragmentBinding implements ClickListener.ClickCallback, TextChangeListener.TextChangeCallback {

    /**
     * Filled once in the static block and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout layoutConfirmPassword;
    private final AppCompatTextView labelStatusThree;
    private final AppCompatTextView labelStatusFour;
    private final AppCompatTextView labelStatusFive;
    private final RelativeLayout layoutContainer;
    private final AppCompatTextView labelStatusOne;
    private final AppCompatTextView labelStatusTwo;
    /**
     * Created once in the constructor and installed on closeButton only during a full rebind.
     */
    private final View.OnClickListener backClickListener;
    /**
     * Ids 1 and 2 of these two listeners choose the branch taken in onTextChanged.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallbackEmailChanged;
    private final TextViewBindingAdapter.OnTextChanged mCallbackPasswordChanged;
    /**
     * Bits: 0x1 hasLowerCase, 0x2 hasDigit, 0x4 hasUpperCase, 0x8 password, 0x10 slot 4, 0x20
     * passwordValid, 0x40 lengthValid, 0x80 hasSpecialChar, 0x100 confirmPassword, 0x200
     * hasMinLength, 0x400 new view model, 0x800 full rebind. Every bit stays set until the
     * constructor's invalidateAll().
     */
    private long mDirtyFlags = -1L;
    /**
     * Two-way write-back: text typed into passwordInput is stored in viewModel.confirmPassword,
     * which executeBindings() binds back to that same view. Nothing is written when the view model or the field
     * is null.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read passwordInput.getText()
            java.lang.String passwordInputGetTextJavaLangObjectNull = TextViewBindingAdapter.getTextString(edtConfPassword);
            // localize variables for thread safety
            // viewModel
            ResetPasswordFragmentViewModel viewModel = ResetPasswordFragmentBinding2.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // viewModel.getConfirmPassword()
            ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel.getConfirmPassword() != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmPassword = viewModel.getConfirmPassword();

                // A view model without this field leaves the typed text unstored.
                viewModelConfirmPasswordJavaLangObjectNull = viewModelConfirmPassword != null;
            }


            // Setting the field notifies slot 8 when the value differs, which flags 0x100 and
            // rebinds; TextViewBindingAdapter.setText then finds the same text in edtConfPassword
            // and leaves it, so the round trip ends.
            if (viewModelConfirmPasswordJavaLangObjectNull) {
                viewModelConfirmPassword.set(passwordInputGetTextJavaLangObjectNull);
            }
        }
    };;
    /**
     * Two-way write-back: text typed into emailInput is stored in viewModel.password, which executeBindings()
     * binds back to emailInput. Nothing is written when the view model or the field is null.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read emailInput.getText()
            java.lang.String emailInputGetTextJavaLangObjectNull = TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewModel
            ResetPasswordFragmentViewModel viewModel = ResetPasswordFragmentBinding2.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // viewModel.getPassword()
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = viewModelPassword != null;
            }


            // Same round trip through slot 3 and bit 0x8: the rebind writes viewModel.password
            // back into edtPassword, where the text already matches.
            if (viewModelPasswordJavaLangObjectNull) {
                viewModelPassword.set(emailInputGetTextJavaLangObjectNull);
            }
        }
    };;

    static {
        // Nineteen slots; the view at index 10 includes fragment_login_check_mail, whose binding
        // is stored at index 11 and reaches the superclass as an ImageButtonRowBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(10, new String[]{"fragment_login_check_mail"}, new int[]{11}, new int[]{R.layout.fragment_login_check_mail});
        sViewsWithIds = new SparseIntArray();
        // Indices 12 to 18 are views found by id. They are handed to the superclass but never
        // written by executeBindings().
        sViewsWithIds.put(R.id.viewSwitcherRegisterUser, 12);
        sViewsWithIds.put(R.id.resetPasswordBackIv, 13);
        sViewsWithIds.put(R.id.createPasswordTv, 14);
        sViewsWithIds.put(R.id.changePasswordAcceptView, 15);
        sViewsWithIds.put(R.id.enterPasswordTextInputLayout, 16);
        sViewsWithIds.put(R.id.confirmPasswordRelativeLayout, 17);
        sViewsWithIds.put(R.id.confirmPasswordTextInputLayout, 18);
    }

    public ResetPasswordFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // 19 matches the size given to sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ResetPasswordFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, that onFieldChange handles.
        super(bindingComponent, root, 10
                , (RelativeLayout) bindings[15]
                , (ImageButtonRowBinding) bindings[11]
                , (AppCompatImageButton) bindings[4]
                , (RelativeLayout) bindings[17]
                , (TextInputLayout) bindings[18]
                , (AppCompatTextView) bindings[14]
                , (TextInputLayout) bindings[16]
                , (RelativeLayout) bindings[10]
                , (TextInputEditText) bindings[2]
                , (AppCompatImageButton) bindings[13]
                , (TextInputEditText) bindings[3]
                , (ViewSwitcher) bindings[12]
        );
        // Registers backButton as a child binding of this one.
        setContainedBinding(backButton);
        this.closeButton.setTag(null);
        this.container.setTag(null);
        // This class keeps indices 0, 1 and 5 to 9; labelStatusOne to labelStatusFive are indices
        // 5 to 9 in order.
        this.layoutContainer = (RelativeLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutConfirmPassword = (RelativeLayout) bindings[1];
        this.layoutConfirmPassword.setTag(null);
        this.labelStatusOne = (AppCompatTextView) bindings[5];
        this.labelStatusOne.setTag(null);
        this.labelStatusTwo = (AppCompatTextView) bindings[6];
        this.labelStatusTwo.setTag(null);
        this.labelStatusThree = (AppCompatTextView) bindings[7];
        this.labelStatusThree.setTag(null);
        this.labelStatusFour = (AppCompatTextView) bindings[8];
        this.labelStatusFour.setTag(null);
        this.labelStatusFive = (AppCompatTextView) bindings[9];
        this.labelStatusFive.setTag(null);
        this.edtPassword.setTag(null);
        this.edtConfPasswordEyeButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 3);
        mCallbackEmailChanged = new TextChangeListener(this, 1);
        mCallbackPasswordChanged = new TextChangeListener(this, 2);
        // Runs after the listeners are created, because the full rebind it schedules installs
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included backButton also counts as pending here.
        if (backButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is contained in every mask tested in executeBindings(), so a full rebind refreshes every
            // view and installs the listeners.
            mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so executeBindingsOn rebuilds it on the same
        // pass.
        backButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings(). Each handler sets
        // one bit when fieldId is 0; for any other fieldId it returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasLowerCase((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHasDigit((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelHasUpperCase((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeLoginCheckMail((ImageButtonRowBinding) object, fieldId);
            case 5:
                return onChangeViewModelPasswordValid((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelLengthValid((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelHasSpecialChar((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeEmailText((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelHasMinLength((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginCheckMail(ImageButtonRowBinding LoginCheckMail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Despite its name, this handles slot 8, which executeBindings() registers on viewModel.confirmPassword.
     */
    private boolean onChangeEmailText(ObservableField<String> EmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordValid(ObservableField<Boolean> PasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 only hits mask 0xc08, which re-reads password and rewrites edtPassword.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasDigit(ObservableField<Boolean> HasDigit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasLowerCase(ObservableField<Boolean> HasLowerCase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasSpecialChar(ObservableField<Boolean> HasSpecialChar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasUpperCase(ObservableField<Boolean> HasUpperCase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasMinLength(ObservableField<Boolean> HasMinLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLengthValid(ObservableField<Boolean> LengthValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 is accepted; other ids return false. A value of another type makes the cast
        // throw ClassCastException.
        if (79 == variableId) {
            setViewModel((ResetPasswordFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ResetPasswordFragmentViewModel ViewModel) {
        // A null view model is allowed: every field then reads as null, all registrations are
        // dropped, the booleans become false and both inputs get null text.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x400 is in every mask except 0x800, so all nine fields are re-read and
            // re-registered against the new view model while the listeners stay as installed.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a field change during this pass start
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordJavaLangObjectNull = null;
        boolean viewModelHasSpecialCharJavaLangObjectNull = false;
        boolean viewModelHasDigitJavaLangObjectNull = false;
        boolean viewModelHasMinLengthJavaLangObjectNull = false;
        boolean viewModelHasUpperCaseJavaLangObjectNull = false;
        java.lang.String viewModelPasswordJavaLangObjectNull = null;
        boolean viewModelPasswordValidJavaLangObjectNull = false;
        java.lang.Boolean viewModelLengthValidJavaLangObjectNull = null;
        boolean viewModelIsStrongPasswordJavaLangObjectNull = false;
        boolean viewModelHasLowerCaseJavaLangObjectNull = false;
        ResetPasswordFragmentViewModel viewModel = this.mViewModel;

        // 0xfef covers the field bits other than 0x10, plus 0x400 and 0x800; a pass with none of
        // them skips every read.
        if ((dirtyFlags & 0xfefL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasLowerCase = null;
                if (viewModel != null) {
                    // read viewModel.hasLowerCase
                    viewModelHasLowerCase = viewModel.getHasLowerCase();
                }
                // updateRegistration moves slot 0's listener to the current field, or removes it
                // when the field is null, so a replaced view model stops driving this binding.
                updateRegistration(0, viewModelHasLowerCase);
                // safeUnbox turns a null Boolean into false, so a missing field shows as an unmet
                // rule.
                viewModelHasLowerCaseJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelHasLowerCase != null ? viewModelHasLowerCase.get() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasDigit = null;
                if (viewModel != null) {
                    // read viewModel.hasDigit
                    viewModelHasDigit = viewModel.getHasDigit();
                }
                updateRegistration(1, viewModelHasDigit);
                viewModelHasDigitJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelHasDigit != null ? viewModelHasDigit.get() : null);
            }
            // isStrongPassword() is a plain method, not an observable field, so it is re-read only
            // for a new view model or a full rebind; a field change alone leaves the visibility of
            // labelStatusTwo to labelStatusFive as it was.
            if (((dirtyFlags & 0xc00L) != 0) && (viewModel != null)) {
                // read viewModel.isStrongPassword()
                viewModelIsStrongPasswordJavaLangObjectNull = viewModel.isStrongPassword();
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasUpperCase = null;
                if (viewModel != null) {
                    // read viewModel.hasUpperCase
                    viewModelHasUpperCase = viewModel.getHasUpperCase();
                }
                updateRegistration(2, viewModelHasUpperCase);
                viewModelHasUpperCaseJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelHasUpperCase != null ? viewModelHasUpperCase.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordJavaLangObjectNull = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<java.lang.Boolean> viewModelPasswordValid = null;
                if (viewModel != null) {
                    // read viewModel.passwordValid
                    viewModelPasswordValid = viewModel.getPasswordValid();
                }
                updateRegistration(5, viewModelPasswordValid);
                viewModelPasswordValidJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelPasswordValid != null ? viewModelPasswordValid.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<java.lang.Boolean> viewModelLengthValid = null;
                if (viewModel != null) {
                    // read viewModel.lengthValid
                    viewModelLengthValid = viewModel.getLengthValid();
                }
                updateRegistration(6, viewModelLengthValid);
                // lengthValid stays a Boolean and may reach bindVisibility as null.
                if (viewModelLengthValid != null) {
                    viewModelLengthValidJavaLangObjectNull = viewModelLengthValid.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasSpecialChar = null;
                if (viewModel != null) {
                    // read viewModel.hasSpecialChar
                    viewModelHasSpecialChar = viewModel.getHasSpecialChar();
                }
                updateRegistration(7, viewModelHasSpecialChar);
                viewModelHasSpecialCharJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelHasSpecialChar != null ? viewModelHasSpecialChar.get() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<java.lang.String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateRegistration(8, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordJavaLangObjectNull = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasMinLength = null;
                if (viewModel != null) {
                    // read viewModel.hasMinLength
                    viewModelHasMinLength = viewModel.getHasMinLength();
                }
                updateRegistration(9, viewModelHasMinLength);
                viewModelHasMinLengthJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelHasMinLength != null ? viewModelHasMinLength.get() : null);
            }
        }
        // Installed only on a full rebind, so each listener is set once per invalidateAll() and
        // not on every field change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.closeButton.setOnClickListener(backClickListener);
            // Text typed into edtPassword reaches onPasswordTextChanged through id 1, and
            // emailWatcher writes it into viewModel.password.
            TextViewBindingAdapter.setTextWatcher(edtPassword, null, mCallbackEmailChanged, null, emailWatcher);
            // Text typed into edtConfPassword reaches checkPasswordLength through id 2, and
            // passwordWatcher writes it into viewModel.confirmPassword.
            TextViewBindingAdapter.setTextWatcher(edtConfPassword, null, mCallbackPasswordChanged, null, passwordWatcher);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // closeButton, whose click submits, has its visibility driven by lengthValid.
            ViewBindings.bindVisibility(this.closeButton, viewModelLengthValidJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Each label's tick follows one rule: One hasMinLength, Two hasUpperCase, Three
            // hasLowerCase, Four hasDigit, Five hasSpecialChar.
            ViewBindings.bindCorrectTick(this.labelStatusOne, viewModelHasMinLengthJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindings.bindCorrectTick(this.labelStatusTwo, viewModelHasUpperCaseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // labelStatusTwo to labelStatusFive share one visibility value from
            // isStrongPassword(); labelStatusOne is not part of it.
            ViewBindings.bindVisibility(this.labelStatusTwo, viewModelIsStrongPasswordJavaLangObjectNull);
            ViewBindings.bindVisibility(this.labelStatusThree, viewModelIsStrongPasswordJavaLangObjectNull);
            ViewBindings.bindVisibility(this.labelStatusFour, viewModelIsStrongPasswordJavaLangObjectNull);
            ViewBindings.bindVisibility(this.labelStatusFive, viewModelIsStrongPasswordJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindings.bindCorrectTick(this.labelStatusThree, viewModelHasLowerCaseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBindings.bindCorrectTick(this.labelStatusFour, viewModelHasDigitJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewBindings.bindCorrectTick(this.labelStatusFive, viewModelHasSpecialCharJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // A null passwordValid unboxes to false, which leaves the eye button disabled.
            this.edtConfPasswordEyeButton.setEnabled(viewModelPasswordValidJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.edtConfPassword, viewModelConfirmPasswordJavaLangObjectNull);
        }
        // Runs on every pass, even one with no bit of its own set, so pending work in backButton
        // is flushed with this binding.
        ViewDataBinding.executeBindingsOn(backButton);
    }

    @Override
    public final void onTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        ResetPasswordFragmentViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 1 and 2 come from the listeners built in the constructor; any other id, or a null
        // view model, does nothing. Only the new text is passed on, and the three int arguments
        // are ignored.
        switch (sourceId) {
            case 1:

                viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Example: typing in edtPassword arrives here with id 1 and the full current
                    // text.
                    viewModel.onPasswordTextChanged(callbackArg_0);
                }
                break;
            case 2:

                viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Fired for edtConfPassword; the view model receives that input's full current
                    // text.
                    viewModel.checkPasswordLength(callbackArg_0);
                }
                break;
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ResetPasswordFragmentViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The source id and the clicked view are ignored, so any click on closeButton submits as
        // long as a view model is set.
        if (viewModelJavaLangObjectNull) {



            viewModel.triggerSubmit();
        }
    }

}
