package com.caltavik.android.network.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Makes builders and option objects from this manager use the app's Glide subclasses.
 */
public class GlideRequestManager extends RequestManager {
   public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
   }

   // Wraps plain request options so the app's options type is always used.
   @Override
   protected void setRequestOptions(RequestOptions options) {
      // Options that are already GlideRequestOptions pass through as the same instance, without
      // being rewrapped.
      RequestOptions applied = options;
      if (!(options instanceof GlideRequestOptions)) {
         applied = new GlideRequestOptions().apply(options);
      }

      super.setRequestOptions(applied);
   }

   /**
    * The casts in asBitmap(), asDrawable() and the load methods below hold only if the superclass creates its
    * builders through this method.
    */
   @Override
   public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
      return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
   }

   @Override
   public GlideRequestBuilder<Bitmap> asBitmap() {
      return (GlideRequestBuilder<Bitmap>)super.asBitmap();
   }

   @Override
   public GlideRequestBuilder<Drawable> asDrawable() {
      return (GlideRequestBuilder<Drawable>)super.asDrawable();
   }

   /**
    * The load entry points. Each casts the superclass builder, relying on as() above to have
    * created it.
    */
   @Override
   public GlideRequestBuilder<Drawable> load(Uri uri) {
      return (GlideRequestBuilder<Drawable>)super.load(uri);
   }

   @Override
   public GlideRequestBuilder<Drawable> load(Integer resourceId) {
      return (GlideRequestBuilder<Drawable>)super.load(resourceId);
   }

   @Override
   public GlideRequestBuilder<Drawable> load(Object model) {
      return (GlideRequestBuilder<Drawable>)super.load(model);
   }

   @Override
   public GlideRequestBuilder<Drawable> load(String url) {
      return (GlideRequestBuilder<Drawable>)super.load(url);
   }
}
