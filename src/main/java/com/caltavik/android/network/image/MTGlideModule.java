/*
 * Sets up Glide for the app. The constructor fetches the application's component graph and injects
 * this module, registerComponents adds nothing beyond the superclass, and manifest scanning is
 * turned off.
 */
package com.caltavik.android.network.image;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.caltavik.android.MTApplication;

import kotlin.jvm.internal.Intrinsics;

public final class MTGlideModule extends com.bumptech.glide.module.AppGlideModule {
   public MTGlideModule() {
      // The application instance must already exist when Glide builds this module, or the null
      // check throws.
      MTApplication application = MTApplication.Companion.getInstance();
      Intrinsics.checkNotNull(application);
      application.getAppComponent().getGlideComponentProvider().getGlideModuleComponent().injectGlideModule(this);
   }

   @Override
   public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(glide, "glide");
      Intrinsics.checkNotNullParameter(registry, "registry");
      super.registerComponents(context, glide, registry);
   }

   @Override
   public boolean isManifestParsingEnabled() {
      return false;
   }
}
