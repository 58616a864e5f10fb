/*
 * Defines the mission-screen navigation events as immutable final subclasses of the abstract
 * MissionNavigation, which extends NavEvent. Unlike the login events, each subclass passes a fixed
 * string to NavEvent instead of a caller-supplied name, so every instance of one class gives
 * NavEvent the same name. Constructors reject null for the non-null arguments, and getters return
 * the stored values. toString, hashCode and equals all read the same fields, so equal events hash
 * alike. Four of the events carry an entity id, an int entityVersion and an EntityVo, together
 * with a mission object or a reviewer id.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData;
import com.caltavik.android.vos.mission.entity.EmailTaskMissionVo;
import com.caltavik.android.vos.mission.entity.RolePlayMissionVo;
import com.caltavik.android.vos.mission.entity.VoiceOverPPTMissionVo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract root with no fields. Its constructors mirror LoginNavigation's: the public marker
 * constructor forwards to the private one.
 */
public abstract class MissionNavigation extends NavEvent {
   private MissionNavigation(final String name) {
      super(name, (DefaultConstructorMarker)null);
   }

   // Used by the subclasses; the marker is ignored.
   public MissionNavigation(final String name, final DefaultConstructorMarker marker) {
      this(name);
   }

   /**
    * Event carrying a url and a name. This name is its own field and is not the event name, which
    * is always transcript.
    */
   public static final class TranscriptAction extends MissionNavigation {
      @NotNull
      private final String url;
      @NotNull
      private final String name;

      @NotNull
      public final String getUrl() {
         return this.url;
      }

      @NotNull
      public final String getName() {
         return this.name;
      }

      public TranscriptAction(@NotNull final String url, @NotNull final String name) {
         // The literal goes to NavEvent, so the name argument affects only getName, equals,
         // hashCode and toString.
         super("transcript", (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(url, "url");
         Intrinsics.checkNotNullParameter(name, "name");
         this.url = url;
         this.name = name;
      }

      @Override
      @NotNull
      public String toString() {
         return "TRANSCRIPT(url=" + this.url + ", name=" + this.name + ")";
      }

      @Override
      public int hashCode() {
         String value = this.url;
         int zero = 0;
         // The result is h(url)*31 + h(name). The zero local is only the starting value of the
         // name term, which a non-null name always overwrites.
         int result = (value != null ? value.hashCode() : 0) * 31;
         value = this.name;
         int nameHash = zero;
         if (value != null) {
            nameHash = value.hashCode();
         }

         return result + nameHash;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof MissionNavigation.TranscriptAction) {
               MissionNavigation.TranscriptAction that = (MissionNavigation.TranscriptAction)other;
               if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.name, that.name)) {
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
    * Event opening a voice-over presentation mission for one entity version; every reference
    * argument is required.
    */
   public static final class VoiceOverPptAction extends MissionNavigation {
      @NotNull
      private final String entityId;
      private final int entityVersion;
      @NotNull
      private final EntityVo entity;
      @NotNull
      private final VoiceOverPPTMissionVo voiceOverPPTMissionVo;

      @NotNull
      public final String getEntityId() {
         return this.entityId;
      }

      public final int getEntityVersion() {
         return this.entityVersion;
      }

      @NotNull
      public final EntityVo getEntity() {
         return this.entity;
      }

      @NotNull
      public final VoiceOverPPTMissionVo getVoiceOverPPTMissionVo() {
         return this.voiceOverPPTMissionVo;
      }

      public VoiceOverPptAction(@NotNull final String entityId, final int entityVersion, @NotNull final EntityVo entity, @NotNull final VoiceOverPPTMissionVo voiceOverPPTMissionVo) {
         // vops is passed as the event name regardless of the arguments.
         super("vops", (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(entityId, "entityId");
         Intrinsics.checkNotNullParameter(entity, "entity");
         Intrinsics.checkNotNullParameter(voiceOverPPTMissionVo, "voiceOverPPTMissionVo");
         this.entityId = entityId;
         this.entityVersion = entityVersion;
         this.entity = entity;
         this.voiceOverPPTMissionVo = voiceOverPPTMissionVo;
      }

      @Override
      @NotNull
      public String toString() {
         return "VOICE_OVER_PPT(entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", entity=" + this.entity + ", voiceOverPPTMissionVo=" + this.voiceOverPPTMissionVo + ")";
      }

      @Override
      public int hashCode() {
         String value = this.entityId;
         int zero = 0;
         int result = value != null ? value.hashCode() : 0;
         // entityVersion enters as its raw int, giving ((h(entityId)*31 + entityVersion)*31 +
         // h(entity))*31 + h(mission). For example, hashes 1, 3 and 4 with version 2 give
         // ((31+2)*31+3)*31+4 = 31810.
         result = (result * 31 + this.entityVersion) * 31;
         EntityVo entityValue = this.entity;
         result = (result + (entityValue != null ? entityValue.hashCode() : 0)) * 31;
         VoiceOverPPTMissionVo missionValue = this.voiceOverPPTMissionVo;
         int missionHash = zero;
         if (missionValue != null) {
            missionHash = missionValue.hashCode();
         }

         return result + missionHash;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof MissionNavigation.VoiceOverPptAction) {
               MissionNavigation.VoiceOverPptAction that = (MissionNavigation.VoiceOverPptAction)other;
               // entityVersion is compared with ==. entity and the mission object use their own
               // equals through Intrinsics.areEqual, so their equality rules decide the outcome
               // here.
               if (Intrinsics.areEqual(this.entityId, that.entityId) && this.entityVersion == that.entityVersion && Intrinsics.areEqual(this.entity, that.entity) && Intrinsics.areEqual(this.voiceOverPPTMissionVo, that.voiceOverPPTMissionVo)) {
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
    * Event for the reviewers screen of one entity version, with an optional selected reviewer id.
    */
   public static final class LearnerReviews extends MissionNavigation {
      @NotNull
      private final String entityId;
      private final int entityVersion;
      @NotNull
      private final EntityVo entity;
      /**
       * Nullable and not checked. The mask constructor sets it to null when bit 8 is set.
       */
      @Nullable
      private final String selectedReviewerId;

      @NotNull
      public final String getEntityId() {
         return this.entityId;
      }

      public final int getEntityVersion() {
         return this.entityVersion;
      }

      @NotNull
      public final EntityVo getEntity() {
         return this.entity;
      }

      @Nullable
      public final String getSelectedReviewerId() {
         return this.selectedReviewerId;
      }

      public LearnerReviews(@NotNull final String entityId, final int entityVersion, @NotNull final EntityVo entity, @Nullable final String selectedReviewerId) {
         // reviewers is the fixed event name for every instance.
         super("reviewers", (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(entityId, "entityId");
         Intrinsics.checkNotNullParameter(entity, "entity");
         this.entityId = entityId;
         this.entityVersion = entityVersion;
         this.entity = entity;
         this.selectedReviewerId = selectedReviewerId;
      }

      // Applies the default value of each argument whose bit is set in mask.
      public LearnerReviews(String entityId, int entityVersion, EntityVo entity, String selectedReviewerId, int mask, DefaultConstructorMarker marker) {
         // Bit 8 belongs to the fourth argument. entityId, entityVersion and entity have no
         // defaults, so only selectedReviewerId can be omitted.
         this(entityId, entityVersion, entity, (mask & 8) != 0 ? null : selectedReviewerId);
      }

      @Override
      @NotNull
      public String toString() {
         // entityVersion is printed under the label sessionNo, so log output shows the version
         // under that name.
         return "LEARNER_REVIEWS(entityId=" + this.entityId + ", sessionNo=" + this.entityVersion + ", entity=" + this.entity + ", selectedReviewerId=" + this.selectedReviewerId + ")";
      }

      @Override
      public int hashCode() {
         String value = this.entityId;
         int reviewerHash = 0;
         int result;
         if (value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         // Uses the same folding as VoiceOverPptAction. A null selectedReviewerId adds 0, leaving
         // ((h(entityId)*31 + entityVersion)*31 + h(entity))*31.
         result = (result * 31 + this.entityVersion) * 31;
         EntityVo entityValue = this.entity;
         result = (result + (entityValue != null ? entityValue.hashCode() : 0)) * 31;
         value = this.selectedReviewerId;
         if (value != null) {
            reviewerHash = value.hashCode();
         }

         return result + reviewerHash;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof MissionNavigation.LearnerReviews) {
               MissionNavigation.LearnerReviews that = (MissionNavigation.LearnerReviews)other;
               if (Intrinsics.areEqual(this.entityId, that.entityId) && this.entityVersion == that.entityVersion && Intrinsics.areEqual(this.entity, that.entity) && Intrinsics.areEqual(this.selectedReviewerId, that.selectedReviewerId)) {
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
    * Event carrying a url, a name, feedback text and optional MissionAnalyticsData.
    */
   public static final class AutoReviewInsight extends MissionNavigation {
      @NotNull
      private final String url;
      @NotNull
      private final String name;
      @NotNull
      private final String feedbackText;
      /**
       * The only nullable field here. equals treats two nulls as equal, and hashCode counts null
       * as 0.
       */
      @Nullable
      private final MissionAnalyticsData missionAnalyticsData;

      @NotNull
      public final String getUrl() {
         return this.url;
      }

      @NotNull
      public final String getName() {
         return this.name;
      }

      @NotNull
      public final String getFeedbackText() {
         return this.feedbackText;
      }

      @Nullable
      public final MissionAnalyticsData getMissionAnalyticsData() {
         return this.missionAnalyticsData;
      }

      public AutoReviewInsight(@NotNull final String url, @NotNull final String name, @NotNull final String feedbackText, @Nullable final MissionAnalyticsData missionAnalyticsData) {
         // The fixed event name auto review insight is independent of the name field.
         super("auto review insight", (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(url, "url");
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
         this.url = url;
         this.name = name;
         this.feedbackText = feedbackText;
         this.missionAnalyticsData = missionAnalyticsData;
      }

      @Override
      @NotNull
      public String toString() {
         return "AUTO_REVIEW_INSIGHT(url=" + this.url + ", name=" + this.name + ", feedbackText=" + this.feedbackText + ", missionAnalyticsData=" + this.missionAnalyticsData + ")";
      }

      @Override
      public int hashCode() {
         String value = this.url;
         int zero = 0;
         int result;
         if (value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         // The url hash is multiplied by 31 before the name hash is added, as in the other events.
         result *= 31;
         value = this.name;
         int partHash;
         if (value != null) {
            partHash = value.hashCode();
         } else {
            partHash = 0;
         }

         result = (result + partHash) * 31;
         value = this.feedbackText;
         partHash = 0;
         if (value != null) {
            partHash = value.hashCode();
         }

         // From here the two locals swap roles: partHash takes the running total and result takes
         // the analytics hash. The sum is still ((h(url)*31 + h(name))*31 + h(feedbackText))*31 +
         // h(data).
         partHash = (result + partHash) * 31;
         MissionAnalyticsData dataValue = this.missionAnalyticsData;
         result = zero;
         if (dataValue != null) {
            result = dataValue.hashCode();
         }

         return partHash + result;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof MissionNavigation.AutoReviewInsight) {
               MissionNavigation.AutoReviewInsight that = (MissionNavigation.AutoReviewInsight)other;
               // All four fields must match. A null missionAnalyticsData equals only another null
               // one.
               if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.feedbackText, that.feedbackText) && Intrinsics.areEqual(this.missionAnalyticsData, that.missionAnalyticsData)) {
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
    * Email-and-task mission event, shaped like VoiceOverPptAction but holding an
    * EmailTaskMissionVo as the mission object.
    */
   public static final class EmailTaskAction extends MissionNavigation {
      @NotNull
      private final String entityId;
      private final int entityVersion;
      @NotNull
      private final EntityVo entity;
      @NotNull
      private final EmailTaskMissionVo emailTaskMissionVo;

      @NotNull
      public final String getEntityId() {
         return this.entityId;
      }

      public final int getEntityVersion() {
         return this.entityVersion;
      }

      @NotNull
      public final EntityVo getEntity() {
         return this.entity;
      }

      @NotNull
      public final EmailTaskMissionVo getEmailTaskMissionVo() {
         return this.emailTaskMissionVo;
      }

      public EmailTaskAction(@NotNull final String entityId, final int entityVersion, @NotNull final EntityVo entity, @NotNull final EmailTaskMissionVo emailTaskMissionVo) {
         // email and task is the fixed event name for every instance.
         super("email and task", (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(entityId, "entityId");
         Intrinsics.checkNotNullParameter(entity, "entity");
         Intrinsics.checkNotNullParameter(emailTaskMissionVo, "emailTaskMissionVo");
         this.entityId = entityId;
         this.entityVersion = entityVersion;
         this.entity = entity;
         this.emailTaskMissionVo = emailTaskMissionVo;
      }

      @Override
      @NotNull
      public String toString() {
         return "EMAIL_TASK(entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", entity=" + this.entity + ", emailTaskMissionVo=" + this.emailTaskMissionVo + ")";
      }

      @Override
      public int hashCode() {
         String value = this.entityId;
         int zero = 0;
         int result = value != null ? value.hashCode() : 0;
         // Same fold as the other entity events. For example, entityId hash 0, version 5 and
         // entity hash 0 give 155*31 = 4805 before the mission hash is added.
         result = (result * 31 + this.entityVersion) * 31;
         EntityVo entityValue = this.entity;
         result = (result + (entityValue != null ? entityValue.hashCode() : 0)) * 31;
         EmailTaskMissionVo missionValue = this.emailTaskMissionVo;
         int missionHash = zero;
         if (missionValue != null) {
            missionHash = missionValue.hashCode();
         }

         return result + missionHash;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof MissionNavigation.EmailTaskAction) {
               MissionNavigation.EmailTaskAction that = (MissionNavigation.EmailTaskAction)other;
               // The instanceof test keeps this from matching a VoiceOverPptAction or
               // RolePlayAction built from the same entity fields, even when their hashes
               // coincide.
               if (Intrinsics.areEqual(this.entityId, that.entityId) && this.entityVersion == that.entityVersion && Intrinsics.areEqual(this.entity, that.entity) && Intrinsics.areEqual(this.emailTaskMissionVo, that.emailTaskMissionVo)) {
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
    * Role-play mission event, shaped like the other entity events but holding a RolePlayMissionVo.
    */
   public static final class RolePlayAction extends MissionNavigation {
      @NotNull
      private final String entityId;
      private final int entityVersion;
      @NotNull
      private final EntityVo entity;
      @NotNull
      private final RolePlayMissionVo rolePlayMissionVo;

      @NotNull
      public final String getEntityId() {
         return this.entityId;
      }

      public final int getEntityVersion() {
         return this.entityVersion;
      }

      @NotNull
      public final EntityVo getEntity() {
         return this.entity;
      }

      @NotNull
      public final RolePlayMissionVo getRolePlayMissionVo() {
         return this.rolePlayMissionVo;
      }

      public RolePlayAction(@NotNull final String entityId, final int entityVersion, @NotNull final EntityVo entity, @NotNull final RolePlayMissionVo rolePlayMissionVo) {
         // roleplay is passed as the event name regardless of the arguments.
         super("roleplay", (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(entityId, "entityId");
         Intrinsics.checkNotNullParameter(entity, "entity");
         Intrinsics.checkNotNullParameter(rolePlayMissionVo, "rolePlayMissionVo");
         this.entityId = entityId;
         this.entityVersion = entityVersion;
         this.entity = entity;
         this.rolePlayMissionVo = rolePlayMissionVo;
      }

      @Override
      @NotNull
      public String toString() {
         return "ROLEPLAY(entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", entity=" + this.entity + ", rolePlayMissionVo=" + this.rolePlayMissionVo + ")";
      }

      @Override
      public int hashCode() {
         String value = this.entityId;
         int zero = 0;
         int result = value != null ? value.hashCode() : 0;
         // Version and entity fold in as for EmailTaskAction, so only the mission object's hash
         // separates the results of the two classes.
         result = (result * 31 + this.entityVersion) * 31;
         EntityVo entityValue = this.entity;
         result = (result + (entityValue != null ? entityValue.hashCode() : 0)) * 31;
         RolePlayMissionVo missionValue = this.rolePlayMissionVo;
         int missionHash = zero;
         if (missionValue != null) {
            missionHash = missionValue.hashCode();
         }

         return result + missionHash;
      }

      @Override
      public boolean equals(@Nullable final Object other) {
         if (this != other) {
            if (other instanceof MissionNavigation.RolePlayAction) {
               MissionNavigation.RolePlayAction that = (MissionNavigation.RolePlayAction)other;
               // entityId, entityVersion, entity and the role-play object must all match; a
               // difference in any one returns false.
               if (Intrinsics.areEqual(this.entityId, that.entityId) && this.entityVersion == that.entityVersion && Intrinsics.areEqual(this.entity, that.entity) && Intrinsics.areEqual(this.rolePlayMissionVo, that.rolePlayMissionVo)) {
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
