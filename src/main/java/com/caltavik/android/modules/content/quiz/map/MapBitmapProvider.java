/*
 * Loads tile bitmaps for a tile view by treating each tile's data as an image URL. Picasso fetches
 * it synchronously, resized to the width and height given at construction, without touching its
 * memory cache. Non-string data or any failure yields null, and failures are logged.
 */
package com.caltavik.android.modules.content.quiz.map;

import android.content.Context;
import android.graphics.Bitmap;

import com.qozix.tileview.graphics.BitmapProvider;
import com.qozix.tileview.tiles.Tile;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class MapBitmapProvider implements BitmapProvider {
  private final int width;

  private final int height;

  public MapBitmapProvider(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public Bitmap getBitmap(Tile tile, Context context) {
    Intrinsics.checkNotNullParameter(tile, "tile");
    Intrinsics.checkNotNullParameter(context, "context");
    Object it = tile.getData();
    // Non-String tile data counts as no image.
    if(!(it instanceof String)) {
      it = null;
    }
    if(it != null) {
      String url = (String) it;
      try {
        RequestCreator $this$invoke$iv = Picasso.with(context).load(url);
        $this$invoke$iv.resize(width, height);
        // Tiles are neither read from nor written to Picasso's memory cache.
        $this$invoke$iv.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        return $this$invoke$iv.get();
      } catch(Throwable e$iv) {
        Timber.e(e$iv, "Unable to load image from BitmapProviderPiccaso", new Object[0]);
        return null;
      }
    }
    return null;
  }
}
