/*
 * Maintenance screen driven by the maintenance config that its view model emits. The view model is
 * created lazily: its store comes from the fragment's owner, and its factory comes from
 * MaintenanceViewModelFactoryProvider, which reads the injected viewModelFactory. onViewCreated
 * restyles the host activity's bars, hides the action bar, sets the toolbar title and installs a
 * back handler that closes the app's task. subscribeViewModel fills the schedule, message and
 * status-link views on every config emission. Errors go through ThrowableHandlerRef, and the
 * subscription is added to the view model's disposable container.
 */
package com.caltavik.android.modules.fullscreen;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.caltavik.android.base.activity.ActivityExtensionsKt;
import com.caltavik.android.beans.responses.login.MaintenanceConfig;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.MaintenanceBannerBaseBinding;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.util.TextUtilsKt;
import com.caltavik.android.widgets.TextViewExtKt;
import com.splunk.android.R;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.TimeZone;

public final class MaintenanceFragment extends BaseBindingFragment<MaintenanceBannerBaseBinding,MaintenanceFragmentViewModel> {

    /**
     * Nothing is resolved in the constructor. The first getViewModel call fetches the view model
     * from the store, or creates it there.
     */
    private final Lazy viewModel;

    private final MaintenanceFragmentViewModel.Factory viewModelFactory;

    public MaintenanceFragment(MaintenanceFragmentViewModel.Factory viewModelFactory) {
        super(R.layout.scheduled_maintenance_view);
        // Assigned before the lazy is built, because the factory provider reads it back through
        // getViewModelFactory.
        this.viewModelFactory = viewModelFactory;
        // The fragment is passed twice into the factory provider: once as the arguments source and
        // once as the holder of the injected factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MaintenanceFragmentViewModel.class),
                new ViewModelStoreOwnerProducer(new FragmentOwnerProvider(this)),
                new MaintenanceViewModelFactoryProvider(this,this)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity!=null){
            ActivityExtensionsKt.setStatusBarColor(fragmentActivity, R.color.white);
        }
        FragmentActivity fragmentActivity1 = this.getActivity();
        if (fragmentActivity1!=null){
            ActivityExtensionsKt.setNavigationBarColor(fragmentActivity1,R.color.black);
        }
        FragmentActivity currentActivity = this.getActivity();
        // Only an AppCompatActivity has a support action bar, so for any other host this step is
        // skipped.
        AppCompatActivity fragmentActivity2 = currentActivity instanceof AppCompatActivity ? (AppCompatActivity) currentActivity : null;
        if (fragmentActivity2 !=null){
            ActionBar actionBar = fragmentActivity2.getSupportActionBar();
            if (actionBar!=null){
                actionBar.hide();
            }
        }
        Toolbar toolbar = getBinding().maintenanceToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar,"binding.maintenanceToolbar");
        // Set now for the first frame, and set again on every config emission.
        toolbar.setTitle(getViewModel().getCompanyName());
        MaintenanceBackPressCallback callback = new MaintenanceBackPressCallback(true, this);
        ComponentActivity componentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(componentActivity,"this.requireActivity()");
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started, and it is removed when the fragment is destroyed.
        componentActivity.getOnBackPressedDispatcher().addCallback(this,callback);
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        TextView stausTv = getBinding().statusPageTv;
        Intrinsics.checkNotNullExpressionValue(stausTv,"binding.statusPageTv");
        // Without this movement method, the link built later in this text would not respond to
        // taps.
        stausTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Raw Observable. Each emitted MaintenanceConfig reaches the consumer below after passing
        // through applyMainSchedulers.
        Observable configObservable = ObservableExtensions.applyMainSchedulers(getViewModel().getMaintenanceConfigSubject());
        Consumer<MaintenanceConfig> consumerAdapter = new Consumer<MaintenanceConfig>() {
            @Override
            public final void accept(MaintenanceConfig configAdapter) {
                // 37 is the data binding variable id of the maintenance config
                getBinding().setVariable(37,configAdapter);
                Toolbar toolbar = getBinding().maintenanceToolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar,"binding.maintenanceToolbar");
                toolbar.setTitle(getViewModel().getCompanyName());
                TextView textView = getBinding().maintenanceScheduleTv;
                Intrinsics.checkNotNullExpressionValue(textView,"binding.maintenanceScheduleTv");
                // The string gets three arguments: the formatted start time, the formatted end
                // time, and the device zone's short standard name. TimeZone.getDisplayName(false,
                // 0) means no daylight time, with 0 being TimeZone.SHORT, so the standard
                // abbreviation is shown even during daylight saving.
                textView.setText(getString(
                        R.string.maintenance_timing,
                        getViewModel().formatTime(configAdapter.getStartTime()),
                        getViewModel().formatTime(configAdapter.getEndTime()),
                        TimeZone.getDefault().getDisplayName(false, 0)
                ));
                TextView textMessageView = getBinding().maintenanceMessageTv;
                Intrinsics.checkNotNullExpressionValue(textMessageView,"binding.maintenanceMessageTv");
                textMessageView.setText(configAdapter.getMessage());
                TextView statusPageTv = getBinding().statusPageTv;
                Intrinsics.checkNotNullExpressionValue(statusPageTv,"binding.statusPageTv");
                String statusPage = getString(R.string.status_page);
                Intrinsics.checkNotNullExpressionValue(statusPage,"getString(R.string.status_page)");
                int statusId = R.string.maintenance_status_text;
                Object[] formatArgs = new Object[1];
                // buildLink combines the label with the config's status URL. The HTML-formatted
                // result is then turned back into styled text.
                formatArgs[0] = TextUtilsKt.buildLink(statusPage,configAdapter.getStatusUrl());
                statusPageTv.setText(TextUtilsKt.fromHtmlText(getString(statusId, formatArgs)));
                AppCompatTextView textStatusView = getBinding().statusPageTv;
                Intrinsics.checkNotNullExpressionValue(textStatusView,"binding.statusPageTv");
                AppCompatTextView statusPageView = getBinding().statusPageTv;
                Intrinsics.checkNotNullExpressionValue(statusPageView,"binding.statusPageTv");
                // Reads back the text that was just set, so the spans built from the HTML reach
                // stripUnderlines.
                CharSequence text = statusPageView.getText();
                Intrinsics.checkNotNullExpressionValue(text,"binding.statusPageTv.text");
                SpannableString spannable = SpannableString.valueOf(text);
                Intrinsics.checkNotNull(spannable,"SpannableString.valueOf(this)");
                TextViewExtKt.stripUnderlines(textStatusView,spannable);
            }
        };

        // The handler is a Function1 and subscribe needs a Consumer, so ResultConsumerAdapter
        // wraps it.
        ThrowableHandlerRef throwableHandler = ThrowableHandlerRef.INSTANCE;
        Object objectAdapter = throwableHandler;
        if  (objectAdapter!=null){
            objectAdapter = new ResultConsumerAdapter(throwableHandler);
        }
        Disposable disposableAdapter = configObservable.subscribe(consumerAdapter,(Consumer) objectAdapter);
        Intrinsics.checkNotNullExpressionValue(disposableAdapter,"viewModel\n            .m\u2026    }, ::handleThrowable)");
        // The subscription lives in the view model's disposables and is released together with
        // them.
        DisposableKt.addTo(disposableAdapter,getViewModelDisposables());
    }

    private HashMap viewCache;

    @Override
    public MaintenanceFragmentViewModel getViewModel() {
        // The cast holds because the lazy was built for MaintenanceFragmentViewModel.
        return (MaintenanceFragmentViewModel) viewModel.getValue();
    }

    /**
     * Called lazily by MaintenanceViewModelFactoryProvider when the view model is first requested.
     */
    public final MaintenanceFragmentViewModel.Factory getViewModelFactory() {
        return viewModelFactory;
    }
}
