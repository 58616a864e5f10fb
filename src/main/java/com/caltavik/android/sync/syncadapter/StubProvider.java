/*
 * Meets the ContentProvider contract without storing anything. onCreate reports success, query,
 * getType and insert return null, and delete and update report zero rows. This lets a provider
 * authority exist without real data behind it.
 */
package com.caltavik.android.sync.syncadapter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stub content provider; every operation does nothing.
 */
public final class StubProvider extends ContentProvider {
   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      // The null check still throws on a null uri, even though the uri is never used.
      Intrinsics.checkNotNullParameter(uri, "uri");
      return 0;
   }

   @Override
   public String getType(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return null;
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return null;
   }

   @Override
   public boolean onCreate() {
      // Returning true tells the system that the provider loaded; false would report a failed
      // start.
      return true;
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return null;
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return 0;
   }
}
