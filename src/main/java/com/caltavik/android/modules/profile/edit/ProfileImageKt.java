/*
 * Image helpers for the profile photo. captureImage creates a uniquely named JPEG file in the
 * app's external pictures directory and asks a camera app to write into it through a content URI.
 * openGallery asks for a picked image. saveBitmapToFile copies a chosen image into a new JPEG
 * file. The camera and gallery paths start activities for result with different request codes, so
 * the fragment's result handler can tell them apart.
 */
package com.caltavik.android.modules.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageKt {
    public static final File openCamera(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return captureImage(fragment);
    }

    public static final File createImageFile(Activity activity) throws IOException {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Locale.US keeps the timestamp digits ASCII on any device locale. createTempFile adds a
        // random part between prefix and suffix, so two calls in the same second still get
        // distinct names.
        File createTempFile = File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + '_', ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Intrinsics.checkNotNullExpressionValue(createTempFile, "File.createTempFile(\n   …Dir /* directory */\n    )");
        return createTempFile;
    }

    public static final File captureImage(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File file = null;
        // If the file cannot be created, the IOException is swallowed and file stays null. No
        // camera intent is then launched, and the caller gets null.
        try {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
            file = createImageFile(requireActivity);
        } catch (IOException unused) {
        }
        if (file != null) {
            // The output extra tells the camera app where to write the full-size image. The URI
            // comes from the app's FileProvider, so another app can write to this private file.
            intent.putExtra("output", FileProvider.getUriForFile(fragment.requireContext(), "com.splunk.android.fileprovider", file));
            fragment.startActivityForResult(intent, 1100);
        }
        return file;
    }

    public static final void openGallery(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1101);
    }

    public static final File saveBitmapToFile(Activity activity, Uri fileUri) throws FileNotFoundException {
        Bitmap bitmap;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        try {
            // Any read failure, including a general IO error, is rethrown as a
            // FileNotFoundException without the original cause, so callers handle one exception
            // type.
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), fileUri);
        } catch (FileNotFoundException e) {
            throw new FileNotFoundException();
        } catch (IOException e2) {
            throw new FileNotFoundException();
        }
        try {
            File createImageFile = createImageFile(activity);
            // false opens the new file for overwriting rather than appending.
            FileOutputStream fileOutputStream = new FileOutputStream(createImageFile, false);
            // Quality 100 is the highest JPEG setting, so the copy loses as little detail as the
            // format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return createImageFile;
        } catch (FileNotFoundException e3) {
            throw new FileNotFoundException();
        } catch (IOException e4) {
            throw new FileNotFoundException();
        }
    }
}
