/*
 * Defines the login-flow navigation events as immutable value objects, each a final nested
 * subclass of the abstract LoginNavigation, which itself extends NavEvent. Every subclass hands a
 * name to NavEvent through the public marker constructor, which forwards to the private one. Each
 * subclass stores its arguments in final fields and rejects null for the non-null ones. Its
 * toString, hashCode and equals all read the same fields, so two events of one class with equal
 * fields compare equal and hash alike. The mask constructors fill in defaults for omitted
 * arguments, and the no-argument constructors, where present, call them with every defaultable bit
 * set.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.beans.responses.login.LoginType;
import com.caltavik.android.deeplink.ResponseBranch;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract root of the login events; it declares no fields and only passes the event name up to
 * NavEvent.
 */
public abstract class LoginNavigation extends NavEvent {
   /**
    * Private, so subclasses reach it through the public two-argument constructor below; every
    * subclass shown calls that one with a null marker.
    */
   private LoginNavigation(final String name) {
      // Hands NavEvent a null marker, the same convention the subclasses follow when they call
      // this class.
      super(name, (DefaultConstructorMarker)null);
   }

   // Used by the subclasses; the marker is ignored.
   public LoginNavigation(final String name, final DefaultConstructorMarker marker) {
      this(name);
   }

   /**
    * Event carrying a learning site string. When built through the mask or no-argument
    * constructor, name defaults to LOGIN_LEARNING_SITE and learningSite to an empty string.
    */
   public static final class LoginLearningSite extends LoginNavigation {
      @NotNull
      private final String name;
      @NotNull
      private final String learningSite;

      public LoginLearningSite(@NotNull final String name, @NotNull final String learningSite) {
         // Java requires the super call first, so NavEvent's constructor receives name before the
         // null checks below run. A null name therefore reaches NavEvent before it is rejected
         // here.
         super(name, (DefaultConstructorMarker)null);
         // checkNotNullParameter throws when its argument is null, so a constructed event always
         // holds non-null name and learningSite.
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(learningSite, "learningSite");
         this.name = name;
         this.learningSite = learningSite;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public LoginLearningSite(String name, String learningSite, int mask, DefaultConstructorMarker marker) {
         // Bit 1 picks the default name and bit 2 the default learningSite. For example, mask 2
         // keeps the given name but replaces learningSite with an empty string, whatever was
         // passed.
         this((mask & 1) != 0 ? "LOGIN_LEARNING_SITE" : name, (mask & 2) != 0 ? "" : learningSite);
      }

      public LoginLearningSite() {
         // Mask 3 sets both bits, so the two null placeholders are discarded and the result has
         // name LOGIN_LEARNING_SITE and an empty learningSite.
         this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
      }

      @Override
      @NotNull
      public String toString() {
         // The leading label is fixed text, not the name field, so a custom name shows only inside
         // the parentheses.
         return "LOGIN_LEARNING_SITE(name=" + this.name + ", learningSite=" + this.learningSite + ")";
      }

      @Override
      public int hashCode() {
         String nameValue = this.name;
         // The result is 31 times the name hash plus the learningSite hash, and int overflow wraps
         // silently. For example, a name hash of 2 and a site hash of 5 give 67. The null branches
         // cannot fire because the constructor checked both fields.
         int result = (nameValue != null ? nameValue.hashCode() : 0) * 31;
         String site = this.learningSite;
         return result + (site != null ? site.hashCode() : 0);
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         // Identity returns true at once. Otherwise the other object must be a LoginLearningSite,
         // which a null fails, with equal name and learningSite: the same two fields hashCode
         // uses.
         if (this != other) {
            if (other instanceof LoginNavigation.LoginLearningSite) {
               LoginNavigation.LoginLearningSite that = (LoginNavigation.LoginLearningSite)other;
               if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.learningSite, that.learningSite)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Event carrying email, learningSite and a reLogin flag. Unlike LoginLearningSite, it has no
    * no-argument constructor, and learningSite can never be defaulted.
    */
   public static final class  LoginOption extends LoginNavigation {
      @NotNull
      private final String name;
      @NotNull
      private final String email;
      @NotNull
      private final String learningSite;
      private final boolean reLogin;

      @NotNull
      public final String getEmail() {
         return this.email;
      }

      @NotNull
      public final String getLearningSite() {
         return this.learningSite;
      }

      public final boolean getReLogin() {
         return this.reLogin;
      }

      public LoginOption(@NotNull final String name, @NotNull final String email, @NotNull final String learningSite, final boolean reLogin) {
         super(name, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(email, "email");
         Intrinsics.checkNotNullParameter(learningSite, "learningSite");
         this.name = name;
         this.email = email;
         this.learningSite = learningSite;
         this.reLogin = reLogin;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public LoginOption(String name, String email, String learningSite, boolean reLogin, int mask, DefaultConstructorMarker marker) {
         // Bits 1, 2 and 8 belong to name, email and reLogin, the first, second and fourth
         // arguments. learningSite has no default and passes through unchanged. For example, mask
         // 9 (1+8) yields name LOGIN_OPTION, the given email and learningSite, and reLogin false.
         this((mask & 1) != 0 ? "LOGIN_OPTION" : name, (mask & 2) != 0 ? "" : email, learningSite, (mask & 8) != 0 ? false : reLogin);
      }

      @Override
      @NotNull
      public String toString() {
         return "LOGIN_OPTION(name=" + this.name + ", email=" + this.email + ", learningSite=" + this.learningSite + ", reLogin=" + this.reLogin + ")";
      }

      @Override
      public int hashCode() {
         String nameValue = this.name;
         // Folds the fields in declaration order, multiplying by 31 before each new term:
         // ((h(name)*31 + h(email))*31 + h(learningSite))*31 + r.
         int result = (nameValue != null ? nameValue.hashCode() : 0) * 31;
         String value = this.email;
         result += (value != null ? value.hashCode() : 0);
         result *= 31;
         value = this.learningSite;
         result += (value != null ? value.hashCode() : 0);
         result *= 31;
         byte reLoginHash;
         // r is 1 for true and 0 for false, so two events differing only in reLogin have hashes
         // exactly 1 apart.
         if (this.reLogin) {
            reLoginHash = 1;
         } else {
            reLoginHash = 0;
         }

         return result + reLoginHash;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof LoginNavigation.LoginOption) {
               LoginNavigation.LoginOption that = (LoginNavigation.LoginOption)other;
               // Name is compared first, then email and learningSite, then the flag; any mismatch
               // falls through to the single false return below.
               if (Intrinsics.areEqual(this.name, that.name)) {
                  if (Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.learningSite, that.learningSite)) {
                     if (this.reLogin == that.reLogin) {
                        return true;
                     }
                  }
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Event carrying the account's email, learningSite, userName and profilePic plus the reLogin
    * flag; all five strings must be non-null.
    */
   public static final class AccountPassword extends LoginNavigation {
      @NotNull
      private final String name;
      @NotNull
      private final String email;
      @NotNull
      private final String learningSite;
      @NotNull
      private final String userName;
      @NotNull
      private final String profilePic;
      private final boolean reLogin;

      @NotNull
      public final String getEmail() {
         return this.email;
      }

      @NotNull
      public final String getUserName() {
         return this.userName;
      }

      @NotNull
      public final String getProfilePic() {
         return this.profilePic;
      }

      public final boolean getReLogin() {
         return this.reLogin;
      }

      public AccountPassword(@NotNull final String name, @NotNull final String email, @NotNull final String learningSite, @NotNull final String userName, @NotNull final String profilePic, final boolean reLogin) {
         super(name, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(email, "email");
         Intrinsics.checkNotNullParameter(learningSite, "learningSite");
         Intrinsics.checkNotNullParameter(userName, "userName");
         Intrinsics.checkNotNullParameter(profilePic, "profilePic");
         this.name = name;
         this.email = email;
         this.learningSite = learningSite;
         this.userName = userName;
         this.profilePic = profilePic;
         this.reLogin = reLogin;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public AccountPassword(String name, String email, String learningSite, String userName, String profilePic, boolean reLogin, int mask, DefaultConstructorMarker marker) {
         // Bits 1, 2 and 32 default name, email and reLogin, the first, second and sixth
         // arguments. learningSite, userName and profilePic have no default. With bit 1 set, name
         // becomes LOGIN_OPTION.
         this((mask & 1) != 0 ? "LOGIN_OPTION" : name, (mask & 2) != 0 ? "" : email, learningSite, userName, profilePic, (mask & 32) != 0 ? false : reLogin);
      }

      @Override
      @NotNull
      public String toString() {
         return "ACCOUNT_PASSWORD(name=" + this.name + ", email=" + this.email + ", learningSite=" + this.learningSite + ", userName=" + this.userName + ", profilePic=" + this.profilePic + ", reLogin=" + this.reLogin + ")";
      }

      @Override
      public int hashCode() {
         String nameValue = this.name;
         // Uses the same 31-based folding over all six fields, ending with the 0/1 reLogin term.
         // For example, if every string hashed to 1 and reLogin were true, the result would be
         // 31^5+31^4+31^3+31^2+31+1 = 29583456.
         int result = (nameValue != null ? nameValue.hashCode() : 0) * 31;
         String value = this.email;
         result += (value != null ? value.hashCode() : 0);
         result *= 31;
         value = this.learningSite;
         result += (value != null ? value.hashCode() : 0);
         result *= 31;
         value = this.userName;
         result += (value != null ? value.hashCode() : 0);
         result *= 31;
         value = this.profilePic;
         result += (value != null ? value.hashCode() : 0);
         result *= 31;
         byte reLoginHash;
         if (this.reLogin) {
            reLoginHash = 1;
         } else {
            reLoginHash = 0;
         }

         return result + reLoginHash;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof LoginNavigation.AccountPassword) {
               LoginNavigation.AccountPassword that = (LoginNavigation.AccountPassword)other;
               if (Intrinsics.areEqual(this.name, that.name)) {
                  // All five strings must match through Intrinsics.areEqual before the primitive
                  // flag is compared with ==.
                  if (Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.learningSite, that.learningSite) && Intrinsics.areEqual(this.userName, that.userName) && Intrinsics.areEqual(this.profilePic, that.profilePic)) {
                     if (this.reLogin == that.reLogin) {
                        return true;
                     }
                  }
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Event selecting a LoginType with a reLogin flag. loginType must always be supplied, even
    * through the mask constructor.
    */
   public static final class WebLogin extends LoginNavigation {
      @NotNull
      private final String name;
      @NotNull
      private final LoginType loginType;
      private final boolean reLogin;

      @NotNull
      public final LoginType getLoginType() {
         return this.loginType;
      }

      public final boolean getReLogin() {
         return this.reLogin;
      }

      public WebLogin(@NotNull final String name, @NotNull final LoginType loginType, final boolean reLogin) {
         super(name, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(loginType, "loginType");
         this.name = name;
         this.loginType = loginType;
         this.reLogin = reLogin;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public WebLogin(String name, LoginType loginType, boolean reLogin, int mask, DefaultConstructorMarker marker) {
         // Bit 1 defaults name to LOGIN_OPTION and bit 4, the third argument's, defaults reLogin
         // to false. Bit 2 would belong to loginType, which this constructor never replaces.
         this((mask & 1) != 0 ? "LOGIN_OPTION" : name, loginType, (mask & 4) != 0 ? false : reLogin);
      }

      @Override
      @NotNull
      public String toString() {
         // loginType is printed through its own toString.
         return "WEB_LOGIN(name=" + this.name + ", loginType=" + this.loginType + ", reLogin=" + this.reLogin + ")";
      }

      @Override
      public int hashCode() {
         String nameValue = this.name;
         int result = (nameValue != null ? nameValue.hashCode() : 0) * 31;
         LoginType type = this.loginType;
         // Gives (h(name)*31 + h(loginType))*31 before the flag term is added. The LoginType hash
         // comes from that type's own hashCode, so equal LoginType values must hash alike for this
         // to stay consistent with equals.
         result = (result + (type != null ? type.hashCode() : 0)) * 31;
         byte reLoginHash;
         if (this.reLogin) {
            reLoginHash = 1;
         } else {
            reLoginHash = 0;
         }

         return result + reLoginHash;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof LoginNavigation.WebLogin) {
               LoginNavigation.WebLogin that = (LoginNavigation.WebLogin)other;
               if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.loginType, that.loginType) && this.reLogin == that.reLogin) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Event carrying an email and an optional ResponseBranch.
    */
   public static final class CreatePassword extends LoginNavigation {
      @NotNull
      private final String name;
      @NotNull
      private final String email;
      /**
       * Not null-checked, so it may be null. equals treats two nulls as equal, and hashCode counts
       * null as 0.
       */
      @Nullable
      private final ResponseBranch branch;

      @NotNull
      public final String getEmail() {
         return this.email;
      }

      /**
       * Exposes the branch field under the name branchResponse, the same label toString prints.
       */
      @Nullable
      public final ResponseBranch getBranchResponse() {
         return this.branch;
      }

      public CreatePassword(@NotNull final String name, @NotNull final String email, @Nullable final ResponseBranch branch) {
         super(name, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(email, "email");
         this.name = name;
         this.email = email;
         this.branch = branch;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public CreatePassword(String name, String email, ResponseBranch branch, int mask, DefaultConstructorMarker marker) {
         // Bit 1 defaults name to CHANGE_PASSWORD and bit 2 sets email to an empty string. branch
         // is passed through, so a null branch stays null.
         this((mask & 1) != 0 ? "CHANGE_PASSWORD" : name, (mask & 2) != 0 ? "" : email, branch);
      }

      @Override
      @NotNull
      public String toString() {
         return "CREATE_PASSWORD(name=" + this.name + ", email=" + this.email + ", branchResponse=" + this.branch + ")";
      }

      @Override
      public int hashCode() {
         String nameValue = this.name;
         int result = (nameValue != null ? nameValue.hashCode() : 0) * 31;
         String emailValue = this.email;
         // When branch is null, the final term is 0 and the hash is just (h(name)*31 +
         // h(email))*31.
         result = (result + (emailValue != null ? emailValue.hashCode() : 0)) * 31;
         ResponseBranch branchValue = this.branch;
         return result + (branchValue != null ? branchValue.hashCode() : 0);
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof LoginNavigation.CreatePassword) {
               LoginNavigation.CreatePassword that = (LoginNavigation.CreatePassword)other;
               if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.branch, that.branch)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }


   /**
    * Event carrying an int result code. Unlike the other login events, its first argument is the
    * code and name comes second.
    */
   public static final class BackToPreviousActivity extends LoginNavigation {
      private final int resultCode;
      @NotNull
      private final String name;

      public final int getResultCode() {
         return this.resultCode;
      }

      public BackToPreviousActivity(final int resultCode, @NotNull final String name) {
         super(name, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(name, "name");
         this.resultCode = resultCode;
         this.name = name;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public BackToPreviousActivity(int resultCode, String name, int mask, DefaultConstructorMarker marker) {
         // Only bit 2, the second argument's, is tested. It defaults name to
         // BACK_TO_PREVIOUS_ACTIVITY, while resultCode is always taken as given.
         this(resultCode, (mask & 2) != 0 ? "BACK_TO_PREVIOUS_ACTIVITY" : name);
      }

      @Override
      @NotNull
      public String toString() {
         return "BACK_TO_PREVIOUS_ACTIVITY(resultCode=" + this.resultCode + ", name=" + this.name + ")";
      }

      @Override
      public int hashCode() {
         // An int serves as its own hash, so the result is resultCode*31 + h(name). For example,
         // resultCode 3 with a name hash of 10 gives 103.
         int result = this.resultCode;
         String nameValue = this.name;
         return result * 31 + (nameValue != null ? nameValue.hashCode() : 0);
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof LoginNavigation.BackToPreviousActivity) {
               LoginNavigation.BackToPreviousActivity that = (LoginNavigation.BackToPreviousActivity)other;
               // resultCode is compared as a primitive with == before the name is checked.
               if (this.resultCode == that.resultCode && Intrinsics.areEqual(this.name, that.name)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Name-only event. The no-argument form passes mask 1 and so gets the name LOGIN_OPTION.
    */
   public static final class ForgetLearningSite extends LoginNavigation {
      @NotNull
      private final String name;

      public ForgetLearningSite(@NotNull final String name) {
         super(name, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(name, "name");
         this.name = name;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public ForgetLearningSite(String name, int mask, DefaultConstructorMarker marker) {
         // The single defaultable bit is 1; any other mask bits are ignored and the given name is
         // kept.
         this((mask & 1) != 0 ? "LOGIN_OPTION" : name);
      }

      public ForgetLearningSite() {
         this((String)null, 1, (DefaultConstructorMarker)null);
      }

      @Override
      @NotNull
      public String toString() {
         return "FORGET_LEARNING_SITE(name=" + this.name + ")";
      }

      @Override
      public int hashCode() {
         String nameValue = this.name;
         // The hash is just the name's hash, so name-only events of different classes with the
         // same name hash alike. equals still separates them through its instanceof test.
         return nameValue != null ? nameValue.hashCode() : 0;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof LoginNavigation.ForgetLearningSite) {
               LoginNavigation.ForgetLearningSite that = (LoginNavigation.ForgetLearningSite)other;
               if (Intrinsics.areEqual(this.name, that.name)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Name-only event whose default name is LEARNER.
    */
   public static final class Learner extends LoginNavigation {
      @NotNull
      private final String name;

      public Learner(@NotNull final String name) {
         super(name, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(name, "name");
         this.name = name;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public Learner(String name, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "LEARNER" : name);
      }

      public Learner() {
         // Mask 1 replaces the null placeholder, so the result has name LEARNER.
         this((String)null, 1, (DefaultConstructorMarker)null);
      }

      @Override
      @NotNull
      public String toString() {
         return "LEARNER(name=" + this.name + ")";
      }

      @Override
      public int hashCode() {
         String nameValue = this.name;
         return nameValue != null ? nameValue.hashCode() : 0;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof LoginNavigation.Learner) {
               LoginNavigation.Learner that = (LoginNavigation.Learner)other;
               if (Intrinsics.areEqual(this.name, that.name)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Name-only event whose default name is REVIEWER, the same text toString prints as its label.
    */
   public static final class Reviewer2 extends LoginNavigation {
      @NotNull
      private final String name;

      public Reviewer2(@NotNull final String name) {
         super(name, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(name, "name");
         this.name = name;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public Reviewer2(String name, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "REVIEWER" : name);
      }

      public Reviewer2() {
         this((String)null, 1, (DefaultConstructorMarker)null);
      }

      @Override
      @NotNull
      public String toString() {
         return "REVIEWER(name=" + this.name + ")";
      }

      @Override
      public int hashCode() {
         String nameValue = this.name;
         return nameValue != null ? nameValue.hashCode() : 0;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof LoginNavigation.Reviewer2) {
               LoginNavigation.Reviewer2 that = (LoginNavigation.Reviewer2)other;
               // Only the name decides equality once the class matches, so two default-built
               // instances are equal.
               if (Intrinsics.areEqual(this.name, that.name)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Name-only event whose default name is LOGIN_OPTION. It follows the ForgetLearningSite pattern
    * but is a different final class, so the two never compare equal, even with the same name.
    */
   public static final class UserSetup extends LoginNavigation {
      @NotNull
      private final String name;

      public UserSetup(@NotNull final String name) {
         super(name, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(name, "name");
         this.name = name;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public UserSetup(String name, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "LOGIN_OPTION" : name);
      }

      public UserSetup() {
         // Mask 1 means the null placeholder never reaches the checking constructor.
         this((String)null, 1, (DefaultConstructorMarker)null);
      }

      @Override
      @NotNull
      public String toString() {
         return "USER_SETUP(name=" + this.name + ")";
      }

      @Override
      public int hashCode() {
         String nameValue = this.name;
         return nameValue != null ? nameValue.hashCode() : 0;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof LoginNavigation.UserSetup) {
               LoginNavigation.UserSetup that = (LoginNavigation.UserSetup)other;
               if (Intrinsics.areEqual(this.name, that.name)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
