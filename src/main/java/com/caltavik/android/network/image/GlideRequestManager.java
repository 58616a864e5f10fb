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
   protected void A(RequestOptions options) {
      // Options that are already GlideRequestOptions pass through as the same instance, without
      // being rewrapped.
      RequestOptions applied = options;
      if (!(options instanceof GlideRequestOptions)) {
         applied = new GlideRequestOptions().b(options);
      }

      super.A(applied);
   }

   /**
    * The casts in m(), n() and the load methods below hold only if the superclass creates its
    * builders through this method.
    */
   @Override
   public <ResourceType> GlideRequestBuilder<ResourceType> l(Class<ResourceType> resourceClass) {
      return new GlideRequestBuilder<>(this.a, this, resourceClass, this.b);
   }

   @Override
   public GlideRequestBuilder<Bitmap> m() {
      return (GlideRequestBuilder<Bitmap>)super.m();
   }

   @Override
   public GlideRequestBuilder<Drawable> n() {
      return (GlideRequestBuilder<Drawable>)super.n();
   }

   /**
    * Named load entry points. Each casts the superclass builder, relying on l() above to have
    * created it.
    */
   public GlideRequestBuilder<Drawable> loadUri(Uri uri) {
      return (GlideRequestBuilder<Drawable>)super.s(uri);
   }

   public GlideRequestBuilder<Drawable> loadResource(Integer resourceId) {
      return (GlideRequestBuilder<Drawable>)super.t(resourceId);
   }

   public GlideRequestBuilder<Drawable> loadObject(Object model) {
      return (GlideRequestBuilder<Drawable>)super.u(model);
   }

   public GlideRequestBuilder<Drawable> loadString(String url) {
      return (GlideRequestBuilder<Drawable>)super.v(url);
   }
}
