/*
 * Turns setup states into screen changes and navigation for a SetupFragment. USER_ACTION_COMPLETE
 * swaps the role buttons for the progress view, DONE sends a navigation event for the saved role
 * through the model's relay, and other states are ignored.
 */
package com.caltavik.android.login.setup;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.caltavik.android.navigation.LoginNavigation;

final class SetupStateObserver<T> implements Observer<SetupFragmentViewModel.SetupState> {

    final SetupFragmentViewModel model;
    final SetupFragment fragment;

    SetupStateObserver(SetupFragmentViewModel model, SetupFragment fragment) {
        this.model = model;
        this.fragment = fragment;

    }
    @Override
    public final void onChanged(SetupFragmentViewModel.SetupState setupState) {
        // setupState must be non-null, since a switch on a null enum throws NullPointerException.
        switch (setupState) {
            case USER_ACTION_COMPLETE:
                Group group = fragment.getBinding().selectionGroup;
                group.setVisibility(View.GONE);

                Group group2 = fragment.getBinding().progressGroup;
                group2.setVisibility(View.VISIBLE);
                return;
            case DONE:
                // Open the home screen of the saved role; unknown roles go to the learner screen
                String userRole = fragment.getUserContext().getUserRole();
                // The hash comparisons only narrow the match and the equals calls decide, so any
                // other string, even one with a matching hash, reaches the learner fallback.
                int hashCode = userRole.hashCode();
                if (hashCode != -261190139) {
                    if (hashCode == 50780657 && userRole.equals("learner")) {
                        model.getNavigationRelay().accept(new LoginNavigation.Learner(null, 1, null));
                        return;
                    }
                } else if (userRole.equals("reviewer")) {
                    model.getNavigationRelay().accept(new LoginNavigation.Reviewer2(null, 1, null));
                    return;
                }
                model.getNavigationRelay().accept(new LoginNavigation.Learner(null, 1, null));
                return;
            default:
                return;
        }
    }
}
