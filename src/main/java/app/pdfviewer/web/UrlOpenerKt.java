package app.pdfviewer.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlOpenerKt {
    public static final void openUrlExternally(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "$this$openUrlExternally");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = null;
        // The match can occur anywhere in the URL and is checked first, so a URL containing both
        // substrings takes this branch. The URL travels as the "branch" extra, with
        // "branch_force_new_session" set to true.
        if (StringsKt.contains(url, "deeplink.example", false)) {
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntentForPackage != null) {
                launchIntentForPackage.putExtra("branch", url);
            }
            if (launchIntentForPackage != null) {
                launchIntentForPackage.putExtra("branch_force_new_session", true);
            }
            intent = launchIntentForPackage;
        } else if (StringsKt.contains(url, "file://", false)) {
            return;
        } else {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        }
        context.startActivity(intent);
    }
}
