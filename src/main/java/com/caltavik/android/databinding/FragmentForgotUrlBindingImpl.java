/*
 * Binds the forgot-URL form to a ForgotUrlFragmentViewModel. The view model's loadingState
 * controls whether the clear button is visible. The email field passes each text change to the
 * model's onEmailChanged, and a click on the clear button calls goClicked. Setters and field
 * observers record changes as bits in mDirtyFlags while holding the object lock. executeBindings
 * takes those bits, clears them and applies only the view updates whose masks match. The included
 * check-mail layout is attached as a contained binding, so it is invalidated, queried for pending
 * work and executed together with this one.
 */
package com.caltavik.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splunk.android.R;

public class FragmentForgotUrlBindingImpl extends ForgotUrlFragmentBinding implements com.caltavik.android.binding.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 14 matches the 14 slots that mapBindings fills. Slot 3, the
        // RelativeLayout container, hosts the check-mail include, and the include's binding lands
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, new String[]{"fragment_login_check_mail"}, new int[]{4}, new int[]{R.layout.fragment_login_check_mail});
        // Maps view ids to slots in the bindings array. Slots 5 to 13 hold views that are exposed
        // as fields but have no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSwitcher, 5);
        sViewsWithIds.put(R.id.loginForgotUrlRl, 6);
        sViewsWithIds.put(R.id.loginForgotBackIv, 7);
        sViewsWithIds.put(R.id.startGuideline, 8);
        sViewsWithIds.put(R.id.forgotUrlLSTv, 9);
        sViewsWithIds.put(R.id.forgotUrlInformationTv, 10);
        sViewsWithIds.put(R.id.forgotUrlInformation2, 11);
        sViewsWithIds.put(R.id.forgotPasswordTextInputLayout, 12);
        sViewsWithIds.put(R.id.loadingProgressBar, 13);
    }
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    // listeners
    private UrlTextWatcher urlWatcher;
    /**
     * The dirty bits are: 0x1 loadingState changed, 0x2 included header changed, 0x4 view model
     * replaced, 0x8 full rebind. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgotUrlBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree under root and returns a 14-element array indexed by the
        // slot numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentForgotUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of local observable ids, 0 for loadingState and 1 for the header
        // include. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.caltavik.android.databinding.ImageButtonRowBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ViewSwitcher) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.forgotUrlEmailEt.setTag(null);
        this.clearButton.setTag(null);
        this.urlContainer.setTag(null);
        // Makes the include a child of this binding, so changes in it reach onFieldChange under
        // local id 1.
        setContainedBinding(this.frameLoginCheckMailContainer);
        this.formContainer.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.caltavik.android.binding.ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit or the include has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.frameLoginCheckMailContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 is part of every mask tested
                // in executeBindings (0xd, 0xc and 0x8).
                mDirtyFlags = 8L;
        }
        this.frameLoginCheckMailContainer.invalidateAll();
        requestRebind();
    }

    // Field Observers
    @Override
    protected boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
        // Local id 0 is the loadingState field registered by updateRegistration(0, ...). Local id
        // 1 is the included header.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableField<Boolean>) observer, fieldId);
            case 1 :
                return onChangeIncludedHeader((com.caltavik.android.databinding.ImageButtonRowBinding) observer, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableField<Boolean> ObservableLoadingState, int fieldId) {
        // fieldId 0 is the data binding "all properties" id. Notifications with any other id are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedHeader(com.caltavik.android.databinding.ImageButtonRowBinding ButtonHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 79 is accepted. Any other id returns false so the caller knows the
        // variable was not set.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.login.forgoturl.ForgotUrlFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltavik.android.login.forgoturl.ForgotUrlFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass rebuild the text watcher and re-read loadingState from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives while bindings run
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<Boolean> viewModelLoadingState = null;
        com.caltavik.android.login.forgoturl.ForgotUrlFragmentViewModel viewModel = this.viewModel;
        boolean androidDatabindingViewsOptionalBooleanUnboxViewModelLoadingStateGet = false;
        java.lang.Boolean viewModelLoadingStateGet = null;
        UrlTextWatcher androidDatabindingViewsTextBindingAndroidTextAttrChangedUrlInput = null;

        // Mask 0xd is 0x1, 0x4 or 0x8: a loadingState change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            // The watcher is only re-pointed when the view model was replaced or a full rebind was
            // requested (0xc). A loadingState change alone leaves it untouched.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                {
                    // reuse the cached text watcher
                    if (this.urlWatcher == null) {
                        // One watcher instance is kept and reused. withModel re-points it to the
                        // current model instead of creating a new listener on each pass.
                        this.urlWatcher = new UrlTextWatcher();
                    }
                    androidDatabindingViewsTextBindingAndroidTextAttrChangedUrlInput = this.urlWatcher.withModel(viewModel);
                }
            }
            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // Swaps the observed field to the current loadingState, or to nothing when it is null.
            // Later changes to that field arrive through onChangeViewModelLoadingState.
            updateRegistration(0, viewModelLoadingState);


            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.get()
                viewModelLoadingStateGet = viewModelLoadingState.get();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.get())
            androidDatabindingViewsOptionalBooleanUnboxViewModelLoadingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGet);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset field
            // hides the button. Bits 0x10 and 0x20 go only into the local copy and are not read
            // afterwards.
            if((dirtyFlags & 0xdL) != 0) {
                // For example, loadingState true gives VISIBLE, while false or null gives GONE.
                if(androidDatabindingViewsOptionalBooleanUnboxViewModelLoadingStateGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(viewModel.loadingState.get()) ? View.VISIBLE : View.GONE
            viewModelLoadingStateViewVISIBLEViewGONE = ((androidDatabindingViewsOptionalBooleanUnboxViewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, the OnTextChanged argument is null, so no watcher forwards
            // text changes to a model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgotUrlEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, androidDatabindingViewsTextBindingAndroidTextAttrChangedUrlInput, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener never changes, so it is attached only on a full rebind.
            this.clearButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for any of the 0xd causes, so the visibility follows both a new view model and
            // a value change inside loadingState.
            this.clearButton.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
        // Runs the include's own pending bindings after this binding's views are updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.frameLoginCheckMailContainer);
    }
    /**
     * Forwards each text change on the email field to whichever model withModel last received.
     */
    public static class UrlTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.caltavik.android.login.forgoturl.ForgotUrlFragmentViewModel model;

        public UrlTextWatcher withModel(com.caltavik.android.login.forgoturl.ForgotUrlFragmentViewModel model) {
            this.model = model;
           // Returns null for a null model, so the caller installs no forwarding watcher in that
           // case.
           return (model == null)?  null : this;
        }

        @Override
        public void onTextChanged(@NonNull java.lang.CharSequence s, int start, int before, int count) {
            // executeBindings installs this watcher only after giving withModel a non-null model.
            this.model.onEmailChanged(s, start, before, count);
        }
    }
    @Override
    public final void onItemClick(int flag, android.view.View item) {
        // Reads the field once into a local, so the null check and the call use the same instance
        // even if setViewModel runs in between.
        com.caltavik.android.login.forgoturl.ForgotUrlFragmentViewModel viewModel1 = this.viewModel;
        boolean viewModelNotNull = (viewModel1) != (null);
        if (viewModelNotNull) {

            viewModel1.goClicked();
        }
    }
}
