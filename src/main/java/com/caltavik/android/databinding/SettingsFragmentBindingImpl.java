/*
 * Binds the settings layout to a SettingsFragmentViewModel: ten click targets forward clicks to
 * the view model, and the ask-reminder row's visibility follows an ObservableBoolean the view
 * model supplies. setViewModel, changes of that observable and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and applies only the work they mark. Listeners are made once in the constructor and read
 * the current view model at click time, so a view model set after they are attached is still
 * reached.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.modules.profile.settings.SettingsFragmentViewModel;
import com.splunk.android.R;

/**
 * Implementing ClickListener.ClickCallback lets one method, onItemClick, serve every click
 * listener this binding creates.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements ClickListener.ClickCallback {
    
    /**
     * No included layouts, so mapBindings finds no nested bindings in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views that the binding only holds, with no expressions, to slots 11 to 37 of
     * the bindings array; slots 0 to 10 are the root and the ten click targets, which the
     * constructor later untags.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();    static {        VIEW_IDS.put(R.id.changePasswordTv, 11);        VIEW_IDS.put(R.id.changePasswordIv, 12);        VIEW_IDS.put(R.id.profileNameValueTvSeperator, 13);        VIEW_IDS.put(R.id.setDefaultPageView, 14);        VIEW_IDS.put(R.id.defaultPageValueTv, 15);        VIEW_IDS.put(R.id.defaultPageValueSeperator, 16);        VIEW_IDS.put(R.id.askReminderView, 17);        VIEW_IDS.put(R.id.askReminderContentView, 18);        VIEW_IDS.put(R.id.askForReminderTv, 19);        VIEW_IDS.put(R.id.askForReminderInfoTv, 20);        VIEW_IDS.put(R.id.askForReminderSwitchTv, 21);        VIEW_IDS.put(R.id.askForReminderTvSeperator, 22);        VIEW_IDS.put(R.id.deleteSavedContentTv, 23);        VIEW_IDS.put(R.id.deleteSavedContentValueTv, 24);        VIEW_IDS.put(R.id.deleteSavedContentTvSeperator, 25);        VIEW_IDS.put(R.id.wifiOnlyTv, 26);        VIEW_IDS.put(R.id.wifiOnlyIv, 27);        VIEW_IDS.put(R.id.wifiOnlyTvSeperator, 28);        VIEW_IDS.put(R.id.privacyPolicyTv, 29);        VIEW_IDS.put(R.id.privacyPolicyIv, 30);        VIEW_IDS.put(R.id.privacyPolicyTvSeperator, 31);        VIEW_IDS.put(R.id.rateAppTv, 32);        VIEW_IDS.put(R.id.rateAppIv, 33);        VIEW_IDS.put(R.id.rateAppTvSeperator, 34);        VIEW_IDS.put(R.id.licenseTextView, 35);        VIEW_IDS.put(R.id.licenseSeperator, 36);        VIEW_IDS.put(R.id.appVersionTv, 37);    }
    /**
     * The root NestedScrollView, slot 0 of the bindings array.
     */
    private final NestedScrollView mboundView0;
    /**
     * One listener per click target; each is numbered by the onItemClick case it leads to.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 38 is the size of the bindings array, slots 0 to 37, matching the highest slot in VIEW_IDS.
     */
    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, INCLUDES, VIEW_IDS));
    }

    /**
     * Each slot is cast to the view type the parent constructor expects, in that constructor's
     * parameter order; the 1 is the single observable slot, local field 0, used for the
     * ask-reminder boolean.
     */
    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[20], (LabeledSwitch) bindings[21], (AppCompatTextView) bindings[19], (View) bindings[22], (LinearLayout) bindings[18], (ConstraintLayout) bindings[17], (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[1], (View) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[23], (View) bindings[25], (AppCompatTextView) bindings[24], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[36], (AppCompatTextView) bindings[35], (AppCompatButton) bindings[10], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[30], (AppCompatTextView) bindings[29], (View) bindings[31], (View) bindings[13], (AppCompatImageView) bindings[33], (AppCompatTextView) bindings[32], (View) bindings[34], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[14], (LabeledSwitch) bindings[27], (AppCompatTextView) bindings[26], (View) bindings[28]);
        // Clearing the tags that located these views leaves their tag free for other use.
        this.changePasswordView.setTag(null);
        this.askReminderView.setTag(null);
        this.defaultPageView.setTag(null);
        this.privacyPolicyView.setTag(null);
        this.rateAppView.setTag(null);
        this.wifiOnlyView.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteSavedContentView.setTag(null);
        this.licenseView.setTag(null);
        this.logoutButton.setTag(null);
        this.logoutView.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.caltavik.android.binding.ClickListener(this, 7);
        // Each listener gets this binding and a number equal to a case in onItemClick, so a click
        // reaches the right view model method.
        mCallback2 = new com.caltavik.android.binding.ClickListener(this, 2);
        mCallback8 = new com.caltavik.android.binding.ClickListener(this, 8);
        mCallback5 = new com.caltavik.android.binding.ClickListener(this, 5);
        mCallback1 = new com.caltavik.android.binding.ClickListener(this, 1);
        mCallback9 = new com.caltavik.android.binding.ClickListener(this, 9);
        mCallback4 = new com.caltavik.android.binding.ClickListener(this, 4);
        mCallback10 = new com.caltavik.android.binding.ClickListener(this, 10);
        mCallback6 = new com.caltavik.android.binding.ClickListener(this, 6);
        mCallback3 = new com.caltavik.android.binding.ClickListener(this, 3);
        // Sets the 0x4 bit, so the first executeBindings attaches every listener and sets the
        // reminder row's visibility.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x4 alone drives both the listener step and, being
     * inside 0x7, the visibility step, so nothing pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter or
     * observable change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 79 is the only variable id this binding accepts; any other id returns false so the caller
     * knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
            if (79 == variableId) {
                setViewModel((SettingsFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets 0x2, which makes executeBindings re-read the observable and visibility but not reattach
     * listeners, since they already read mViewModel on each click.
     */
    public void setViewModel(SettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot filled by updateRegistration(0, ...) in executeBindings; any
     * other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the framework schedule a rebind; a change of any single property id
     * other than 0 leaves the flags as they were.
     */
    private boolean onModelBooleanChanged(androidx.databinding.ObservableBoolean modelBoolean, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel alone the flags are 0x2; 0x2 & 0x7 is nonzero, so visibility is
     * recomputed, while 0x2 & 0x4 is zero, so listeners are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing under the lock means a change arriving during binding sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsFragmentViewModel viewModel = mViewModel;
        ObservableBoolean modelBooleanGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelBooleanGet = false;
        int viewVISIBLEViewGONE = 0;

        // 0x7 covers the observable change (0x1), a new view model (0x2) and a full invalidation
        // (0x4); any of them forces a fresh read of the boolean.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.askReminderVisibilityObservable()
                    modelBooleanGet = viewModel.askReminderVisibilityObservable();
                }
                // Called even with null, so replacing the view model drops the listener on the
                // previous observable and listens to the new one.
                updateRegistration(0, modelBooleanGet);


                // With no view model or no observable the value stays false, so the reminder row
                // ends up GONE.
                if (modelBooleanGet != null) {
                    // read viewModel.askReminderVisibilityObservable().get()
                    androidDatabindingViewDataBindingSafeUnboxModelBooleanGet = modelBooleanGet.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxModelBooleanGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidDatabindingViewDataBindingSafeUnboxModelBooleanGet ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxModelBooleanGet) ? (View.VISIBLE) : (View.GONE));
        }

        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.changePasswordView.setOnClickListener(mCallback9);
            this.askReminderView.setOnClickListener(mCallback1);
            this.defaultPageView.setOnClickListener(mCallback6);
            this.privacyPolicyView.setOnClickListener(mCallback3);
            this.rateAppView.setOnClickListener(mCallback2);
            this.wifiOnlyView.setOnClickListener(mCallback10);
            this.deleteSavedContentView.setOnClickListener(mCallback7);
            this.licenseView.setOnClickListener(mCallback8);
            this.logoutButton.setOnClickListener(mCallback5);
            this.logoutView.setOnClickListener(mCallback4);
        }
        // Applied for the same bits that triggered the read above, so the row never shows a
        // visibility from an older view model.
        if ((dirtyFlags & 0x7L) != 0) {

            this.askReminderView.setVisibility(viewVISIBLEViewGONE);
        }
    }

    /**
     * mViewModel is read once into a local, so one click sees a single view model; with none set,
     * every case does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteSavedContentClicked();
                }
                break;
            }
            // Cases 2 and 3, the rate-app and privacy-policy rows, both call onExternalLinkClicked
            // with no argument telling them apart.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onExternalLinkClicked();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLicenseClicked();
                }
                break;
            }
            // Cases 4 and 5, the logout row and the logout button, both lead to onLogoutClicked.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogoutClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAskReminderClicked();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangePasswordClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogoutClicked();
                }
                break;
            }
            // The wifi-only row calls no method; it pushes true into the view model's
            // PublishSubject, and nothing is emitted when the view model or the subject is null.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.getWifiOnlyClickSubject() != null
                boolean viewModelIJavaLangObjectNull = false;
                // viewModel.getWifiOnlyClickSubject()
                io.reactivex.subjects.PublishSubject<java.lang.Boolean> viewModelI = null;



                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.getWifiOnlyClickSubject()
                    viewModelI = viewModel.getWifiOnlyClickSubject();
                    // viewModel.getWifiOnlyClickSubject() != null
                    viewModelIJavaLangObjectNull = (viewModelI) != (null);
                    if (viewModelIJavaLangObjectNull) {


                        // read true
                        viewModelI.onNext(true);
                    }
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDefaultPageClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onExternalLinkClicked();
                }
                break;
            }
        }
    }
}
