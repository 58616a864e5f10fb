/*
 * Handles the login navigation events that the base NavEventHandler passes on as unhandled.
 * BackToPreviousActivity sets the event's result code and finishes the activity. Every other known
 * event picks a navigation action, may first clear the login graph from the back stack, and
 * navigates, some with a Bundle of string-keyed arguments. Any other event type is ignored.
 */
package com.caltavik.android.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.LoginNavigation;
import com.caltavik.android.navigation.NavEventHandler;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoginNavigationHandler extends NavEventHandler {
  private final AppCompatActivity activity;

  public LoginNavigationHandler(AppCompatActivity appCompatActivity) {
    Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
    this.activity = appCompatActivity;
  }

  @Override
  protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
    Intrinsics.checkNotNullParameter(navController, "navController");
    Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
    if (navigationEvent instanceof LoginNavigation.BackToPreviousActivity) {
      this.activity.setResult(((LoginNavigation.BackToPreviousActivity)navigationEvent).getResultCode());
      this.activity.finish();
    } else {
      int actionId;
      Bundle bundle;
      if (navigationEvent instanceof LoginNavigation.LoginLearningSite) {
        // Inclusive popping removes the login graph entry as well as everything above it, so Back
        // cannot return to the login screens.
        navController.popBackStack(R.id.login_navigation_graph, true);
        actionId = R.id.learningFragment;
      } else if (navigationEvent instanceof LoginNavigation.LoginOption) {
        LoginNavigation.LoginOption loginOption = (LoginNavigation.LoginOption)navigationEvent;
        // When reLogin is false the earlier screens stay on the back stack, so Back returns to
        // them.
        if (loginOption.getReLogin()) {
          navController.popBackStack(R.id.login_navigation_graph, true);
        }

        actionId = R.id.action_navigate_to_loginOptionsFragment;
        // This branch returns early because it navigates with arguments, unlike the shared
        // no-argument navigate at the end. The bundle carries the learning site and the email.
        bundle = BundleKt.bundleOf(new Pair[]{TuplesKt.to("com.caltavik:ARGS:LearningFragment:LEARNING_SITE_URL", loginOption.getLearningSite()), TuplesKt.to("Intent:com.caltavik.EMAIL_ID", loginOption.getEmail())});
        navController.navigate(actionId, bundle);
        return;
      } else if (navigationEvent instanceof LoginNavigation.AccountPassword) {
        LoginNavigation.AccountPassword accountPassword = (LoginNavigation.AccountPassword)navigationEvent;
        if (accountPassword.getReLogin()) {
          navController.popBackStack(R.id.login_navigation_graph, true);
        }

        // The account password screen receives the email, the user name and the profile picture
        // under three separate keys.
        bundle = BundleKt.bundleOf(new Pair[]{TuplesKt.to("Intent:com.caltavik.EMAIL_ID", accountPassword.getEmail()), TuplesKt.to("com.caltavik:ARGS:LoginOptionsFragment:USER_NAME", accountPassword.getUserName()), TuplesKt.to("com.caltavik:ARGS:LoginOptionsFragment:USER_PIC", accountPassword.getProfilePic())});
        navController.navigate(R.id.action_navigate_to_accountPasswordFragment, bundle);
        return;
      } else if (navigationEvent instanceof LoginNavigation.CreatePassword) {
        LoginNavigation.CreatePassword createPassword = (LoginNavigation.CreatePassword)navigationEvent;
        bundle = BundleKt.bundleOf(new Pair[]{TuplesKt.to("Intent:com.caltavik.EMAIL_ID", createPassword.getEmail())});
        // Clearing the graph and attaching the branch response happen only together. Without a
        // branch response, only the email is passed and the back stack is kept.
        if (createPassword.getBranchResponse() != null) {
          navController.popBackStack(R.id.login_navigation_graph, true);
          bundle.putParcelable("Intent:com.caltavik.BRANCH_RESPONSE", createPassword.getBranchResponse());
        }

        navController.navigate(R.id.action_navigate_to_resetPasswordFragment, bundle);
        return;
      } else if (navigationEvent instanceof LoginNavigation.UserSetup) {
        actionId = R.id.action_navigate_to_setupFragment;
      } else if (navigationEvent instanceof LoginNavigation.WebLogin) {
        LoginNavigation.WebLogin webLogin = (LoginNavigation.WebLogin)navigationEvent;
        if (webLogin.getReLogin()) {
          navController.popBackStack(R.id.login_navigation_graph, true);
        }

        bundle = new Bundle();
        // The login type goes in through putSerializable, so its type has to implement
        // Serializable.
        bundle.putSerializable("login_type", webLogin.getLoginType());
        navController.navigate(R.id.action_navigate_to_loginWebFragment, bundle);
        return;
      } else if (navigationEvent instanceof LoginNavigation.ForgetLearningSite) {
        actionId = R.id.action_navigate_to_forgotUrlFragment;
      } else if (navigationEvent instanceof LoginNavigation.Learner) {
        // finish() only schedules the close, so the navigate call at the end still runs and opens
        // the learner home activity.
        this.activity.finish();
        actionId = R.id.action_navigate_to_learnerHomeActivity2;
      } else {
        // Any event not matched above returns here without navigating.
        if (!(navigationEvent instanceof LoginNavigation.Reviewer2)) {
          return;
        }

        this.activity.finish();
        actionId = R.id.action_navigate_to_reviewerHomeActivity;
      }

      // Shared no-argument navigation for LoginLearningSite, UserSetup, ForgetLearningSite,
      // Learner and Reviewer2.
      navController.navigate(actionId);
    }

  }
}
