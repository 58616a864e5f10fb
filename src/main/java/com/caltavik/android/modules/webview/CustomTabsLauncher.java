/*
 * Opens a URL in a Custom Tab when a browser offers that service, and otherwise as a plain view
 * intent. Browsers are found by asking which activities handle http links and keeping those whose
 * package also answers the Custom Tabs service action. The first match is used, and the tab is
 * styled with app colors, animations and a back-arrow close icon.
 */
package com.caltavik.android.modules.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.caltavik.android.util.AppUtilsKt;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher {
   /**
    * Single shared instance; the class holds no state, so concurrent callers do not interfere.
    */
   public static final CustomTabsLauncher instance = new CustomTabsLauncher();

   private CustomTabsLauncher() {}

   // browsers that handle http links and also offer a Custom Tabs service
   private final List<ResolveInfo> getCustomTabsBrowsers(Context context) {
      PackageManager packageManager = context.getPackageManager();
      Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
      // A bare http URI with no host matches any activity that handles the http scheme, and flags
      // 0 leave the result unfiltered.
      Intent activityIntent = new Intent().setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.fromParts("http", "", (String)null));
      Iterable<ResolveInfo> activities = packageManager.queryIntentActivities(activityIntent, 0);

      List<ResolveInfo> browsers = new ArrayList<>();
      for (ResolveInfo info : activities) {
         Intent serviceIntent = new Intent();
         serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
         serviceIntent.setPackage(info.activityInfo.packageName);
         // Only packages that answer the service action are kept; order from queryIntentActivities
         // is preserved.
         if (packageManager.resolveService(serviceIntent, 0) != null) {
            browsers.add(info);
         }
      }

      return browsers;
   }

   private final void openInExternalBrowser(Context context, Uri uri) {
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      // The actual start, including any check that the intent resolves, happens in
      // startBrowserIfResolve.
      AppUtilsKt.startBrowserIfResolve(context, intent);
   }

   private final void openInCustomTab(Context context, String packageName, Uri uri) {
      // Primary color is used for both toolbar and navigation bar, accent for the secondary
      // toolbar.
      CustomTabColorSchemeParams.Builder colorSchemeBuilder = (new CustomTabColorSchemeParams.Builder()).setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary)).setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.colorAccent)).setNavigationBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
      CustomTabColorSchemeParams params = colorSchemeBuilder.build();
      Intrinsics.checkNotNullExpressionValue(params, "CustomTabColorSchemePara…ry))\n            .build()");
      CustomTabsIntent.Builder builder = (new CustomTabsIntent.Builder()).setShareState(0).setDefaultColorSchemeParams(params).setShowTitle(true).setColorScheme(0).setStartAnimations(context, R.anim.slide_in, R.anim.fade_out).setExitAnimations(context, R.anim.fade_in, R.anim.slide_out);
      Intrinsics.checkNotNullExpressionValue(builder, "CustomTabsIntent.Builder…ade_in, R.anim.slide_out)");
      Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_back_arrow_icon);
      // If the drawable or its bitmap is missing, the tab keeps its default close button.
      if (drawable != null) {
         Bitmap icon = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), (Bitmap.Config)null);
         if (icon != null) {
            builder.setCloseButtonIcon(icon);
         }
      }

      CustomTabsIntent customTabsIntent = builder.build();
      Intrinsics.checkNotNullExpressionValue(customTabsIntent, "builder.build()");
      // Pinning the package makes the tab open in the browser that was checked for Custom Tabs
      // support.
      customTabsIntent.intent.setPackage(packageName);
      customTabsIntent.launchUrl(context, uri);
   }

   public final void openUrl(Context context, Uri uri) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(uri, "uri");
      List<ResolveInfo> browsers = getCustomTabsBrowsers(context);
      // With two eligible browsers, the one listed first by the package manager is chosen.
      if (browsers != null && !browsers.isEmpty()) {
         String packageName = CollectionsKt.first(browsers).activityInfo.packageName;
         Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
         openInCustomTab(context, packageName, uri);
      } else {
         openInExternalBrowser(context, uri);
      }

   }
}
