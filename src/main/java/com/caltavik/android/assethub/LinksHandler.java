/*
 * Turns JSON event payloads into in-app navigation and dashboard items. route parses the payload
 * at subscription, and routeOperation dispatches on its "operation" field. Most operations build a
 * deeplink URI or a navigation event, push it onto the shared navigation relay, and then yield a
 * Spacer. "dashboard.view" instead yields Content with a parsed view type, and "403" yields a
 * Footer. Failed results are removed from the returned stream by SuccessFilter, and
 * ResultValueMapper unwraps the rest.
 */
package com.caltavik.android.assethub;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.caltavik.android.UserSession;
import com.caltavik.android.beans.responses.login.DashboardViewTypeVo;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.modules.dashboard.tag.TagDetailsFragmentArgs;
import com.caltavik.android.modules.webview.CustomTabsLauncher;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.TagDetailsNavEvent;
import com.caltavik.android.util.AppUtilsKt;
import com.caltavik.android.util.UrlChecker;
import com.caltavik.android.vos.entity.Screen;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class LinksHandler {

    /**
     * Builds the asset hub, web view and entity-details URIs.
     */
    private final com.caltavik.android.deeplink.DeeplinkRouter deeplinkUtils;
    /**
     * The shared relay that receives every destination this class produces.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<Destination> navigationObservable;

    /**
     * Provides the company URL used as the asset hub base.
     */
    private final UserSession userContext;

    public LinksHandler(com.jakewharton.rxrelay2.PublishRelay<Destination> navigationObservable, com.caltavik.android.deeplink.DeeplinkRouter deeplinkUtils, UserSession userContext) {
        Intrinsics.checkNotNullParameter(navigationObservable, "navigationObservable");
        Intrinsics.checkNotNullParameter(deeplinkUtils, "deeplinkUtils");
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        this.navigationObservable = navigationObservable;
        this.deeplinkUtils = deeplinkUtils;
        this.userContext = userContext;
    }

    /**
     * Expects payload.data.value; getJSONObject and getString throw JSONException when either key
     * is missing. The string is mapped through DashboardViewTypeVo.from.
     */
    private final DashboardItem.Content parseDashboardView(JSONObject payloadJO) throws JSONException {
        JSONObject dataJO = payloadJO.getJSONObject("data");
        String viewType = dataJO.getString("value");
        DashboardViewTypeVo.Companion companion= DashboardViewTypeVo.Companion;
        Intrinsics.checkNotNullExpressionValue(viewType, "type");
        DashboardViewTypeVo actualViewType = companion.from(viewType);
        return new DashboardItem.Content(actualViewType);
    }

    /**
     * Returns the item to show for the payload. Navigation cases return Spacer after their side
     * effect, so only "dashboard.view" and "403" change what is displayed. A payload without
     * "operation", or with an unknown one, also gives Spacer.
     */
    private final DashboardItem routeOperation(Context context, JSONObject payloadJO) throws JSONException {
        timber.log.Timber.i("Event Payload : " + payloadJO);
        if (!payloadJO.has("operation")) {
            return DashboardItem.Spacer.INSTANCE;
        }
        String operation = payloadJO.getString("operation");
        if (operation != null) {
            switch (operation) {
                case "open.assethub.webview":
                    this.openAssetHub(payloadJO);
                    break;
                case "open.module":
                    this.openModule(payloadJO);
                    break;
                case "open.series":
                    this.openSeries(payloadJO);
                    break;
                case "list.tag.series":
                    this.openTagSeries(payloadJO);
                    break;
                case "close.assethub.webview":
                    // Publishes a GoBack target; this case reads no data field.
                    this.navigationObservable.accept(new AppTarget.GoBack(null, 1, null));
                    break;
                case "dashboard.view":
                    return this.parseDashboardView(payloadJO);
                case "list.series":
                    this.openSeriesList();
                    break;
                // The literal operation "403" maps to the Footer item rather than to a navigation.
                case "403":
                    return DashboardItem.Footer.INSTANCE;
                case "open.link":
                    this.openLink(context, payloadJO);
                    break;
                default:
                    break;
            }
        }

        return DashboardItem.Spacer.INSTANCE;
    }

    /**
     * Uses optJSONObject and optString, so a missing basePath or relativePath becomes an empty
     * string instead of throwing. The asset hub URL, built from the company URL and both paths, is
     * wrapped into a web view URI.
     */
    private final void openAssetHub(JSONObject payloadJO) {
        JSONObject dataJO = payloadJO.optJSONObject("data");
        String basePath = dataJO.optString("basePath");
        String relativePath = dataJO.optString("relativePath");
        Uri uri = this.deeplinkUtils.webViewUri(this.deeplinkUtils.buildAssetHubUrl(this.userContext.getCompanyUrl(), basePath, relativePath),true);
        this.navigationObservable.accept(new AppTarget.DeeplinkUri(uri, null, 2, null));
    }

    /**
     * Requires data.id. The entity-details URI carries fixed boolean flags and empty strings for
     * the remaining arguments, with RXP_DASHBOARD as the screen name.
     */
    private final void openModule(JSONObject payloadJO) throws JSONException {
        JSONObject dataJO = payloadJO.getJSONObject("data");
        String moduleId = dataJO.getString("id");
        Intrinsics.checkNotNullExpressionValue(moduleId, "moduleId");
        Uri uri = this.deeplinkUtils.entityDetailsUri(moduleId, String.valueOf(true), String.valueOf(false), "", String.valueOf(false), "", Screen.RXP_DASHBOARD.name());
        this.navigationObservable.accept(new AppTarget.DeeplinkUri(uri, null, 2, null));
    }

    /**
     * Opens app links inside the app and any other link in a custom tab.
     * @param context
     * @param payloadJO
     */
    private final void openLink(Context context, JSONObject payloadJO) throws JSONException {
        // Both data and data.link are required; getJSONObject or getString throws JSONException
        // otherwise.
        JSONObject dataJO = payloadJO.getJSONObject("data");
        String url = dataJO.getString("link");
        UrlChecker urlChecker = UrlChecker.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(url, "url");
        if (urlChecker.isAppLink(url)) {
            AppUtilsKt.startActivityForAppLink(context, url);
        } else {
            CustomTabsLauncher instance = CustomTabsLauncher.instance;
            Uri url1 = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(url1, "Uri.parse(url)");
            instance.openUrl(context, url1);
        }
    }

    /**
     * Formats the series-details deeplink from data.id; for example, id "s42" gives the query
     * seriesId=s42&viaDeeplink=true.
     */
    private final void openSeries(JSONObject payloadJO) throws JSONException {
        JSONObject dataJO = payloadJO.getJSONObject("data");
        String seriesId = dataJO.getString("id");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

        Object[] formatArgs = new Object[]{seriesId == null ? "" : seriesId, String.valueOf(true) };
        String format = String.format("app://caltavik.in/seriesdetails?seriesId=%1s&viaDeeplink=%2s", Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Uri uri = Uri.parse(format);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\n            S\u2026)\n            )\n        )");
        this.navigationObservable.accept(new AppTarget.DeeplinkUri(uri, null, 2, null));
    }

    private final void openSeriesList() {
        Uri uri = Uri.parse("app://caltavik.in/series");
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(DeeplinkConstants.LEARNER_SERIES)");
        navigationObservable.accept(new AppTarget.DeeplinkUri(uri, null, 2, null));
    }

    /**
     * Only tagid is required; catId, catname and tagname fall back to empty strings. Unlike the
     * other cases, it publishes a TagDetailsNavEvent carrying fragment arguments instead of a
     * deeplink URI.
     */
    private final void openTagSeries(JSONObject payloadJO) throws JSONException {
        JSONObject dataJO = payloadJO.getJSONObject("data");
        String tagId = dataJO.getString("tagid");
        Intrinsics.checkNotNullExpressionValue(tagId, "dataJO.getString(\"tagid\")");
        String catId = dataJO.optString("catId");
        Intrinsics.checkNotNullExpressionValue(catId, "dataJO.optString(\"catId\")");
        String catName = dataJO.optString("catname");
        Intrinsics.checkNotNullExpressionValue(catName, "dataJO.optString(\"catname\")");
        String tagName = dataJO.optString("tagname");
        Intrinsics.checkNotNullExpressionValue(tagName, "dataJO.optString(\"tagname\")");
        Bundle bundle = (new TagDetailsFragmentArgs(tagId, catId, catName, tagName, false, 16, null)).toBundle();
        navigationObservable.accept(new TagDetailsNavEvent(bundle));
    }

    /**
     * Parsing and routing run inside Observable.create, so nothing happens until subscription, and
     * each new subscription repeats the navigation side effects. A JSONException thrown there
     * becomes the stream's error, which transformErrorToResult handles before SuccessFilter keeps
     * the successes and ResultValueMapper unwraps each DashboardItem.
     */
    public final Observable<DashboardItem> route(final Context context, final String payload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Observable observable = Observable.create(new ObservableOnSubscribe<DashboardItem>() {
            @Override
            public final void subscribe(ObservableEmitter<DashboardItem> emitter) throws JSONException {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                JSONObject payloadJO = new JSONObject(payload);
                DashboardItem item = routeOperation(context, payloadJO);
                emitter.onNext(item);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<LinksH\u2026xt, payloadJO))\n        }");
        observable = ObservableExtensions.transformErrorToResult(observable).filter(SuccessFilter.INSTANCE).map(ResultValueMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<LinksH\u2026lt -> result.getValue() }");
        return observable;
    }
}
