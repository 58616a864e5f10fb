/*
 * Describes the review-session detail destination, an immutable holder of learner and entity ids,
 * entity version, session number, two flags and a name. A mask-driven constructor fills omitted
 * trailing arguments with defaults, and then the validating constructor checks the strings for
 * null. equals and hashCode both cover all seven fields in declaration order.
 */
package com.caltavik.android.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReviewSessionDestination extends Destination {
  private ReviewSessionDestination(String name) {
    super(name, (DefaultConstructorMarker)null);
  }

  public ReviewSessionDestination(String name, DefaultConstructorMarker marker) {
    this(name);
  }

  public static final class Detail extends ReviewSessionDestination {
    private final String learnerId;
    private final String entityId;
    private final int entityVersion;
    private final int sessionNo;
    private final boolean isReviewed;
    private final boolean sessionSpecified;
    private final String name;


    public final String getLearnerId() {
      return this.learnerId;
    }

    public final String getEntityId() {
      return this.entityId;
    }

    public final int getEntityVersion() {
      return this.entityVersion;
    }

    public final int getSessionNo() {
      return this.sessionNo;
    }

    public final boolean isReviewed() {
      return this.isReviewed;
    }

    public final boolean isSessionSpecified() {
      return this.sessionSpecified;
    }

    public String toString() {
      return "Detail(learnerId=" + this.learnerId + ", entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", sessionNo=" + this.sessionNo + ", isReviewed=" + this.isReviewed + ", sessionSpecified=" + this.sessionSpecified + ", name=" + this.name + ')';
    }

    public int hashCode() {
      String value = this.learnerId;
      int result = (value != null ? value.hashCode() : 0) * 31;
      String nextValue = this.entityId;
      // Folds in learnerId, entityId, version, sessionNo and isReviewed, then leaves the total
      // multiplied by 31, ready for sessionSpecified.
      result = ((((result + (nextValue != null ? nextValue.hashCode() : 0)) * 31 + this.entityVersion) * 31 + this.sessionNo) * 31 + (this.isReviewed ? 1 : 0)) * 31;
      boolean specified = this.sessionSpecified;
      byte specifiedHash;
      // Both branches give 1 for true and 0 for false, the same contribution isReviewed makes
      // above.
      if (specified) {
         specifiedHash = 1;
      } else {
         specifiedHash = (byte)(specified ? 1 : 0);
      }

      result += specifiedHash;
      value = this.name;
      // With zero string hashes, version 1, session 1, isReviewed true and sessionSpecified false,
      // the total is ((1*31+1)*31+1)*31 = 30783 before this line and 954273 after it.
      return result * 31 + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof Detail) {
               Detail that = (Detail)other;
               if (Intrinsics.areEqual(this.learnerId, that.learnerId) && Intrinsics.areEqual(this.entityId, that.entityId) && this.entityVersion == that.entityVersion && this.sessionNo == that.sessionNo && this.isReviewed == that.isReviewed && this.sessionSpecified == that.sessionSpecified && Intrinsics.areEqual(this.name, that.name)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public Detail(String learnerId, String entityId, int entityVersion, int sessionNo, boolean isReviewed, boolean sessionSpecified, String name) {
      // The name is passed to the parent and is also kept in this class, where equals, hashCode
      // and toString use it.
      super(name, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(learnerId, "learnerId");
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(name, "name");
      this.learnerId = learnerId;
      this.entityId = entityId;
      this.entityVersion = entityVersion;
      this.sessionNo = sessionNo;
      this.isReviewed = isReviewed;
      this.sessionSpecified = sessionSpecified;
      this.name = name;
    }

    // Replaces the arguments whose bits are set in the mask with their defaults.
    public Detail(String learnerId, String entityId, int entityVersion, int sessionNo, boolean isReviewed, boolean sessionSpecified, String name, int mask, DefaultConstructorMarker marker) {
      // Bits 16, 32 and 64 select the fifth, sixth and seventh parameters. The two flags default
      // to false and the name defaults to "ReviewerMissionReviewEvent". The ids, version and
      // session number have no defaults and are always taken as given.
      this(learnerId, entityId, entityVersion, sessionNo, (mask & 16) != 0 ? false : isReviewed, (mask & 32) != 0 ? false : sessionSpecified, (mask & 64) != 0 ? "ReviewerMissionReviewEvent" : name);
    }
  }
}
