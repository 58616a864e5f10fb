/*
 * Returns Glide's request manager for a context, cast to the app's GlideRequestManager subclass.
 */
package com.caltavik.android.network.image;

import android.content.Context;

public final class GlideRequestsKt {
   public static GlideRequestManager getGlideRequests(Context context) {
      return (GlideRequestManager)com.bumptech.glide.Glide.with(context);
   }
}
