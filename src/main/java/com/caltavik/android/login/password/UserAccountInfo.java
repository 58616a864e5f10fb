/*
 * Value holder for an account's email, username and profile picture, compared and hashed on all
 * three fields.
 */
package com.caltavik.android.login.password;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccountInfo {
   private String emailId;
   private String username;
   private String userProfilePic;

   public UserAccountInfo(String emailId, String username, String userProfilePic) {
      // Each argument is checked before any field is set, so a null argument throws and no object
      // is built.
      Intrinsics.checkNotNullParameter(emailId, "emailId");
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(userProfilePic, "userProfilePic");
      this.emailId = emailId;
      this.username = username;
      this.userProfilePic = userProfilePic;
   }

   public final String getUserProfilePic() {
      return this.userProfilePic;
   }

   public final String getUsername() {
      return this.username;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise the other object must be a
      // UserAccountInfo with equal fields.
      if (this != other) {
         if (other instanceof UserAccountInfo) {
            UserAccountInfo info = (UserAccountInfo)other;
            if (!Intrinsics.areEqual(this.emailId, info.emailId) || !Intrinsics.areEqual(this.username, info.username) || !Intrinsics.areEqual(this.userProfilePic, info.userProfilePic)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      String value = this.emailId;
      // A null field contributes 0 to the hash.
      int profilePicHash = 0;
      int emailHash;
      if (value != null) {
         emailHash = value.hashCode();
      } else {
         emailHash = 0;
      }

      value = this.username;
      int usernameHash;
      if (value != null) {
         usernameHash = value.hashCode();
      } else {
         usernameHash = 0;
      }

      value = this.userProfilePic;
      if (value != null) {
         profilePicHash = value.hashCode();
      }

      // Example: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026; int overflow wraps silently.
      return (emailHash * 31 + usernameHash) * 31 + profilePicHash;
   }

   @Override
   public String toString() {
      // The text includes all three field values, the email among them.
      return "UserAccountInfo(emailId=" + this.emailId + ", username=" + this.username + ", userProfilePic=" + this.userProfilePic + ")";
   }
}
