/*
 * Content object for video played from an external URL, with four display flags: settings, extra
 * controls, whether full screen is handled internally, and the full-screen control. Like the audio
 * value, it has a fixed content id of "1", no scoring, and the external video type, here with a
 * video subtype. Only the URL, the settings flag and the full-screen-control flag have getters.
 * The other two flags appear only in equals, hashCode and toString.
 */
package com.caltavik.android.vos;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalVideoVO implements ContentObject {
   private final String url;
   private final boolean showSettings;
   private final boolean showExtraControls;
   private final boolean manageFullScreenInternally;
   private final boolean showFullScreenControl;

   public String getContentId() {
      return "1";
   }

   public boolean isScoringEnabled() {
      return false;
   }

   public ContentType getContentType() {
      return ContentType.EXTERNAL_VIDEO;
   }

   public LearningObjectType getContentSubtype() {
      return LearningObjectType.VIDEO;
   }

   public final String getUrl() {
      return this.url;
   }

   public final boolean getShowSettings() {
      return this.showSettings;
   }

   public final boolean getShowFullScreenControl() {
      return this.showFullScreenControl;
   }

   public ExternalVideoVO(String url, boolean showSettings, boolean showExtraControls, boolean manageFullScreenInternally, boolean showFullScreenControl) {
      super();
      this.url = url;
      this.showSettings = showSettings;
      this.showExtraControls = showExtraControls;
      this.manageFullScreenInternally = manageFullScreenInternally;
      this.showFullScreenControl = showFullScreenControl;
   }

   // Bits set in the mask select the defaults for the flag arguments.
   public ExternalVideoVO(String url, boolean showSettings, boolean showExtraControls, boolean manageFullScreenInternally, boolean showFullScreenControl, int mask, DefaultConstructorMarker marker) {
      // For example, mask 30 (2 | 4 | 8 | 16) gives false, false, false and true for the four
      // flags whatever the arguments are, while mask 0 keeps every argument. Bit 1 is never
      // checked, so the URL is always taken as passed.
      this(url, (mask & 2) != 0 ? false : showSettings, (mask & 4) != 0 ? false : showExtraControls, (mask & 8) != 0 ? false : manageFullScreenInternally, (mask & 16) != 0 ? true : showFullScreenControl);
   }

   public String toString() {
      return "ExternalVideoVO(url=" + this.url + ", showSettings=" + this.showSettings + ", showExtraControls=" + this.showExtraControls + ", manageFullScreenInternally=" + this.manageFullScreenInternally + ", showFullScreenControl=" + this.showFullScreenControl + ")";
   }

   /**
    * Each flag adds 1 or 0 before the next multiply by 31, so two instances that differ in exactly
    * one flag always hash differently: their hashes differ by a power of 31, which is odd.
    */
   public int hashCode() {
      String url = this.url;
      int result = (url != null ? url.hashCode() : 0) * 31;
      int flag = this.showSettings ? 1 : 0;
      result = (result + flag) * 31;
      flag = this.showExtraControls ? 1 : 0;
      result = (result + flag) * 31;
      flag = this.manageFullScreenInternally ? 1 : 0;
      result = (result + flag) * 31;
      flag = this.showFullScreenControl ? 1 : 0;
      return result + flag;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ExternalVideoVO) {
            ExternalVideoVO vo = (ExternalVideoVO)o;
            // All five fields take part, including the two flags that have no getter.
            if (Intrinsics.areEqual(this.url, vo.url) && this.showSettings == vo.showSettings && this.showExtraControls == vo.showExtraControls && this.manageFullScreenInternally == vo.manageFullScreenInternally && this.showFullScreenControl == vo.showFullScreenControl) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Both checks use ContentObject's default logic, with nothing overridden for video.
    */
   public boolean isResponsivePDFEnabled(UserSession userContext) {
      return ContentObject.DefaultImpls.isResponsivePDFEnabled(this, userContext);
   }

   public boolean showFullScreenButton() {
      return ContentObject.DefaultImpls.showFullScreenButton(this);
   }
}
