/*
 * Static ImageView helpers that hand image loading to the shared GlideImageLoader, each variant
 * passing a different mix of URI, placeholder resource, circle crop, name placeholder, size or
 * corner radius and leaving the other loader options at their defaults. When
 * GlideImageLoader.getInstance returns null the call does nothing, so the view keeps whatever
 * image it had.
 */
package com.caltavik.android.widgets;

import android.widget.ImageView;

import com.caltavik.android.network.GlideImageLoader;
import com.caltavik.android.network.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewExtKt {
    /**
     * Only checks the receiver and forwards to the platform ImageView.setImageResource; no loader
     * is involved.
     */
    public static final void setImageResource(ImageView receiver, int imageResID) {
        Intrinsics.checkNotNullParameter(receiver, "$this$setImageResource");
        receiver.setImageResource(imageResID);
    }

    public static final void setImageUri(ImageView receiver, String uri) {
        Intrinsics.checkNotNullParameter(receiver, "$this$setImageUri");
        GlideImageLoader glideImageLoader = GlideImageLoader.Companion.getInstance();
        if (glideImageLoader != null) {
            // Passes only the view and URI with circle crop off; every other option stays at the
            // loader's default.
            ImageLoader.DefaultImpls.loadImage$default(glideImageLoader, receiver, uri, null, false, null, null, null, false, 220, null);
        }
    }

    public static final void setImageUriWithNamePlaceholder(ImageView receiver, String imgUri, boolean circleCrop, String namePlaceholder) {
        Intrinsics.checkNotNullParameter(receiver, "$this$setImageUri");
        // A null namePlaceholder throws NullPointerException here, while a null imgUri is passed
        // on to the loader.
        Intrinsics.checkNotNullParameter(namePlaceholder, "namePlaceHolder");
        GlideImageLoader glideImageLoader = GlideImageLoader.Companion.getInstance();
        if (glideImageLoader != null) {
            ImageLoader.DefaultImpls.loadImage$default(glideImageLoader, receiver, imgUri, null, circleCrop, null, namePlaceholder, null, false, 212, null);
        }
    }

    public static final void setImageUriWithPlaceholderAndFlag(ImageView receiver,String imgUri, boolean circleCrop, int placeholderId) {
        Intrinsics.checkNotNullParameter(receiver, "$this$setImageUri");
        GlideImageLoader glideImageLoader = GlideImageLoader.Companion.getInstance();
        if (glideImageLoader != null) {
            // placeholderId is boxed into the loader's Integer placeholder argument, and
            // circleCrop is passed through unchanged.
            ImageLoader.DefaultImpls.loadImage$default(glideImageLoader, receiver,imgUri, Integer.valueOf(placeholderId), circleCrop, null, null, null, false, 240, null);
        }
    }

    public static final void setImageUriWithSize(ImageView receiver, String customUrl, Integer imageSize, int placeholder) {
        Intrinsics.checkNotNullParameter(receiver, "$this$setImageUri");
        GlideImageLoader glideImageLoader = GlideImageLoader.Companion.getInstance();
        if (glideImageLoader != null) {
            // This loadImage form takes the size as an int after the placeholder, so imageSize is
            // unboxed here and a null imageSize throws NullPointerException.
            ImageLoader.DefaultImpls.loadImage$default(glideImageLoader, receiver, customUrl, Integer.valueOf(placeholder), imageSize.intValue(), null, null, 48, null);
        }
    }

    public static final void setImageUriWithRadius(ImageView receiver, String customUrl, Float radius) {
        Intrinsics.checkNotNullParameter(receiver, "$this$setImageUri");
        GlideImageLoader glideImageLoader = GlideImageLoader.Companion.getInstance();
        if (glideImageLoader != null) {
            // The radius is truncated toward zero to an int, so 4.7f becomes 4, and a null radius
            // becomes 0.
            ImageLoader.DefaultImpls.loadImage$default(glideImageLoader, receiver, customUrl, null, radius != null ? (int) radius.floatValue() : 0, null, null, 52, null);
        }
    }

    public static final void setImageUriWithPlaceholder(ImageView receiver,  String imgUri, int placeholderId) {
        Intrinsics.checkNotNullParameter(receiver, "$this$setImageUri");
        GlideImageLoader glideImageLoader = GlideImageLoader.Companion.getInstance();
        if (glideImageLoader != null) {
            // Same as setImageUri but with a placeholder resource id, circle crop still off.
            ImageLoader.DefaultImpls.loadImage$default(glideImageLoader, receiver, imgUri, Integer.valueOf(placeholderId), false, null, null, null, false, 216, null);
        }
    }
}
