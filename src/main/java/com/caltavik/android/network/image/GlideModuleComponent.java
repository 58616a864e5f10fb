/*
 * Supplies, through GlideComponentProvider, a component that injects MTGlideModule.
 */
package com.caltavik.android.network.image;

public interface GlideModuleComponent {
   void injectGlideModule(MTGlideModule module);

   public interface GlideComponentProvider {
      GlideModuleComponent getGlideModuleComponent();
   }
}
