/*
 * Shows a list of certifications, or a no-internet retry panel when the device reports no
 * connection. The constructor receives a view-model factory and wires a lazy view model whose
 * store comes from an owner supplied by FragmentOwnerProvider2. subscribeViewModel checks
 * connectivity, hooks up the retry button, and sets up a RecyclerView backed by a
 * DelegationAdapter whose only delegate draws Certification rows. Lists from the view model's data
 * source are pushed into the adapter. The retry button repeats the connectivity check, which
 * starts loading once a connection is found.
 */
package com.caltavik.android.modules.performance.certifications;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.android.database.entities.user.Certification;
import com.caltavik.android.databinding.RecyclerScrollBinding;
import com.caltavik.android.fragment.base.FragmentOwnerProvider2;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.util.ViewUtilsKt;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.base.PredicateDelegate;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CertificationsFragment extends BaseBindingFragment<RecyclerScrollBinding, CertificationsViewModel> {
   /**
    * Assigned only in subscribeViewModel. Reading it earlier through access$getAdapter$p throws
    * UninitializedPropertyAccessException.
    */
   private DelegationAdapter<String, Certification> adapter;
   private HashMap viewCache44;
   private final ViewModelProvider.Factory viewModelFactory;
   /**
    * Creates or fetches the view model on the first getViewModel() call; later calls return the
    * same instance.
    */
   private final Lazy viewModelLazy;

   public CertificationsFragment(ViewModelProvider.Factory viewModelFactory) {
      super(R.layout.fragment_certification_list);
      Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
      this.viewModelFactory = viewModelFactory;
      // Hands the injected factory to the lazily created view model
      final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
         FactoryProducer() {
            super(0);
         }

         @Override
         public final ViewModelProvider.Factory invoke() {
            return CertificationsFragment.this.getViewModelFactory();
         }
      }
      FactoryProducer factoryProducer = new FactoryProducer();
      // The owner producer decides whose ViewModelStore holds the view model.
      // ViewModelStoreProvider reads the store from that owner each time it is asked.
      FragmentOwnerProvider2 ownerProducer = new FragmentOwnerProvider2(this);
      // createViewModelLazy only records these producers; nothing is built until getViewModel()
      // reads the value.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CertificationsViewModel.class), new ViewModelStoreProvider(ownerProducer), factoryProducer);
   }

   /**
    * Accessor used by the anonymous list consumer. It fails fast if subscribeViewModel has not yet
    * assigned the adapter.
    */
   public static final DelegationAdapter access$getAdapter$p(CertificationsFragment fragment) {
      DelegationAdapter<String, Certification> certificationsAdapter = fragment.adapter;
      if(certificationsAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
      }

      return certificationsAdapter;
   }

   public static final void access$retry(CertificationsFragment fragment) {
      fragment.refreshView();
   }

   private final void observeCertifications() {
      // Subscribes through applyIOMainSchedulers and keeps the subscription in the view-model
      // disposables. Each call adds another subscription.
      this.getViewModelDisposables().addAll(ObservableExtensions.applyIOMainSchedulers(this.getViewModel().getCertifications()).subscribe(new Consumer<List<Certification>>() {
         @Override
         public final void accept(List<Certification> certifications) {
            DelegationAdapter certificationsAdapter = CertificationsFragment.access$getAdapter$p(CertificationsFragment.this);
            Intrinsics.checkNotNullExpressionValue(certifications, "certifications");
            // Each emitted list is handed to setItems, and the whole list is redrawn with
            // notifyDataSetChanged rather than with item-level updates.
            certificationsAdapter.setItems(certifications);
            CertificationsFragment.access$getAdapter$p(CertificationsFragment.this).notifyDataSetChanged();
         }
      }));
   }

   private final void refreshView() {
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // When offline, this shows the retry panel and skips loading. When online, it hides the
      // panel and starts observing certifications, so the list is requested only while a
      // connection is reported.
      if(!networkUtils.isConnected(context)) {
         this.showNoInternetView();
      } else {
         this.showDataView();
      }
   }

   private final void setupRetryClick() {
      CompositeDisposable compo = this.getViewModelDisposables();
      AppCompatButton retryButton = ((RecyclerScrollBinding)this.getBinding()).viewRetry.retryTv;
      Intrinsics.checkNotNullExpressionValue(retryButton, "binding.viewRetry.retryTv");
      Observable clicks = ObservableExtensions.throttleViewClick$default(RxView.clicks(retryButton), 0L, 1, null);
      Consumer consumer = new Consumer<Unit>(){
         @Override
         public final void accept(Unit unit) {
            CertificationsFragment.access$retry(CertificationsFragment.this);
         }
      };
      // ThrowableHandler is a Kotlin Function1, but subscribe needs an RxJava Consumer, so it is
      // wrapped in FunctionConsumer below.
      Function1 throwHandler = ThrowableHandler.INSTANCE;
      Object errConsumer = throwHandler;
      // Errors are passed on to the shared throwable handler
      if(throwHandler != null) {
         errConsumer = new FunctionConsumer(throwHandler);
      }

      // Held in the same disposables as the list subscription; each call to setupRetryClick adds a
      // new click subscription.
      compo.add(clicks.subscribe(consumer, (Consumer)errConsumer));
   }

   private final void showDataView() {
      // The retry panel and the data view are toggled in opposite directions, so only one of them
      // is visible.
      ConstraintLayout retryView = ((RecyclerScrollBinding)this.getBinding()).viewRetry.retryView;
      Intrinsics.checkNotNullExpressionValue(retryView, "binding.viewRetry.retryView");
      ViewUtilsKt.setVisibleOrGone(retryView, false);
      NestedScrollView dataView = ((RecyclerScrollBinding)this.getBinding()).viewData;
      Intrinsics.checkNotNullExpressionValue(dataView, "binding.viewData");
      ViewUtilsKt.setVisibleOrGone(dataView, true);
      // Loading starts only after the data view is visible. A retry that finds a connection
      // subscribes again.
      this.observeCertifications();
   }

   private final void showNoInternetView() {
      // Mirror of showDataView: the retry panel appears with the no-internet image and message,
      // and the data view is gone.
      ConstraintLayout retryView = ((RecyclerScrollBinding)this.getBinding()).viewRetry.retryView;
      Intrinsics.checkNotNullExpressionValue(retryView, "binding.viewRetry.retryView");
      ViewUtilsKt.setVisibleOrGone(retryView, true);
      NestedScrollView dataView = ((RecyclerScrollBinding)this.getBinding()).viewData;
      Intrinsics.checkNotNullExpressionValue(dataView, "binding.viewData");
      ViewUtilsKt.setVisibleOrGone(dataView, false);
      ((RecyclerScrollBinding)this.getBinding()).viewRetry.retryImage.setImageResource(R.drawable.ic_no_internet);
      ((RecyclerScrollBinding)this.getBinding()).viewRetry.retryMessage.setText(R.string.un_stable_internet_connection);
   }

   public final ViewModelProvider.Factory getViewModelFactory() {
      return this.viewModelFactory;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      if(this.viewCache44 != null) {
         this.viewCache44.clear();
      }

   }

   @Override
   public CertificationsViewModel getViewModel() {
      // The cast is needed because the lazy is untyped. The first call builds the view model
      // through viewModelFactory in the owner's store.
      return (CertificationsViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void subscribeViewModel() {
      // refreshView runs before the adapter is created below. The adapter must be assigned before
      // the first list is delivered, since the list consumer reads it through access$getAdapter$p.
      super.subscribeViewModel();
      this.refreshView();
      this.setupRetryClick();
      AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager<>();
      // The only delegate draws certifications_list_item rows for items that CertificationFilter
      // accepts; other row types get no delegate here.
      delegatesManager.addDelegateAtFreeViewType(new PredicateDelegate(CertificationFilter.INSTANCE, R.layout.certifications_list_item, null, 4, null));
      this.adapter = new DelegationAdapter<>(delegatesManager);
      RecyclerView recyclerView = ((RecyclerScrollBinding)this.getBinding()).rvCertifications;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCertifications");
      DelegationAdapter<String, Certification> certificationsAdapter = this.adapter;
      if(certificationsAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
      }

      recyclerView.setAdapter(certificationsAdapter);
      recyclerView = ((RecyclerScrollBinding)this.getBinding()).rvCertifications;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCertifications");
      // Orientation 1 is vertical, and the layout is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
      recyclerView = ((RecyclerScrollBinding)this.getBinding()).rvCertifications;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCertifications");
      // Nested scrolling is off so that the enclosing NestedScrollView, viewData, scrolls the
      // whole list.
      recyclerView.setNestedScrollingEnabled(false);
   }
}
