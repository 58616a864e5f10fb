package com.caltavik.android.modules.profile.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.LogoutUseCase;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.RouteNavigator;
import com.caltavik.android.navigation.SettingsScreenDestination;
import com.splunk.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The settings screen's navigator. The privacy page opens in the in-app web view, rating opens
 * the store page, change password opens its screen and logout signs the user out and restarts at
 * the login screen. Other settings destinations are dropped.
 */
public final class SettingsNavigator extends NavEventHandler implements RouteNavigator {
    private final LogoutUseCase logoutUseCase;

    public SettingsNavigator(LogoutUseCase logoutUseCase) {
        this.logoutUseCase = logoutUseCase;
    }

    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        if (navigationEvent instanceof SettingsScreenDestination.InAppWebview) {
            Bundle arguments = new Bundle();
            arguments.putString("via", "IN_APP_WEBVIEW");
            arguments.putString("url", ((SettingsScreenDestination.InAppWebview) navigationEvent).getUrl());
            navController.navigate(R.id.action_navigate_to_inAppFragment, arguments, getNavOptions());
        } else if (navigationEvent instanceof SettingsScreenDestination.ChangePassword) {
            navController.navigate(R.id.action_navigate_to_changePassword, null, getNavOptions());
        } else if (navigationEvent instanceof SettingsScreenDestination.RateApp) {
            openPlayStore(getFragment().requireActivity());
        } else if (navigationEvent instanceof SettingsScreenDestination.LogoutApp) {
            Activity activity = getFragment().requireActivity();
            logoutUseCase.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loggedOut -> {
                    // The task is cleared so that back does not return to the signed-out home.
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }, Timber::e);
        }
    }

    // The market: scheme first, the store's web page when no app handles it.
    private void openPlayStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException exception) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
