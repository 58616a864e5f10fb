package com.caltavik.downloader.util;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class DownloadPathsKt {

    /**
     * Returns "" instead of null when the app-specific Downloads directory is unavailable.
     */
    public static final String getExternalFilesPath(Context context) {
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (externalFilesDir != null) {
            String path = externalFilesDir.getPath();
            if (path != null) {
                return path;
            }
        }

        return "";
    }


    /**
     * Creates caltavik/download under baseDir one level at a time. mkdir results are not
     * checked, so the returned directory may not exist.
     */
    public static final File getDownloadDir(File baseDir) {
        File directory = new File(baseDir, "caltavik");
        if (!directory.exists()) {
            directory.mkdir();
        }

        File file = new File(directory, "download");
        if (!file.exists()) {
            file.mkdir();
        }

        return file;
    }

    /**
     * Scoped storage uses the app-specific Downloads directory. Otherwise it uses
     * caltavik/download under the first external files dir when storage is mounted, or under the
     * internal files dir.
     */
    public static final String getDownloadPath(Context context){
        String downloadDir;
        String downloadDirPath;

        if (FileUtilsKt.isScopedStorage()) {
            File filesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            downloadDirPath = filesDir != null ? filesDir.getPath() : "";
        } else {
            if ("mounted".equals(Environment.getExternalStorageState())) {
                File file = ContextCompat.getExternalFilesDirs(context.getApplicationContext(), null)[0];
                downloadDir = getDownloadDir(file).getAbsolutePath();
            } else {
                Context applicationContext = context.getApplicationContext();
                File filesDir2 = applicationContext.getFilesDir();
                downloadDir = getDownloadDir(filesDir2).getAbsolutePath();
            }
            return downloadDir;
        }

        return  downloadDirPath;
    }

    public static final String getDownloadDirectory(Context context) {
        // Scoped storage gets the app-specific path. Older versions get the shared public
        // Downloads directory.
        return FileUtilsKt.isScopedStorage() ? getExternalFilesPath(context) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    }
}
