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

/**
 * Overrides narrow the return types to GlideRequestBuilder so calls stay chainable on the app's
 * type. None of them changes behaviour.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
   /**
    * Package-private, so only code in this package can construct it directly.
    * GlideRequestManager.l does.
    */
   GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   /**
    * Returns this instead of casting the superclass result, so listener chaining stays on this
    * builder.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> s0(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
      super.s0(listener);
      return this;
   }

   @Override
   public GlideRequestBuilder<TranscodeType> b(com.bumptech.glide.request.BaseRequestOptions<?> options) {
      return (GlideRequestBuilder<TranscodeType>)super.b(options);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> clone() {
      return (GlideRequestBuilder<TranscodeType>)super.clone();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> g(Class<?> resourceClass) {
      return (GlideRequestBuilder<TranscodeType>)super.g(resourceClass);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> h(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
      return (GlideRequestBuilder<TranscodeType>)super.h(strategy);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> j(DownsampleStrategy strategy) {
      return (GlideRequestBuilder<TranscodeType>)super.j(strategy);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> l(int resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.l(resourceId);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> m(Drawable drawable) {
      return (GlideRequestBuilder<TranscodeType>)super.m(drawable);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> n(int resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.n(resourceId);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> o(Drawable drawable) {
      return (GlideRequestBuilder<TranscodeType>)super.o(drawable);
   }

   /**
    * Calls F0 under a readable name. The result is cast, so it must be a GlideRequestBuilder.
    */
   public GlideRequestBuilder<TranscodeType> loadWith(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
      return (GlideRequestBuilder<TranscodeType>)super.F0(listener);
   }

   /**
    * Returns this rather than the superclass result, as J0 and K0 below also do.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> G0(Uri uri) {
      super.G0(uri);
      return this;
   }

   @Override
   public GlideRequestBuilder<TranscodeType> I0(Integer resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.I0(resourceId);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> J0(Object model) {
      super.J0(model);
      return this;
   }

   @Override
   public GlideRequestBuilder<TranscodeType> K0(String url) {
      super.K0(url);
      return this;
   }

   @Override
   public GlideRequestBuilder<TranscodeType> U() {
      return (GlideRequestBuilder<TranscodeType>)super.U();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> V() {
      return (GlideRequestBuilder<TranscodeType>)super.V();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> W() {
      return (GlideRequestBuilder<TranscodeType>)super.W();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a0(int width, int height) {
      return (GlideRequestBuilder<TranscodeType>)super.a0(width, height);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> b0(int resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.b0(resourceId);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> c0(Drawable drawable) {
      return (GlideRequestBuilder<TranscodeType>)super.c0(drawable);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> d0(Priority priority) {
      return (GlideRequestBuilder<TranscodeType>)super.d0(priority);
   }

   @Override
   public <Y> GlideRequestBuilder<TranscodeType> i0(Option<Y> option, Y value) {
      return (GlideRequestBuilder<TranscodeType>)super.i0(option, value);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> j0(com.bumptech.glide.load.Key key) {
      return (GlideRequestBuilder<TranscodeType>)super.j0(key);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> k0(float multiplier) {
      return (GlideRequestBuilder<TranscodeType>)super.k0(multiplier);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> l0(boolean flag) {
      return (GlideRequestBuilder<TranscodeType>)super.l0(flag);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> m0(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
      return (GlideRequestBuilder<TranscodeType>)super.m0(transformation);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> r0(boolean flag) {
      return (GlideRequestBuilder<TranscodeType>)super.r0(flag);
   }
}
