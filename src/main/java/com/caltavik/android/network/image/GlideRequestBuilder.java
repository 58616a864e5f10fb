/*
 * Narrows Glide's RequestBuilder so that chained calls keep the GlideRequestBuilder type and its
 * TranscodeType. Each override calls the superclass method and casts the result back. The casts
 * rely on the superclass returning this builder or a clone of it, and cloning keeps the runtime
 * class. Instances come from GlideRequestManager.as, which passes in its own Glide instance,
 * manager and context.
 */
package com.caltavik.android.network.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
   /**
    * Package-private, so builders are created only from within this package, for example by
    * GlideRequestManager.as.
    */
   GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
      // Returns this instead of the superclass result, so callers always get this same instance
      // back.
      super.addListener(listener);
      return this;
   }

   @Override
   public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
      // Merges the given options into this builder; any BaseRequestOptions is accepted, not only
      // GlideRequestOptions.
      return (GlideRequestBuilder<TranscodeType>)super.apply(options);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> clone() {
      // The copy keeps this class because cloning preserves the runtime type, which is what makes
      // the cast hold.
      return (GlideRequestBuilder<TranscodeType>)super.clone();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
      return (GlideRequestBuilder<TranscodeType>)super.decode(resourceClass);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
      return (GlideRequestBuilder<TranscodeType>)super.diskCacheStrategy(strategy);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
      return (GlideRequestBuilder<TranscodeType>)super.downsample(strategy);
   }

   /**
    * error uses the given resource, drawable or model when the load fails; fallback below covers a
    * null model instead.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> error(int resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.error(resourceId);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
      return (GlideRequestBuilder<TranscodeType>)super.error(drawable);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> error(Object model) {
      return (GlideRequestBuilder<TranscodeType>)super.error(model);
   }

   /**
    * Shown when the model passed to load is null, in place of starting a load.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> fallback(int resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.fallback(resourceId);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> fallback(Drawable drawable) {
      return (GlideRequestBuilder<TranscodeType>)super.fallback(drawable);
   }

   /**
    * The result is cast, so it must be a GlideRequestBuilder.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
      return (GlideRequestBuilder<TranscodeType>)super.listener(listener);
   }

   /**
    * Returns the superclass result, as load(Object) and load(String) below also do.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> load(Uri uri) {
      return (GlideRequestBuilder<TranscodeType>)super.load(uri);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
      // Loads an Android resource by its id.
      return (GlideRequestBuilder<TranscodeType>)super.load(resourceId);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> load(Object model) {
      return (GlideRequestBuilder<TranscodeType>)super.load(model);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> load(String url) {
      return (GlideRequestBuilder<TranscodeType>)super.load(url);
   }

   /**
    * The optional transforms apply only to resource types they support, and leave other types
    * untransformed instead of failing.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
      return (GlideRequestBuilder<TranscodeType>)super.optionalCenterCrop();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
      return (GlideRequestBuilder<TranscodeType>)super.optionalCenterInside();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
      return (GlideRequestBuilder<TranscodeType>)super.optionalCircleCrop();
   }

   /**
    * Fixes the requested size in pixels instead of taking it from the target view; for example,
    * override(200, 100) decodes for a 200×100 target.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> override(int width, int height) {
      return (GlideRequestBuilder<TranscodeType>)super.override(width, height);
   }

   /**
    * Shown while the load is in progress.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.placeholder(resourceId);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
      return (GlideRequestBuilder<TranscodeType>)super.placeholder(drawable);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
      return (GlideRequestBuilder<TranscodeType>)super.priority(priority);
   }

   /**
    * Typed on the option's value type Y, so the compiler checks that the value fits the option.
    */
   @Override
   public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
      return (GlideRequestBuilder<TranscodeType>)super.set(option, value);
   }

   /**
    * The key becomes part of the cache key, so changing it makes Glide load afresh instead of
    * reusing the cached result.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
      return (GlideRequestBuilder<TranscodeType>)super.signature(key);
   }

   /**
    * Scales the target size; for example, 0.5 with a 200×100 target requests a 100×50 image.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
      return (GlideRequestBuilder<TranscodeType>)super.sizeMultiplier(multiplier);
   }

   /**
    * Passing true bypasses the memory cache for this request only.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
      return (GlideRequestBuilder<TranscodeType>)super.skipMemoryCache(flag);
   }

   /**
    * Accepts only transformations on Bitmap.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
      return (GlideRequestBuilder<TranscodeType>)super.transform(transformation);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
      return (GlideRequestBuilder<TranscodeType>)super.useUnlimitedSourceGeneratorsPool(flag);
   }
}
