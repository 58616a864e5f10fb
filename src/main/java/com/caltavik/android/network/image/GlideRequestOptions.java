package com.caltavik.android.network.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override only narrows the return type, so chained calls keep the GlideRequestOptions type.
 * Each cast throws ClassCastException if the superclass returns some other type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
   @Override
   public GlideRequestOptions clone() {
      return (GlideRequestOptions)super.clone();
   }

   @Override
   public GlideRequestOptions g(Class<?> resourceClass) {
      return (GlideRequestOptions)super.g(resourceClass);
   }

   @Override
   public GlideRequestOptions h(DiskCacheStrategy strategy) {
      return (GlideRequestOptions)super.h(strategy);
   }

   @Override
   public GlideRequestOptions j(DownsampleStrategy strategy) {
      return (GlideRequestOptions)super.j(strategy);
   }

   @Override
   public GlideRequestOptions l(int resourceId) {
      return (GlideRequestOptions)super.l(resourceId);
   }

   @Override
   public GlideRequestOptions m(Drawable drawable) {
      return (GlideRequestOptions)super.m(drawable);
   }

   @Override
   public GlideRequestOptions n(int resourceId) {
      return (GlideRequestOptions)super.n(resourceId);
   }

   @Override
   public GlideRequestOptions o(Drawable drawable) {
      return (GlideRequestOptions)super.o(drawable);
   }

   /**
    * The superclass result is ignored and this is returned, so no cast is needed here.
    */
   @Override
   public GlideRequestOptions T() {
      super.T();
      return this;
   }

   @Override
   public GlideRequestOptions U() {
      return (GlideRequestOptions)super.U();
   }

   @Override
   public GlideRequestOptions V() {
      return (GlideRequestOptions)super.V();
   }

   @Override
   public GlideRequestOptions W() {
      return (GlideRequestOptions)super.W();
   }

   @Override
   public GlideRequestOptions a0(int width, int height) {
      return (GlideRequestOptions)super.a0(width, height);
   }

   @Override
   public GlideRequestOptions b0(int resourceId) {
      return (GlideRequestOptions)super.b0(resourceId);
   }

   @Override
   public GlideRequestOptions c0(Drawable drawable) {
      return (GlideRequestOptions)super.c0(drawable);
   }

   @Override
   public GlideRequestOptions d0(Priority priority) {
      return (GlideRequestOptions)super.d0(priority);
   }

   @Override
   public <Y> GlideRequestOptions i0(Option<Y> option, Y value) {
      return (GlideRequestOptions)super.i0(option, value);
   }

   @Override
   public GlideRequestOptions j0(com.bumptech.glide.load.Key key) {
      return (GlideRequestOptions)super.j0(key);
   }

   @Override
   public GlideRequestOptions k0(float multiplier) {
      return (GlideRequestOptions)super.k0(multiplier);
   }

   @Override
   public GlideRequestOptions l0(boolean flag) {
      return (GlideRequestOptions)super.l0(flag);
   }

   @Override
   public GlideRequestOptions m0(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
      return (GlideRequestOptions)super.m0(transformation);
   }

   @Override
   public GlideRequestOptions r0(boolean flag) {
      return (GlideRequestOptions)super.r0(flag);
   }

   /**
    * Called by GlideRequestManager to build an app-typed options object from plain options.
    */
   @Override
   public GlideRequestOptions b(com.bumptech.glide.request.BaseRequestOptions<?> options) {
      return (GlideRequestOptions)super.b(options);
   }

   @Override
   public GlideRequestOptions c() {
      return (GlideRequestOptions)super.c();
   }

   @Override
   public GlideRequestOptions d() {
      return (GlideRequestOptions)super.d();
   }
}
