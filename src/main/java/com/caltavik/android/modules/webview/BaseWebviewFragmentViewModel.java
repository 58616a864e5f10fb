/*
 * Supplies a web view screen with the address to load and the auth headers to send, once the
 * screen signals it is ready. Each value pushed by publishReady starts a fresh read of the learner
 * account, which becomes the headers, and the saved-state arguments, which give the URL. The same
 * arguments control toolbar hiding and zoom. Errors become a retry or no-internet screen state
 * depending on connectivity. Links from the page go through a handler that shares this view
 * model's navigation relay.
 */
package com.caltavik.android.modules.webview;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.assethub.DashboardItem;
import com.caltavik.android.assethub.LinksHandler;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.error.NoInternet;
import com.caltavik.android.error.RetryScreenError;
import com.caltavik.android.state.UiState;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.util.WebViewHelper;

import java.util.Arrays;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import timber.log.Timber;

public abstract class BaseWebviewFragmentViewModel<T> extends BaseNavigatorViewModel<T> {

  private final SavedStateHandle savedStateHandle;
  private final NetworkChangeReceiver networkChangeReceiver;
  /**
   * A BehaviorSubject replays its latest value, so a subscriber that arrives after publishReady
   * still gets one emission and builds the URL.
   */
  private BehaviorSubject<Boolean> readySubject = BehaviorSubject.create();
  private final LearnerLocalDataSource learnerDataSource;
  private final UserSession userContext;
  /**
   * Set by subclasses' fragments in onContentReady; this class only stores it.
   */
  private boolean shouldReload;

  private final LinksHandler moduleLoader;

  public BaseWebviewFragmentViewModel(
    SavedStateHandle handle,
    NetworkChangeReceiver networkChangeReceiver,
    LearnerLocalDataSource learnerDataSource,
    UserSession userContext,
    DeeplinkRouter deeplinkUtils
  ) {

    super();
    this.savedStateHandle = handle;
    this.networkChangeReceiver = networkChangeReceiver;
    this.learnerDataSource = learnerDataSource;
    this.userContext = userContext;

    // The handler gets this view model's navigation relay, so targets it resolves are emitted on
    // the same relay the screen already observes.
    moduleLoader =
      new LinksHandler(
        getNavigationRelay(),
        deeplinkUtils,
        userContext
      );
  }


  /**
   * A missing argument becomes "", which the URL builder treats as absent.
   */
  private String readCourseId() {
    String courseId = savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_ID");
    return courseId != null ? courseId : "";
  }

  private String readSeriesId() {
    String seriesId = savedStateHandle.get("com.caltavik:ARG:Series:SERIES_ID");
    return seriesId != null ? seriesId : "";
  }

  public NetworkChangeReceiver getNetworkChangeReceiver() {
    return networkChangeReceiver;
  }

  public boolean getShouldReload() {
    return shouldReload;
  }

  public Observable<Pair<String, Map<String, String>>> observeUrlAndHeaders() {
    return
      readySubject
        .switchMapSingle(x ->
          learnerDataSource
            .observeLearnerAccount()
            .firstOrError()
        )
        .map(
          learnerAccount -> {
            String seriesId = readSeriesId();
            String courseId = readCourseId();
            CharSequence urlArgument = savedStateHandle.get("url");
            String url;
            // A blank url, such as "  ", is treated like a missing one.
            if (urlArgument == null || StringsKt.isBlank(urlArgument)) {
              url = "";

              // without an explicit url, the module url is built from the course and series ids
              if (seriesId.length() > 0 || courseId.length() > 0) {
                StringCompanionObject format = StringCompanionObject.INSTANCE;
                // The placeholders are filled in order: company URL as host, then course id as
                // entityId, then series id as seriesId, for example course c1 and series s9 give
                // entityId=c1&seriesId=s9.
                String urlTemplate = "https://%1s/mapi/v24/load_module?entityId=%2s&seriesId=%3s";
                Object[] key = new Object[]{
                  userContext.fetchCompanyUrl(),
                  courseId,
                  seriesId,
                };
                key = Arrays.copyOf(
                  key,
                  key.length
                );
                url = String.format(
                  urlTemplate,
                  key
                );
                Intrinsics.checkNotNullExpressionValue(
                  url,
                  "java.lang.String.format(format, *args)"
                );
              }
            }
            else {
              // A non-blank url argument is used as given, and the course and series ids are
              // ignored.
              url = "";
              String time = savedStateHandle.get("url");
              if (time != null) {
                url = time;
              }
            }

            Timber.d("Url %s", url);
            // The headers are derived from the same account each time, so they match the account
            // at the moment of emission.
            return TuplesKt.to(
              url,
              WebViewHelper.INSTANCE.authHeaders(
                learnerAccount
              )
            );
          }
        );
  }


  /**
   * Delegates to the links handler, which may emit navigation on the shared relay as well as
   * return the item stream.
   */
  public Observable<DashboardItem> loadModule(Context context, String payload
  ) {
    return moduleLoader.route(context, payload);
  }

  public boolean shouldHideToolbar() {
    // Expects a String such as "true"; a missing value leaves the toolbar shown.
    String visible = savedStateHandle.get("hideToolbar");
    return visible != null ? Boolean.parseBoolean(visible) : false;
  }

  public void onError() {
    // Connected but failing gives a retry screen; offline gives the no-internet screen.
    postViewState(
      networkChangeReceiver.isConnected()
        ?
          new UiState
            .Error(
            RetryScreenError.instance)
        :
          new UiState
            .Error(
            NoInternet.INSTANCE)
    );
  }

  public void navigateToExit() {
    postViewState(UiState.Idle.INSTANCE);
  }

  public boolean isZoomEnabled() {
    // Read as a Boolean, unlike hideToolbar; a missing value enables zoom.
    Boolean enableZoom = savedStateHandle.get("enableZoom");
    return enableZoom != null ? enableZoom : true;
  }

  public void publishReady(boolean reload) {
    readySubject.onNext(reload);
  }

  public void setShouldReload(boolean shouldReload) {
    this.shouldReload = shouldReload;
  }
}
