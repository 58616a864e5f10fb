/*
 * Content object for audio played from an external URL, holding the URL and whether a surface is
 * shown. It reports a fixed content id of "1", no scoring, and the external video content type
 * with an audio subtype. It hands the responsive PDF and full-screen checks to ContentObject's
 * defaults. equals and hashCode use only the URL and the surface flag.
 */
package com.caltavik.android.vos;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalAudioVO implements ContentObject {
   private final String url;
   private final boolean showSurface;

   public String getContentId() {
      // Every instance reports the same content id, so the id cannot tell two external audio items
      // apart.
      return "1";
   }

   public boolean isScoringEnabled() {
      return false;
   }

   /**
    * Audio shares the external video content type; only getContentSubtype tells it apart.
    */
   public ContentType getContentType() {
      return ContentType.EXTERNAL_VIDEO;
   }

   public LearningObjectType getContentSubtype() {
      return LearningObjectType.AUDIO;
   }

   public final String getUrl() {
      return this.url;
   }

   public final boolean getShowSurface() {
      return this.showSurface;
   }

   public ExternalAudioVO(String url, boolean showSurface) {
      super();
      this.url = url;
      this.showSurface = showSurface;
   }

   public String toString() {
      return "ExternalAudioVO(url=" + this.url + ", showSurface=" + this.showSurface + ")";
   }

   /**
    * For example, a null URL with showSurface true hashes to 0 * 31 + 1 = 1.
    */
   public int hashCode() {
      String url = this.url;
      int result = (url != null ? url.hashCode() : 0) * 31;
      int surface = this.showSurface ? 1 : 0;
      return result + surface;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ExternalAudioVO) {
            ExternalAudioVO vo = (ExternalAudioVO)o;
            if (Intrinsics.areEqual(this.url, vo.url) && this.showSurface == vo.showSurface) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public boolean isResponsivePDFEnabled(UserSession userContext) {
      return ContentObject.DefaultImpls.isResponsivePDFEnabled(this, userContext);
   }

   /**
    * The full-screen decision comes entirely from ContentObject's default and is not overridden
    * for audio.
    */
   public boolean showFullScreenButton() {
      return ContentObject.DefaultImpls.showFullScreenButton(this);
   }
}
