/*
 * Backs the accreditation web view. It turns loading requests into a module URL with auth headers,
 * maps load outcomes to UI states, and forwards analytics events. fetchModuleUrl is driven by a
 * BehaviorSubject of loading flags: every setLoading call switches to a fresh observation of the
 * learner account. Each account emission then becomes the formatted module URL paired with the
 * headers WebViewHelper builds from that account.
 */
package com.caltavik.android.modules.performance.overview.accredidationsWebView;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.events.AccreditationEvents;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.error.NoInternet;
import com.caltavik.android.error.RetryScreenError;
import com.caltavik.android.state.UiState;
import com.caltavik.android.util.WebViewHelper;

import java.util.Arrays;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AccreditationWebViewViewModel extends BaseNavigatorViewModel<AccreditationNavigator> {
   /**
    * Starts without a value, so fetchModuleUrl emits nothing until setLoading is called. True and
    * false both trigger a fetch, because the flag value is ignored.
    */
   private BehaviorSubject<Boolean> loadingState;
   private final LearnerLocalDataSource learnerDataSource;
   private final UserSession userContext;
   private final Context context;

   public AccreditationWebViewViewModel(LearnerLocalDataSource learnerDataSource, UserSession userContext, Context context) {
      super();
      Intrinsics.checkNotNullParameter(learnerDataSource, "learnerDataSource");
      Intrinsics.checkNotNullParameter(userContext, "userContext");
      Intrinsics.checkNotNullParameter(context, "context");
      this.learnerDataSource = learnerDataSource;
      this.userContext = userContext;
      this.context = context;
      BehaviorSubject<Boolean> subject = BehaviorSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create()");
      this.loadingState = subject;
   }

   public final void trackModuleOpened() {
      AccreditationEvents.INSTANCE.trackModuleClicked();
   }

   /**
    * The error kind is chosen when the error is posted: offline gives NoInternet, online gives
    * RetryScreenError. Mask 2 leaves the second Error argument at its default.
    */
   public void navigateToError() {
      UiState state;
      if (NetworkUtils.isConnected(this.context)) {
         state = new UiState.Error(RetryScreenError.instance, null, 2, null);
      } else {
         state = new UiState.Error(NoInternet.INSTANCE, null, 2, null);
      }

      this.postViewState(state);
   }

   /**
    * Posts Idle. The fragment calls this after a page finishes loading while online.
    */
   public final void navigateToClose() {
      this.postViewState((UiState)UiState.Idle.INSTANCE);
   }

   public void setLoading(boolean loadingState) {
      this.loadingState.onNext(loadingState);
   }

   /**
    * switchMap drops the previous account observation whenever a new flag arrives, so only the
    * latest request keeps emitting. Every later account update from the data source also produces
    * a new URL pair and a new page load.
    */
   public final Observable<Pair<String, Map<String, String>>> fetchModuleUrl(final String accreditationId) {
      Intrinsics.checkNotNullParameter(accreditationId, "acceradiationId");
      Observable observable = this.loadingState
         .switchMap(
            new Function<Boolean, io.reactivex.ObservableSource<? extends LearnerAccount>>() {
               @Override
               public final io.reactivex.ObservableSource<? extends LearnerAccount> apply(Boolean it) {
                  return AccreditationWebViewViewModel.access$getLearnerDataSource$p(AccreditationWebViewViewModel.this)
                     .observeLearnerAccount()
                     .toObservable();
               }
            }
         )
         .map(
            new Function<LearnerAccount, Pair<? extends String, ? extends Map<String, ? extends String>>>() {
               @Override
               public final Pair<String, Map<String, String>> apply(LearnerAccount learnerAccount) {
                  Intrinsics.checkNotNullParameter(learnerAccount, "learnerAccount");
                  StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                  // The host comes from the session's company URL and the id fills the query. For
                  // example, host h and id 42 give a load_module path on h with accreditationId=42
                  // and tabType=ACCREDITATION.
                  String url = String.format(
                     "https://%s/mapi/v24/load_module?accreditationId=%s&tabType=ACCREDITATION",
                     Arrays.copyOf(new Object[]{AccreditationWebViewViewModel.this.getUserContext().fetchCompanyUrl(), accreditationId}, 2)
                  );
                  Intrinsics.checkNotNullExpressionValue(url, "java.lang.String.format(format, *args)");
                  return TuplesKt.to(url, WebViewHelper.INSTANCE.authHeaders(learnerAccount));
               }
            }
         );
      Intrinsics.checkNotNullExpressionValue(observable, "learnerAccount\n         …nerAccount)\n            }");
      return observable;
   }

   public final UserSession getUserContext() {
      return this.userContext;
   }

   public final void trackAccreditation(String accreditationId, String accreditationName) {
      Intrinsics.checkNotNullParameter(accreditationId, "accreditationId");
      Intrinsics.checkNotNullParameter(accreditationName, "accreditationName");
      AccreditationEvents.INSTANCE.trackModulePageViewed(accreditationId, accreditationName);
   }

   /**
    * Accessor that lets the anonymous switchMap function read the private data source.
    */
   public static final LearnerLocalDataSource access$getLearnerDataSource$p(AccreditationWebViewViewModel $this) {
      return $this.learnerDataSource;
   }
}
