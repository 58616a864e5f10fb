/*
 * Static helpers for MIME type lookup from a URL, checking the storage mode by SDK level, sharing
 * files through a chooser, and testing or deleting files by path; shareFiles relies on getMimeType
 * for a single file.
 */
package com.caltavik.downloader.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import com.caltavik.downloader.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FileUtilsKt {

    public static final String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (StringsKt.isBlank((CharSequence)extension)) {
            int fileNameIndex = url.lastIndexOf('.');
            if (fileNameIndex > 0) {
                extension = url.substring(fileNameIndex + 1);
            }
        }

        if (extension != null) {
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            type = singleton.getMimeTypeFromExtension(extension);
        }

        if (type == null) {
            type = "*/*";
        }

        return type;


    }

    public static final boolean isScopedStorage() {
        return Build.VERSION.SDK_INT > 28;
    }

    public static final void shareFiles(ArrayList <Uri> uris, Context context) {
        Intent intent = new Intent();
        String mimeType = "*/*";
        if (uris.size() == 1) {
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", (Parcelable)CollectionsKt.first(uris));
            mimeType = getMimeType(((Uri)CollectionsKt.first(uris)).toString());
        } else {
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);

        }

        intent.setType(mimeType);
        intent.addFlags(1);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
    }

    /**
     * Returns false for a null or missing path; otherwise it returns the result of delete().
     */
    public static final boolean deleteFile(String path) {
        File file;
        return path == null ? false : ((file = new File(path)).exists() ? file.delete() : false);
    }

    public static final boolean fileExists(String path) {
        // An empty path returns false without touching the filesystem, while a null path throws
        // NullPointerException.
        return path.length() == 0 ? false : (new File(path)).exists();
    }
}
