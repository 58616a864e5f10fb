/*
 * Shows the first-run setup screen, where a user with both learner and reviewer permissions picks
 * a role and everyone else goes straight to a progress view. The constructor wires a lazily
 * created SetupFragmentViewModel. onViewCreated chooses which of two view groups to show and hooks
 * the role buttons to the model. subscribeViewModel links the model's navigation relay to the
 * navigator and feeds state changes to SetupStateObserver. Back presses finish the host activity,
 * and onStop disposes the navigator.
 */
package com.caltavik.android.login.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.activity.ActivityExtensionsKt;
import com.caltavik.android.databinding.ConstraintGroupBinding;
import com.caltavik.android.login.LoginNavigationHandler;
import com.caltavik.android.fragment.base.FragmentOwnerProvider2;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.splunk.android.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment for first time initialization
 */

public final class SetupFragment extends BaseBindingFragment<ConstraintGroupBinding,SetupFragmentViewModel> {

    private UserSession userContext;

    private ViewModelProvider.Factory viewModelFactory;

    private final Lazy viewModelLazy;

    private final LoginNavigationHandler loginNavigator;

    public SetupFragment(UserSession userContext, ViewModelProvider.Factory viewModelFactory, LoginNavigationHandler loginNavigator) {
        super(R.layout.setup_fragment);
        this.userContext = userContext;
        this.viewModelFactory = viewModelFactory;
        this.loginNavigator = loginNavigator;
        FragmentOwnerProvider2 ownerProducer = new FragmentOwnerProvider2(this);
        final class ViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryGetter() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return SetupFragment.this.viewModelFactory;
            }
        }
        // The model is built on the first getViewModel call, not here; its store comes from
        // ownerProducer, and its factory is read from the viewModelFactory field at that moment,
        // so that field must be set before first access.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SetupFragmentViewModel.class), new ViewModelStoreProducer(ownerProducer), new ViewModelFactoryGetter());
    }

    public final com.caltavik.android.UserSession getUserContext() {
        return userContext;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BackPressedCallback backPressedCallback = new BackPressedCallback(true, this);
        ComponentActivity activity = requireActivity();
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started.
        activity.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);


        SetupFragmentViewModel model;
        model = getViewModel();
        Activity hostActivity = getActivity();
        Boolean startSync = null;
        // With no activity or no intent, startSync stays null, and the model treats null as "not
        // false".
        Intent intent = hostActivity != null ? hostActivity.getIntent() : null;
        if(intent!=null) {
            // A missing extra reads as false, and isUserTypeSet then returns false, so a stored
            // role alone does not skip the role choice unless this flag is true.
            startSync = intent.getBooleanExtra("com.caltavik:ARGS:LoginActivity:START_SYNC_SET_UP_PAGE", false);
        }
        // Example: stored role "learner" with the extra true gives true, but the same role with
        // the extra absent gives false.
        boolean userTypeSet = model.isUserTypeSet(startSync);
        // The role choice is only offered to users holding both permissions
        if (userTypeSet || !userContext.getAccount().hasLearnerPermission() || !userContext.getAccount().hasReviewerPermission()) {
            // startInitialSync returns at once for false, so it only fetches when a role was
            // already stored; for single-permission users the role is picked in the model's
            // startSetup.
            getViewModel().startInitialSync(userTypeSet);
            Group group = getBinding().selectionGroup;
            group.setVisibility(View.GONE);
            Group group2 = getBinding().progressGroup;
            group2.setVisibility(View.VISIBLE);
        } else {
            // Both permissions and no stored role: show the role buttons and hide progress until
            // one is tapped.
            Group group = getBinding().selectionGroup;
            group.setVisibility(View.VISIBLE);
            Group group2 = getBinding().progressGroup;
            group2.setVisibility(View.GONE);
        }

        // Choosing reviewer posts DONE straight away, whatever the sync status.
        getBinding().linkContentAsReviewerLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SetupFragment.this.getViewModel().setupAsReviewer();
                    }
                }
        );
        // Choosing learner only advances the state; DONE then waits for the sync observer in the
        // model.
        getBinding().updateContentAsLearnerLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SetupFragment.this.getViewModel().setupAsLearner();
                    }
                }
        );
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache7;
        // The cache may never have been created, so clear it only when present.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        // Each startSetup call resets the state to SETUP_IN_PROGRESS and may pick a role at once,
        // restarting the flow. The observer is bound to the fragment's lifecycle, not its view's.
        loginNavigator.subscribe(this, getViewModel().getNavigationRelay());
        SetupFragmentViewModel model = getViewModel();
        model.startSetup().observe(this, new SetupStateObserver<>(model,this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Only applied while attached to an activity.
        if(activity!=null)
            ActivityExtensionsKt.setStatusBarColor(activity, R.color.white);
    }

    @Override
    public SetupFragmentViewModel getViewModel() {
        // The first call creates or fetches the model through the lazy; later calls return that
        // same instance.
        return (SetupFragmentViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the navigator on every stop; the subscription it ends is made in
        // subscribeViewModel.
        loginNavigator.dispose();
    }

    private HashMap viewCache7;
}
