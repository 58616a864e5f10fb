/*
 * Wraps a Context to read resources, colors and formatted strings, and to resolve the folder used
 * for downloads. getDownloadDir2 chooses that folder by API level, storage state and caller, and
 * uses ensureDownloadDir to create the caltavik/download subfolders where they are needed.
 */
package com.caltavik.android.core.support;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class ResourceProvider {
    private final Context context;

    public ResourceProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final String getExternalDownloadsPath() {
        String str = "";
        // getExternalFilesDir returns null when shared storage is unavailable; in that case this
        // method yields an empty string rather than a path.
        File file = this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (file != null) {
            String path = file.getPath();
            if (path != null) {
                str = path;
            }
        }
        return str;
    }

    private final File ensureDownloadDir(File file) {
        File downloadCaltaVik = new File(file, "caltavik");
        // mkdir creates one level only, so the parent folder is made before download. The results
        // of mkdir are not checked, and the path is returned either way.
        if (!downloadCaltaVik.exists()) {
            downloadCaltaVik.mkdir();
        }
        File downloadFolder = new File(downloadCaltaVik, "download");
        if (!downloadFolder.exists()) {
            downloadFolder.mkdir();
        }
        return downloadFolder;
    }

    public final boolean getBooleanResource(int resId) {
        return this.context.getResources().getBoolean(resId);
    }

    public final int getColor(int colorId) {
        return ContextCompat.getColor(this.context, colorId);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * From API 29 on, the app's own external Downloads path is used, without the
     * caltavik/download subfolder and ignoring isWebviewRequest. Before that, mounted external
     * storage gives the public Downloads folder. Webview requests and unmounted storage use
     * internal files instead.
     */
    public final String getDownloadDir2(boolean isWebviewRequest) {
        // SDK_INT above 28 means API 29 and later. The result may be "" when the external files
        // dir is unavailable.
        if (Build.VERSION.SDK_INT > 28) {
            return getExternalDownloadsPath();
        }
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so storage that is read-only or
        // removed falls through to the internal branch.
        if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && !isWebviewRequest) {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            Intrinsics.checkNotNullExpressionValue(file, "file");
            String absolutePath = ensureDownloadDir(file).getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getDownloadDir(file).absolutePath");
            return absolutePath;
        }
        // The application context's files dir gives a path such as <files dir>/caltavik/download,
        // on internal storage that needs no permission.
        Context context2 = this.context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
        String absolutePath2 = ensureDownloadDir(context2.getFilesDir()).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getDownloadDir(context.a…xt.filesDir).absolutePath");
        return absolutePath2;
    }

    public final String getStringResource(int stringId) {
        String string = this.context.getString(stringId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringId)");
        return string;
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The varargs are copied and passed as format arguments; for example, a resource "%1$d
        // items" with the argument 5 gives "5 items".
        String stringFormat = this.context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(stringFormat, "context.getString(resId, *formatArgs)");
        return stringFormat;
    }
}
