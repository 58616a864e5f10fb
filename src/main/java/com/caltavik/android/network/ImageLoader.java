/*
 * Declares the two image loading calls used by views: one for plain or circular images with
 * optional initials, headers and forced reload, and one for images with rounded corners. Both
 * return a stream of ImageLoadingState values for the given image id. DefaultImpls lets callers
 * leave out trailing arguments: a bit mask picks which parameters get their default value before
 * the real call is made.
 */
package com.caltavik.android.network;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltavik.android.vos.content.media.ImageLoadingState;

import io.reactivex.Observable;

import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

public interface ImageLoader {

  public Observable<ImageLoadingState> loadImage(ImageView imageView, String url,
      @Nullable Integer placeholder,
      boolean isCircleCrop, @NonNull String imageUniqueId,
      String namePlaceHolder,
      @Nullable Map<String, String> headers, boolean forceLoad);

  public Observable<ImageLoadingState> loadImage(ImageView imageView, String url,
      @Nullable Integer placeholder,
      @Nullable Integer cornerRadiusDp, CornerType cornerType,
      @NonNull String imageUniqueId);

  public final static class DefaultImpls {

    /**
     * Bit 4 clears the placeholder, 8 clears the radius, 16 selects all corners and 32 sets an
     * empty image id. For example, i = 12 keeps the caller's corner type and id but passes null
     * for the placeholder and radius. A non-null obj is rejected.
     */
    public static Observable loadImage$default(ImageLoader imageLoader, ImageView imageView, String
        url, Integer placeholder, Integer errorRes, CornerType cornerType,
        String imageUniqueId, int i, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: loadImage");
      }
      if ((i & 4) != 0) {
        placeholder = null;
      }
      if ((i & 8) != 0) {
        errorRes = null;
      }
      if ((i & 16) != 0) {
        cornerType = CornerType.ALL;
      }
      if ((i & 32) != 0) {
        imageUniqueId = "";
      }

      return imageLoader.loadImage(imageView, url, placeholder, errorRes, cornerType,
          imageUniqueId);
    }

    /**
     * Bits 4 to 128 default, in order, the placeholder (null), circle crop (false), image id
     * (empty), name placeholder (null), headers (null) and forced reload (false). The view and URL
     * are never defaulted.
     */
    public static Observable loadImage$default(ImageLoader imageLoader, ImageView imageView, String
        url, Integer placeholder, boolean isCircleCrop, String
        imageUniqueId, String namePlaceHolder, Map map, boolean forceLoad,
        int i, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: loadImage");
      }
      if ((i & 4) != 0) {
        placeholder = null;
      }
      if ((i & 8) != 0) {
        isCircleCrop = false;
      }
      if ((i & 16) != 0) {
        imageUniqueId = "";
      }
      if ((i & 32) != 0) {
        namePlaceHolder = null;
      }
      if ((i & 64) != 0) {
        map = null;
      }
      Map headers = map;
      if ((i & 128) != 0) {
        forceLoad = false;
      }

      return imageLoader
          .loadImage(imageView, url, placeholder, isCircleCrop, imageUniqueId,
              namePlaceHolder, headers, forceLoad);
    }
  }
}
