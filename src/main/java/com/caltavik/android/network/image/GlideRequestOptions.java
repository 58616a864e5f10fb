/*
 * Mirrors GlideRequestBuilder for options: each override calls the RequestOptions method and casts
 * the result back, so option chains keep the GlideRequestOptions type. The casts rely on the
 * superclass returning this object or a clone of it. GlideRequestManager.setRequestOptions wraps
 * any plain RequestOptions in this class, so the manager's default options are of this type too.
 */
package com.caltavik.android.network.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final, so no subclass can change these return types further.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
   @Override
   public GlideRequestOptions clone() {
      // Cloning keeps the runtime class, so the copy is a GlideRequestOptions and the cast holds.
      return (GlideRequestOptions)super.clone();
   }

   @Override
   public GlideRequestOptions decode(Class<?> resourceClass) {
      return (GlideRequestOptions)super.decode(resourceClass);
   }

   @Override
   public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
      return (GlideRequestOptions)super.diskCacheStrategy(strategy);
   }

   @Override
   public GlideRequestOptions downsample(DownsampleStrategy strategy) {
      return (GlideRequestOptions)super.downsample(strategy);
   }

   @Override
   public GlideRequestOptions error(int resourceId) {
      return (GlideRequestOptions)super.error(resourceId);
   }

   @Override
   public GlideRequestOptions error(Drawable drawable) {
      return (GlideRequestOptions)super.error(drawable);
   }

   @Override
   public GlideRequestOptions fallback(int resourceId) {
      return (GlideRequestOptions)super.fallback(resourceId);
   }

   @Override
   public GlideRequestOptions fallback(Drawable drawable) {
      return (GlideRequestOptions)super.fallback(drawable);
   }

   /**
    * Returns this rather than the superclass result. Once the options are locked, Glide refuses
    * further changes to this object, and callers must clone it to change it.
    */
   @Override
   public GlideRequestOptions lock() {
      super.lock();
      return this;
   }

   @Override
   public GlideRequestOptions optionalCenterCrop() {
      return (GlideRequestOptions)super.optionalCenterCrop();
   }

   @Override
   public GlideRequestOptions optionalCenterInside() {
      return (GlideRequestOptions)super.optionalCenterInside();
   }

   @Override
   public GlideRequestOptions optionalCircleCrop() {
      return (GlideRequestOptions)super.optionalCircleCrop();
   }

   @Override
   public GlideRequestOptions override(int width, int height) {
      return (GlideRequestOptions)super.override(width, height);
   }

   @Override
   public GlideRequestOptions placeholder(int resourceId) {
      return (GlideRequestOptions)super.placeholder(resourceId);
   }

   @Override
   public GlideRequestOptions placeholder(Drawable drawable) {
      return (GlideRequestOptions)super.placeholder(drawable);
   }

   @Override
   public GlideRequestOptions priority(Priority priority) {
      return (GlideRequestOptions)super.priority(priority);
   }

   @Override
   public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
      // Typed on the option's value type Y, so the value must fit the option at compile time.
      return (GlideRequestOptions)super.set(option, value);
   }

   @Override
   public GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
      return (GlideRequestOptions)super.signature(key);
   }

   @Override
   public GlideRequestOptions sizeMultiplier(float multiplier) {
      // Glide accepts multipliers from 0 to 1 and rejects others; for example, 0.25 on a 400×400
      // target requests 100×100.
      return (GlideRequestOptions)super.sizeMultiplier(multiplier);
   }

   @Override
   public GlideRequestOptions skipMemoryCache(boolean flag) {
      return (GlideRequestOptions)super.skipMemoryCache(flag);
   }

   @Override
   public GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
      return (GlideRequestOptions)super.transform(transformation);
   }

   @Override
   public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
      return (GlideRequestOptions)super.useUnlimitedSourceGeneratorsPool(flag);
   }

   @Override
   public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
      // Copies the fields set on the given options onto this one; GlideRequestManager calls it on
      // a fresh instance to convert plain options.
      return (GlideRequestOptions)super.apply(options);
   }

   @Override
   public GlideRequestOptions autoClone() {
      // Locks the options, but instead of rejecting later changes it sends them to a copy and
      // leaves this object unchanged.
      return (GlideRequestOptions)super.autoClone();
   }

   @Override
   public GlideRequestOptions centerCrop() {
      // Unlike optionalCenterCrop, this crop is required, so a resource type that cannot be
      // cropped raises an error instead of being skipped.
      return (GlideRequestOptions)super.centerCrop();
   }
}
