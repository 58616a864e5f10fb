/*
 * Collects the settings-related navigation destinations: profile editing with a back-press flag
 * and a profile mode, an in-app web view with a url and a via string, and two name-only screens
 * for feedback and settings. Each is an immutable holder whose validating constructor rejects null
 * arguments and whose equals and hashCode cover all its fields. Each holder also has a constructor
 * that takes a bit mask and replaces omitted arguments with defaults. The no-argument
 * constructors, where present, go through that path with every defaultable bit set.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.vos.profile.ProfileMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDestination extends Destination {
  private SettingsDestination(String name) {
    super(name, (DefaultConstructorMarker)null);
  }

  public SettingsDestination(String name, DefaultConstructorMarker marker) {
    this(name);
  }

  public static final class EditProfile extends SettingsDestination {
    private final String name;
    private final boolean isBackPressAllowed;
    private final ProfileMode profileMode;


    public final ProfileMode getProfileMode() {
      return this.profileMode;
    }

    public String toString() {
      return "EDIT_PROFILE(name=" + this.name + ", isBackPressAllowed=" + this.isBackPressAllowed + ", profileMode=" + this.profileMode + ')';
    }

    public int hashCode() {
      String value = this.name;
      int result = (value != null ? value.hashCode() : 0) * 31;
      boolean backPressAllowed = this.isBackPressAllowed;
      byte backPressHash;
      if (backPressAllowed) {
         backPressHash = 1;
      } else {
         backPressHash = (byte)(backPressAllowed ? 1 : 0);
      }

      // For example, a name hashing to 10, back press allowed, and a mode hashing to 4 give
      // (10*31+1)*31+4 = 9645.
      result = (result + backPressHash) * 31;
      ProfileMode mode = this.profileMode;
      return result + (mode != null ? mode.hashCode() : 0);
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof EditProfile) {
               EditProfile that = (EditProfile)other;
               if (Intrinsics.areEqual(this.name, that.name) && this.isBackPressAllowed == that.isBackPressAllowed && Intrinsics.areEqual(this.profileMode, that.profileMode)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public EditProfile() {
      // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced: the name becomes
      // "EDIT_PROFILE", back press allowed becomes true, and the mode becomes
      // ProfileMode.VIEW_ONLY.
      this(null, false, null, 7, null);
    }

    public EditProfile(String name, boolean isBackPressAllowed, ProfileMode profileMode) {
      super(name, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(profileMode, "profileMode");
      this.name = name;
      this.isBackPressAllowed = isBackPressAllowed;
      this.profileMode = profileMode;
    }

    // Replaces the arguments whose bits are set in the mask with their defaults.
    public EditProfile(String name, boolean isBackPressAllowed, ProfileMode profileMode, int mask, DefaultConstructorMarker marker) {
      // Each parameter has its own bit (1 for the name, 2 for the back-press flag, 4 for the
      // profile mode). When a bit is unset, the caller's value is kept, and for name and
      // profileMode that value must then be non-null.
      this((mask & 1) != 0 ? "EDIT_PROFILE" : name, (mask & 2) != 0 ? true : isBackPressAllowed, (mask & 4) != 0 ? ProfileMode.VIEW_ONLY : profileMode);
    }
  }

  public static final class InAppWebview extends SettingsDestination {
    private final String name;
    private final String url;
    private final String via;


    public final String getUrl() {
      return this.url;
    }

    public final String getVia() {
      return this.via;
    }

    public String toString() {
      return "IN_APP_WEBVIEW(name=" + this.name + ", url=" + this.url + ", via=" + this.via + ')';
    }

    public int hashCode() {
      String value = this.name;
      int result = (value != null ? value.hashCode() : 0) * 31;
      String nextValue = this.url;
      result = (result + (nextValue != null ? nextValue.hashCode() : 0)) * 31;
      nextValue = this.via;
      return result + (nextValue != null ? nextValue.hashCode() : 0);
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof InAppWebview) {
               InAppWebview that = (InAppWebview)other;
               // name, url and via all take part, so the same url opened with a different via
               // value is a different destination.
               if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.via, that.via)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public InAppWebview(String name, String url, String via) {
      super(name, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(via, "via");
      this.name = name;
      this.url = url;
      this.via = via;
    }

    // Replaces the arguments whose bits are set in the mask with their defaults.
    public InAppWebview(String name, String url, String via, int mask, DefaultConstructorMarker marker) {
      // Bits 1 and 4 default the name to "IN_APP_WEBVIEW" and via to an empty string. The url has
      // no default, so bit 2 is ignored and the url must always be supplied non-null.
      this((mask & 1) != 0 ? "IN_APP_WEBVIEW" : name, url, (mask & 4) != 0 ? "" : via);
    }
  }

  public static final class SendFeedback extends SettingsDestination {
    private final String name;


    public String toString() {
      return "SEND_FEEDBACK(name=" + this.name + ')';
    }

    public int hashCode() {
      String value = this.name;
      // Name-only holders hash to the name's own hash. A SendFeedback and a Settings2 with equal
      // names therefore hash alike, but the type check in equals still keeps them apart.
      return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof SendFeedback) {
               SendFeedback that = (SendFeedback)other;
               if (Intrinsics.areEqual(this.name, that.name)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public SendFeedback() {
      // Mask 1 replaces the null name with "SEND_FEEDBACK" before validation.
      this(null, 1, null);
    }

    public SendFeedback(String name) {
      super(name, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
    }

    // Replaces the arguments whose bits are set in the mask with their defaults.
    public SendFeedback(String name, int mask, DefaultConstructorMarker marker) {
      // Without bit 1, the caller's name is used and must be non-null.
      this((mask & 1) != 0 ? "SEND_FEEDBACK" : name);
    }
  }

  public static final class Settings2 extends SettingsDestination {
    private final String name;


    public String toString() {
      return "SETTINGS(name=" + this.name + ')';
    }

    public int hashCode() {
      String value = this.name;
      return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof Settings2) {
               Settings2 that = (Settings2)other;
               if (Intrinsics.areEqual(this.name, that.name)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public Settings2() {
      // Mask 1 replaces the null name with "SETTINGS" before validation, which gives the default
      // settings screen.
      this(null, 1, null);
    }

    public Settings2(String name) {
      super(name, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
    }

    // Replaces the arguments whose bits are set in the mask with their defaults.
    public Settings2(String name, int mask, DefaultConstructorMarker marker) {
      // Follows the same single-bit rule as SendFeedback, with "SETTINGS" as the default name.
      this((mask & 1) != 0 ? "SETTINGS" : name);
    }
  }
}
