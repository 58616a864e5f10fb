package com.caltavik.android.network.image;

import android.content.Context;

import com.bumptech.glide.h;
import com.caltavik.android.MTApplication;

import s.g0.d.t_2;

/**
 * Injection happens in the constructor, so MTApplication must already have an instance and an app
 * component when Glide creates this module.
 */
public final class MTGlideModule extends com.bumptech.glide.o.a {
   public MTGlideModule() {
      MTApplication application = MTApplication.Companion.getInstance();
      t_2.e(application);
      application.getAppComponent().getGlideComponentProvider().getGlideModuleComponent().injectGlideModule(this);
   }

   /**
    * Adds no behaviour of its own beyond calling the superclass.
    */
   @Override
   public void a(Context context, com.bumptech.glide.c glide, h registry) {
      t_2.g(context, "context");
      t_2.g(glide, "glide");
      t_2.g(registry, "registry");
      super.a(context, glide, registry);
   }

   @Override
   public boolean c() {
      return false;
   }
}
