/*
 * Connects the change-password form to a ChangePasswordFragmentViewModel in both directions.
 * Eleven observable fields of the view model are registered under local ids 0 to 10, and
 * onFieldChange maps each one to a dirty bit from 0x1 to 0x400; 0x800 marks a new view model and
 * 0x1000 marks invalidateAll. executeBindings re-reads only the fields whose own bit, or 0x800 or
 * 0x1000, is set, and pushes their values into input text, enabled state, tick marks and
 * visibility. Edits flow back through three InverseBindingListeners that write the typed text into
 * the view model's string fields, while text and click callbacks carrying source ids call view
 * model methods. The text watchers and the click listener are attached only in a pass that carries
 * 0x1000.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.binding.TextChangeListener;
import com.caltavik.android.modules.profile.password.change.ChangePasswordFragmentViewModel;
import com.caltavik.android.util.ViewBindings;
import com.splunk.android.R;

public class ChangePasswordBinding extends com.caltavik.android.databinding.ChangePasswordFragmentBinding implements TextChangeListener.TextChangeCallback, ClickListener.ClickCallback {
        
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * These views are found by id alone and fill slots 10 to 12, which the constructor casts
         * to the three TextInputLayouts.
         */
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.oldPasswordTil, 10);
            sViewsWithIds.put(R.id.newPasswordTil, 11);
            sViewsWithIds.put(R.id.confirmPasswordTil, 12);
        }
        
        // Two-way bindings: copy the edited text back into the view model's fields.
        private InverseBindingListener oldPasswordTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the text of currentPasswordInput changes, through the watcher that
                // executeBindings attaches. The text is read as a String and written into the
                // field returned by getOldPasswordVal.
                String text = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.currentPasswordInput);
                ChangePasswordFragmentViewModel viewModel = ChangePasswordBinding.this.mChangePasswordViewModel;
                // If the view model or its field is null, the edit is dropped rather than queued,
                // so text typed before setViewModel never reaches a view model.
                if (viewModel != null) {
                    ObservableField<String> field = viewModel.getOldPasswordVal();
                    if (field != null) {
                        // Setting the field notifies its registration under local id 9, which
                        // raises 0x200, and the rebind that follows calls setText with the same
                        // content. TextViewBindingAdapter.setText returns early when the text is
                        // unchanged, which stops this round trip from looping.
                        field.set(text);
                    }
                }
            }
        };
        private InverseBindingListener newPasswordTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same path as the listener above, but for newPasswordInput; it writes into the
                // field from getNewPasswordVal, which executeBindings registers under local id 5
                // (bit 0x20).
                String text = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.newPasswordInput);
                ChangePasswordFragmentViewModel viewModel = ChangePasswordBinding.this.mChangePasswordViewModel;
                if (viewModel != null) {
                    ObservableField<String> field = viewModel.getNewPasswordVal();
                    if (field != null) {
                        field.set(text);
                    }
                }
            }
        };
        private InverseBindingListener confirmPasswordTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same path for confirmPasswordInput; it writes into the field from
                // getConfirmPassword, which executeBindings registers under local id 2 (bit 0x4).
                String text = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.confirmPasswordInput);
                ChangePasswordFragmentViewModel viewModel = ChangePasswordBinding.this.mChangePasswordViewModel;
                if (viewModel != null) {
                    ObservableField<String> field = viewModel.getConfirmPassword();
                    if (field != null) {
                        field.set(text);
                    }
                }
            }
        };
        
        /**
         * Bit layout: 0x1 to 0x400 hold one bit per observable field (local ids 0 to 10), 0x800
         * marks a new view model and 0x1000 marks invalidateAll. Starting at -1 keeps
         * hasPendingBindings true until the constructor's invalidateAll sets exactly 0x1000.
         */
        private long mDirtyFlags = -1L;
        /**
         * These views are held here rather than in the superclass; apart from rootLayout, each
         * gets a tick mark, a visibility or both in executeBindings.
         */
        private final ConstraintLayout rootLayout;
        private final AppCompatTextView titleText;
        private final AppCompatTextView errorText;
        private final AppCompatTextView hintText;
        private final AppCompatTextView subtitleText;
        private final AppCompatTextView helperText;
        /**
         * Text-changed callback for currentPasswordInput, created with source id 2.
         */
        private final TextViewBindingAdapter.OnTextChanged oldPasswordAttrChanged;
        /**
         * Click listener for visibilityToggle with source id 3; onItemClick receives its clicks.
         */
        private final View.OnClickListener toggleClickListener;
        /**
         * Text-changed callback for newPasswordInput, with source id 1.
         */
        private final TextViewBindingAdapter.OnTextChanged mCallback1;
        
        public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
            // The array has 13 slots, indexes 0 to 12: slots 0 to 9 hold tagged views and slots 10
            // to 12 come from sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        }
        private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 11 is the number of observable local ids, 0 to 10, that onFieldChange dispatches
            // on. Each cast takes one slot of the bindings array for a field of the superclass.
            super(bindingComponent, root, 11
                    , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                    , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                    , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                    , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                    , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                    , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                    , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
            this.currentPasswordInput.setTag(null);
            this.visibilityToggle.setTag(null);
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
            this.titleText.setTag(null);
            this.errorText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
            this.errorText.setTag(null);
            this.hintText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
            this.hintText.setTag(null);
            this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
            this.subtitleText.setTag(null);
            this.helperText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
            this.helperText.setTag(null);
            this.newPasswordInput.setTag(null);
            this.confirmPasswordInput.setTag(null);
            setRootTag(root);
            // The source ids passed here come back in onTextChanged and onItemClick.
            oldPasswordAttrChanged = new TextChangeListener(this, 2);
            toggleClickListener = new ClickListener(this, 3);
            mCallback1 = new TextChangeListener(this, 1);
            // This call comes after the three callbacks are created, because the pass it requests
            // with 0x1000 attaches them to the views.
            invalidateAll();
        }
        
        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0)  {
                    return true;
                }
            }
            return false;
        }
        @Override
        public void invalidateAll() {
            // 0x1000 refreshes every binding and attaches the listeners.
            synchronized (this) {
                mDirtyFlags = 4096L;
            }
            requestRebind();
        }
        
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot that executeBindings passed to updateRegistration. The
            // handler for id n raises bit 1 shifted left by n; for example, id 4 raises 0x10 and
            // id 10 raises 0x400.
            switch (localFieldId) {
            case 0 :
                return onOldPasswordVisibilityChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNewPasswordVisibilityChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onConfirmPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSubmitEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onNewPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPasswordsMatchChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onErrorVisibilityChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onOldPasswordErrorChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onOldPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onSaveLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            // This class registers no ids outside 0 to 10, so any other id reports no change.
            return false;
        }
        private boolean onOldPasswordVisibilityChanged(androidx.databinding.ObservableField<java.lang.Boolean> observable, int fieldId) {
            // ObservableField reports a change of its value with field id 0. Any other id is
            // ignored, and returning false tells the caller that no rebind is needed.
            if (fieldId == 0) {
                synchronized (this) {
                    // executeBindings checks 0x1 before re-reading getHasLowercase, which sets the
                    // tick on hintText.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onNewPasswordVisibilityChanged(androidx.databinding.ObservableField<java.lang.Boolean> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x2 re-reads getHasSpecialChar for the tick on subtitleText.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onConfirmPasswordChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x4 re-reads getConfirmPassword into confirmPasswordInput.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x8 re-reads getHasPasswordInput, which shows or hides the four hint text
                    // views.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onSubmitEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x10 re-reads getHasUppercase for the tick on errorText.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onNewPasswordChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x20 re-reads getNewPasswordVal into newPasswordInput.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        private boolean onPasswordsMatchChanged(androidx.databinding.ObservableField<java.lang.Boolean> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x40 re-reads getPasswordStrong, which sets whether currentPasswordInput is
                    // enabled.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        private boolean onErrorVisibilityChanged(androidx.databinding.ObservableField<java.lang.Boolean> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x80 re-reads getLengthValid, which sets the visibility of visibilityToggle.
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        private boolean onOldPasswordErrorChanged(androidx.databinding.ObservableField<java.lang.Boolean> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x100 re-reads getHasDigit for the tick on helperText.
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        private boolean onOldPasswordChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x200 re-reads getOldPasswordVal into currentPasswordInput.
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }
        private boolean onSaveLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> observable, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    // 0x400 re-reads getHasMinLength for the tick on titleText.
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }
        
        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            // Only id 79 is accepted, as the view model. Other ids return false with no change,
            // and a value of another type fails the cast.
            if (79 == variableId) {
                setViewModel((com.caltavik.android.modules.profile.password.change.ChangePasswordFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
        
        @Override
        public final void onTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int start, int before, int count) {
            // The view model is read once, so the null check and the call below use the same
            // instance even if setViewModel runs in between.
            final com.caltavik.android.modules.profile.password.change.ChangePasswordFragmentViewModel changePasswordViewModel = this.mChangePasswordViewModel;
            
            // Source id 2 comes from the callback on currentPasswordInput and passes its text to
            // updateLengthValid; id 1 comes from the one on newPasswordInput and goes to
            // onNewPasswordChanged. The start, before and count values are not used, and nothing
            // happens when there is no view model.
            switch(sourceId) {
            case(2) : {
                if (changePasswordViewModel != null) {
                    changePasswordViewModel.updateLengthValid(callbackArg_0);
                }
            }
            break;
            case(1) : {
                if (changePasswordViewModel != null) {
                    changePasswordViewModel.onNewPasswordChanged(callbackArg_0);
                }
            }
            break;
            default:
            break;
            }
        }
        
        @Override
        public final void onItemClick(int sourceId , android.view.View view) {
            final com.caltavik.android.modules.profile.password.change.ChangePasswordFragmentViewModel changePasswordViewModel = this.mChangePasswordViewModel;
            // sourceId is not checked, so any click routed here calls triggerConfirm. The only
            // ClickListener created here, with id 3, is on visibilityToggle.
            if (changePasswordViewModel != null) {
                changePasswordViewModel.triggerConfirm();
            }
        }
        
        public void setViewModel(com.caltavik.android.modules.profile.password.change.ChangePasswordFragmentViewModel ViewModel) {
            this.mChangePasswordViewModel = ViewModel;
            synchronized (this) {
                // 0x800 is part of every field mask from 0x1801 to 0x1c00, so the next pass
                // re-reads and re-registers all eleven fields from the new view model. It does not
                // re-attach the watchers, which need 0x1000.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(79);
            super.requestRebind();
        }
        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // The flags are copied and zeroed under the lock, so bits raised while this pass
                // runs wait for the next one.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            ChangePasswordFragmentViewModel changePasswordViewModel = this.mChangePasswordViewModel;
            boolean hintTextChecked;
            boolean subtitleTextChecked;
            java.lang.Boolean hintsVisible;
            boolean errorTextChecked;
            java.lang.String newPassword;
            java.lang.Boolean toggleVisible;
            boolean helperTextChecked;
            java.lang.String currentPassword;
            boolean titleTextChecked;
            java.lang.String confirmPassword;
            boolean currentPasswordEnabled;
            
            // 0x1fff covers all thirteen bits. When none is set, every value falls to its default
            // in the else branch and no field is registered again.
            if ((0x1fffL & dirtyFlags) != 0) {
                // Each mask is 0x1800 plus one field bit. For example, 0x1801 = 0x1000 | 0x800 |
                // 0x1, so invalidateAll, a new view model or a change to this field each cause it
                // to be re-read.
                if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<java.lang.Boolean> hintTextCheckedField;
                    if (changePasswordViewModel != null) {
                        hintTextCheckedField = changePasswordViewModel.getHasLowercase();
                    } else {
                        hintTextCheckedField = null;
                    }
                    // updateRegistration points local id 0 at the field just fetched and drops any
                    // earlier one, and a null field leaves the id unregistered. Later changes to
                    // the field come back through onFieldChange as bit 0x1.
                    updateRegistration(0, hintTextCheckedField);
                    // safeUnbox turns a null field or a null value into false, which is what
                    // bindCorrectTick then receives.
                    hintTextChecked = ViewDataBinding.safeUnbox(hintTextCheckedField != null ? hintTextCheckedField.get() : null);
                } else {
                    hintTextChecked = false;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableField<java.lang.Boolean> subtitleTextCheckedField;
                    if (changePasswordViewModel != null) {
                        subtitleTextCheckedField = changePasswordViewModel.getHasSpecialChar();
                    } else {
                        subtitleTextCheckedField = null;
                    }
                    updateRegistration(1, subtitleTextCheckedField);
                    subtitleTextChecked = ViewDataBinding.safeUnbox(subtitleTextCheckedField != null ? subtitleTextCheckedField.get() : null);
                } else {
                    subtitleTextChecked = false;
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<java.lang.String> confirmPasswordField;
                    if (changePasswordViewModel != null) {
                        confirmPasswordField = changePasswordViewModel.getConfirmPassword();
                    } else {
                        confirmPasswordField = null;
                    }
                    updateRegistration(2, confirmPasswordField);
                    // A null field or a null value leaves confirmPassword null, and setText below
                    // receives it as it is.
                    if (confirmPasswordField != null) {
                        confirmPassword = confirmPasswordField.get();
                    } else {
                        confirmPassword = null;
                    }
                } else {
                    confirmPassword = null;
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableField<java.lang.Boolean> hintsVisibleField;
                    if (changePasswordViewModel != null) {
                        hintsVisibleField = changePasswordViewModel.getHasPasswordInput();
                    } else {
                        hintsVisibleField = null;
                    }
                    updateRegistration(3, hintsVisibleField);
                    // hintsVisible stays a Boolean that may be null and is not unboxed;
                    // bindVisibility receives it as it is.
                    if (hintsVisibleField != null) {
                        hintsVisible = hintsVisibleField.get();
                    } else {
                        hintsVisible = null;
                    }
                } else {
                    hintsVisible = null;
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<java.lang.Boolean> errorTextCheckedField;
                    if (changePasswordViewModel != null) {
                        errorTextCheckedField = changePasswordViewModel.getHasUppercase();
                    } else {
                        errorTextCheckedField = null;
                    }
                    updateRegistration(4, errorTextCheckedField);
                    errorTextChecked = ViewDataBinding.safeUnbox(errorTextCheckedField != null ? errorTextCheckedField.get() : null);
                } else {
                    errorTextChecked = false;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<java.lang.String> newPasswordField;
                    if (changePasswordViewModel != null) {
                        newPasswordField = changePasswordViewModel.getNewPasswordVal();
                    } else {
                        newPasswordField = null;
                    }
                    updateRegistration(5, newPasswordField);
                    if (newPasswordField != null) {
                        newPassword = newPasswordField.get();
                    } else {
                        newPassword = null;
                    }
                } else {
                    newPassword = null;
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<java.lang.Boolean> currentPasswordEnabledField;
                    if (changePasswordViewModel != null) {
                        currentPasswordEnabledField = changePasswordViewModel.getPasswordStrong();
                    } else {
                        currentPasswordEnabledField = null;
                    }
                    updateRegistration(6, currentPasswordEnabledField);
                    // The strength flag is unboxed with null read as false and becomes the enabled
                    // state of currentPasswordInput.
                    currentPasswordEnabled = ViewDataBinding.safeUnbox(currentPasswordEnabledField != null ? currentPasswordEnabledField.get() : null);
                } else {
                    currentPasswordEnabled = false;
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<java.lang.Boolean> toggleVisibleField;
                    if (changePasswordViewModel != null) {
                        toggleVisibleField = changePasswordViewModel.getLengthValid();
                    } else {
                        toggleVisibleField = null;
                    }
                    updateRegistration(7, toggleVisibleField);
                    if (toggleVisibleField != null) {
                        toggleVisible = toggleVisibleField.get();
                    } else {
                        toggleVisible = null;
                    }
                } else {
                    toggleVisible = null;
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<java.lang.Boolean> helperTextCheckedField;
                    if (changePasswordViewModel != null) {
                        helperTextCheckedField = changePasswordViewModel.getHasDigit();
                    } else {
                        helperTextCheckedField = null;
                    }
                    updateRegistration(8, helperTextCheckedField);
                    helperTextChecked = ViewDataBinding.safeUnbox(helperTextCheckedField != null ? helperTextCheckedField.get() : null);
                } else {
                    helperTextChecked = false;
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<java.lang.String> currentPasswordField;
                    if (changePasswordViewModel != null) {
                        currentPasswordField = changePasswordViewModel.getOldPasswordVal();
                    } else {
                        currentPasswordField = null;
                    }
                    updateRegistration(9, currentPasswordField);
                    if (currentPasswordField != null) {
                        currentPassword = currentPasswordField.get();
                    } else {
                        currentPassword = null;
                    }
                } else {
                    currentPassword = null;
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<java.lang.Boolean> titleTextCheckedField;
                    if (changePasswordViewModel != null) {
                        titleTextCheckedField = changePasswordViewModel.getHasMinLength();
                    } else {
                        titleTextCheckedField = null;
                    }
                    updateRegistration(10, titleTextCheckedField);
                    titleTextChecked = ViewDataBinding.safeUnbox(titleTextCheckedField != null ? titleTextCheckedField.get() : null);
                } else {
                    titleTextChecked = false;
                }
            } else {
                // When no bit is set, none of the view updates below run, so these defaults never
                // reach a view.
                titleTextChecked = false;
                currentPassword = null;
                confirmPassword = null;
                hintTextChecked = false;
                subtitleTextChecked = false;
                hintsVisible = null;
                errorTextChecked = false;
                newPassword = null;
                toggleVisible = null;
                helperTextChecked = false;
                currentPasswordEnabled = false;
            }
            // Each view update checks the same mask as the read of its value, so a value left at
            // its default in the block above is never written to a view.
            if ((dirtyFlags & 0x1840L) != 0) {
                this.currentPasswordInput.setEnabled(currentPasswordEnabled);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // setText leaves the view alone when the content is unchanged, so the cursor is
                // not reset while the user types into the field it came from.
                TextViewBindingAdapter.setText(this.currentPasswordInput, currentPassword);
            }
            // Listener setup needs 0x1000, which only invalidateAll sets, so the watchers and the
            // click listener are attached on the constructor's pass and on any later
            // invalidateAll, not on field or view model changes. setTextWatcher replaces the
            // watcher it attached before, so repeated passes do not stack them.
            // confirmPasswordInput gets only the two-way listener and no text-changed callback.
            if ((dirtyFlags & 0x1000L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, null, this.oldPasswordAttrChanged, null,
                        this.oldPasswordTextListener);
                this.visibilityToggle.setOnClickListener(this.toggleClickListener);
                TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, mCallback1, null,
                        this.newPasswordTextListener);
                TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null,
                        this.confirmPasswordTextListener);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ViewBindings.bindVisibility(this.visibilityToggle,toggleVisible);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ViewBindings.bindCorrectTick(this.titleText,titleTextChecked);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ViewBindings.bindCorrectTick(this.errorText,errorTextChecked);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // One flag, read from getHasPasswordInput, controls the visibility of all four
                // text views.
                ViewBindings.bindVisibility(this.errorText,hintsVisible);
                ViewBindings.bindVisibility(this.hintText,hintsVisible);
                ViewBindings.bindVisibility(this.subtitleText,hintsVisible);
                ViewBindings.bindVisibility(this.helperText,hintsVisible);
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                ViewBindings.bindCorrectTick(this.hintText,hintTextChecked);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ViewBindings.bindCorrectTick(this.subtitleText,subtitleTextChecked);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ViewBindings.bindCorrectTick(this.helperText,helperTextChecked);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword);
            }
        }
    }
