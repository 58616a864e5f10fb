/*
 * Base class that turns a stream of Destination events into navigation. A fragment calls
 * subscribe, which records the fragment, starts observeEvents and keeps the subscription in a
 * CompositeDisposable until dispose is called. Each event that passes the 100 ms debounce goes to
 * handleEvent. handleEvent covers going back, deep-link URIs, the system app-settings screen and
 * the scheduled-maintenance screen, and hands every other event to the subclass's
 * onUnhandledEvent. Subclasses also get shared slide and fade NavOptions and the subscribed
 * fragment.
 */
package com.caltavik.android.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.base.BaseFragment;
import com.splunk.android.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public abstract class NavEventHandler {
    /**
     * Preset with the four animations and exposed to subclasses through getNavOptionsBuilder.
     */
    @NonNull
    private final NavOptions.Builder navOptionsBuilder;

    @NonNull
    private final NavOptions navOptions;

    /**
     * Null before subscribe and again after dispose.
     */
    @Nullable
    private CompositeDisposable disposable;

    /**
     * Set by subscribe and never cleared by dispose.
     */
    @Nullable
    private BaseFragment fragment;

    public NavEventHandler() {
        navOptionsBuilder = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.slide_out);
        // Built once, here, from the preset animations.
        navOptions = navOptionsBuilder.build();
    }

    /**
     * Disposing the container ends every subscription added through subscribe. Later calls do
     * nothing because the field is then null.
     */
    public final void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    public final void subscribe(
            @NonNull BaseFragment fragment,
            @NonNull Observable<Destination> observer) {
        // The fragment is stored before observeEvents runs, because the null-controller path reads
        // it whenever an event arrives.
        disposable = new CompositeDisposable();
        this.fragment = fragment;
        Context context = fragment.requireContext();
        // Passing a null controller makes each event look up the controller from the fragment's
        // view at the time the event is handled.
        Disposable subscription = observeEvents(context, null, observer);
        DisposableKt.addTo(subscription, disposable);
    }

    public final Disposable observeEvents(@NonNull Context context,
                                          @Nullable NavController navController,
                                          @NonNull Observable<Destination> observer) {
        return ObservableExtensions.applyMainSchedulers(observer
                .debounce(100, TimeUnit.MILLISECONDS))
                .subscribe(event -> {
                    // This path requires subscribe to have set the fragment and requires its view
                    // to exist, because requireView throws when the view is null.
                    if (navController == null) {
                        // Without an explicit controller, navigate from the subscribed fragment's view
                        NavController fragmentNavController = Navigation.findNavController(fragment.requireView());
                        handleEvent(context, fragmentNavController, event);
                    } else {
                        handleEvent(context, navController, event);
                    }
                }, ErrorLogConsumer.INSTANCE);
    }

    /**
     * This will also provide default/common destinations e.g
     * 1. {@link AppTarget.GoBack}
     *
     * @param context       to be used to open external Intent like navigation to app settings
     * @param navController Nav Controller to be used to navigate or pop
     * @param event         Event to handle
     */
    public final void handleEvent(@NonNull Context context,
                                  @NonNull NavController navController,
                                  @NonNull Destination event) {
        // Checks run in this order, and the first matching type decides the action.
        if (event instanceof AppTarget.GoBack) {
            navController.popBackStack();
        } else if (event instanceof AppTarget.DeeplinkUri) {
            navController.navigate(((AppTarget.DeeplinkUri) event).getUri());
        } else if (event instanceof AppTarget.GoToAppSettings) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the settings screen at this app's own details page.
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            // NEW_TASK is required by Android when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (event instanceof AppTarget.ScheduledMaintenance) {
            // Navigates by action id without the shared NavOptions.
            navController.navigate(R.id.action_navigate_to_scheduledMaintenanceFragment);
        } else {
            // Every event type not matched above is delegated here.
            onUnhandledEvent(navController, event);
        }
    }

    protected abstract void onUnhandledEvent(@NonNull NavController navController,
                                             @NonNull Destination event);

    protected final @NonNull NavOptions getNavOptions() {
        return navOptions;
    }

    protected final @NonNull NavOptions.Builder getNavOptionsBuilder() {
        return navOptionsBuilder;
    }

    /**
     * Returns null until subscribe has been called.
     */
    protected final BaseFragment getFragment() {
        return fragment;
    }
}
