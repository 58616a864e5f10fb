/*
 * Turns GraphQL entity-version fragments attached to review modules into EntityVersionData
 * database objects. toEntityVersionDataDBO walks a list of reviews and follows the nullable
 * review, module and fragments links down to each fragment. It hands each fragment to toDBO, which
 * picks one of three populate helpers by the fragment's module type. Each helper reads its own
 * typed sub-object (mission, coaching session or competency assessment), fills the expiry,
 * completion and cutoff fields, and writes fixed zero, false or NONE values for the rest. The
 * helpers share no state, and results keep the input order, with reviews that map to nothing left
 * out.
 */
package com.caltavik.felix.datasource.mappers.gql.entity;

import com.caltavik.felix.UtilsKt;
import com.caltavik.felix.beans.Certificate;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enums.DisplayTopMissionsType;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.UnitType;
import com.caltavik.felix.beans.enums.WrongPenaltyType;
import com.caltavik.felix.coaching.fragment.EntityVersionDataGQL;
import com.caltavik.felix.coaching.queries.ListReviewQuery;
import com.caltavik.felix.coaching.type.ModuleType;
import com.caltavik.felix.coaching.type.TimePeriodUnitType;
import com.caltavik.felix.database.entity.EntityVersionData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EntityVersionDataKt {

   /**
    * Copies only the score and enabled flag from the mission payload; a null argument fails with
    * NullPointerException at getScore.
    */
   private static final PassingCutoff passingCutOffForMission(EntityVersionDataGQL.PassingCutOff passingCutOff) {
      // the unit type takes its default value
      return new PassingCutoff(passingCutOff.getScore(), passingCutOff.getEnabled(), UnitType.NONE.name());
   }

   /**
    * Requires the mission sub-object and throws IllegalStateException without it; toDBO calls this
    * for the four mission-style coaching module types.
    */
   private static final EntityVersionData populateMissionEV(EntityVersionDataGQL $this$populateMissionEV) {
      if($this$populateMissionEV.getAsMission() == null) {
         throw new IllegalStateException("Received null in mission entity version data");
      }
      EntityVersionDataGQL.AsMission gql = $this$populateMissionEV.getAsMission();
      PassingCutoff passingCutoff = passingCutOffForMission(gql.getPassingCutOff());
      // Dereferences displayTopMissions and its criteria without checks, so a payload missing
      // either throws NullPointerException here rather than falling back to a default.
      DisplayTopMissionsType displayTopMissionsType = DisplayTopMissionsType.Companion.from(gql.getDisplayTopMissions().getDisplayCriteria().getRawValue());
      EntityVersionDataGQL.CertificateExpiryPeriodUnit expiryPeriodUnit = gql.getCertificateExpiryPeriodUnit();
      EntityVersionDataGQL.Expiry1 unitExpiry;
      TimePeriodUnitType unitType;
      String rawUnit;
      // The chain stops at the first missing link and substitutes the string NONE, so
      // UnitType.from always receives a real name here, unlike the other two helpers.
      if(expiryPeriodUnit == null || (unitExpiry = expiryPeriodUnit.getExpiry()) == null
            || (unitType = unitExpiry.getUnitType()) == null || (rawUnit = unitType.getRawValue()) == null) {
         rawUnit = "NONE";
      }
      UnitType expiryUnit = UnitType.Companion.from(rawUnit);
      String moduleId = gql.getModuleId();
      int version = gql.getVersion();
      EntityType entityType = EntityType.Companion.from(gql.getType().getRawValue());
      // Certificate and completion criteria are not read from the mission payload; both take the
      // value of UtilsKt.getDEFAULT_NULL().
      Certificate certificate = (Certificate) (Object) UtilsKt.getDEFAULT_NULL();
      Boolean randomizationEnabled = gql.getRandomizationEnabled();
      // A missing randomization flag counts as false.
      boolean isRandomized = randomizationEnabled != null ? randomizationEnabled.booleanValue() : false;
      CompletionCriteria completionCriteria = (CompletionCriteria) (Object) UtilsKt.getDEFAULT_NULL();
      EntityVersionDataGQL.CertificateExpiryPeriodValue expiryPeriodValue = gql.getCertificateExpiryPeriodValue();
      EntityVersionDataGQL.Expiry valueExpiry;
      Integer value;
      int expiryValue;
      // Each link must be present for the value to be used: an expiry value of 6 gives 6, while a
      // missing value object, expiry or value gives 0.
      if(expiryPeriodValue != null && (valueExpiry = expiryPeriodValue.getExpiry()) != null
            && (value = valueExpiry.getValue()) != null) {
         expiryValue = value;
      } else {
         expiryValue = 0;
      }
      // The literal arguments fill fields a mission does not supply. The order must match the
      // EntityVersionData constructor, and all three helpers share it, so a change there must be
      // made in every call.
      return new EntityVersionData(moduleId, version, entityType, false, certificate, isRandomized, 0, 0, WrongPenaltyType.NONE, 0, 0, 0L, false, 0, completionCriteria, passingCutoff, displayTopMissionsType, expiryValue, expiryUnit, gql.getPlayableObjectId(), 0, 0);
   }

   /**
    * Requires the competency-assessment sub-object and throws IllegalStateException without it;
    * toDBO uses this for both performance-evaluation and competency-assessment modules.
    */
   private static final EntityVersionData populateCompetencyEV(EntityVersionDataGQL $this$populateCompetencyEV) {
      if($this$populateCompetencyEV.getAsCompetencyAssesment() == null) {
         throw new IllegalStateException("Received null in coaching entity version data");
      }
      EntityVersionDataGQL.AsCompetencyAssesment asCompetencyAssessment = $this$populateCompetencyEV.getAsCompetencyAssesment();
      EntityVersionDataGQL.CertificateExpiryPeriodUnit2 expiryPeriodUnit = asCompetencyAssessment.getCertificateExpiryPeriodUnit();
      EntityVersionDataGQL.Expiry5 unitExpiry;
      TimePeriodUnitType unitType;
      String rawUnit;
      if(expiryPeriodUnit != null && (unitExpiry = expiryPeriodUnit.getExpiry()) != null
            && (unitType = unitExpiry.getUnitType()) != null) {
         rawUnit = unitType.getRawValue();
      } else {
         rawUnit = null;
      }
      // When the chain breaks, rawUnit is null and String.valueOf turns it into the four-letter
      // text null. So UnitType.from receives that text, not NONE as in the mission helper.
      UnitType expiryUnit = UnitType.Companion.from(String.valueOf(rawUnit));
      // Each of the three criteria fields becomes null when the criteria object is missing. A
      // CompletionCriteria object is therefore always built, possibly holding three nulls.
      EntityVersionDataGQL.CompletionCriteria1 criteria = asCompetencyAssessment.getCompletionCriteria();
      Integer cutoffPercentage = criteria != null ? criteria.getCutoffPercentage() : null;
      criteria = asCompetencyAssessment.getCompletionCriteria();
      Integer cutoffScore = criteria != null ? criteria.getCutoffScore() : null;
      criteria = asCompetencyAssessment.getCompletionCriteria();
      Integer numOfSessions = criteria != null ? criteria.getNumofSessions() : null;
      CompletionCriteria completionCriteria = new CompletionCriteria(cutoffPercentage, cutoffScore, numOfSessions);
      String moduleId = asCompetencyAssessment.getModuleId();
      int version = asCompetencyAssessment.getVersion();
      EntityType entityType = EntityType.Companion.from(asCompetencyAssessment.getType().getRawValue());
      Certificate certificate = (Certificate) (Object) UtilsKt.getDEFAULT_NULL();
      Boolean randomizationEnabled = asCompetencyAssessment.getRandomizationEnabled();
      boolean isRandomized = randomizationEnabled != null ? randomizationEnabled.booleanValue() : false;
      // A competency entry has no passing cutoff, and its display-top-missions type is fixed to
      // NONE in the constructor call below.
      PassingCutoff passingCutoff = (PassingCutoff) (Object) UtilsKt.getDEFAULT_NULL();
      EntityVersionDataGQL.CertificateExpiryPeriodValue2 expiryPeriodValue = asCompetencyAssessment.getCertificateExpiryPeriodValue();
      EntityVersionDataGQL.Expiry4 valueExpiry;
      Integer value;
      int expiryValue;
      // Same rule as for missions: the expiry value is used only when the whole chain is present,
      // otherwise 0.
      if(expiryPeriodValue != null && (valueExpiry = expiryPeriodValue.getExpiry()) != null
            && (value = valueExpiry.getValue()) != null) {
         expiryValue = value;
      } else {
         expiryValue = 0;
      }
      return new EntityVersionData(moduleId, version, entityType, false, certificate, isRandomized, 0, 0, WrongPenaltyType.NONE, 0, 0, 0L, false, 0, completionCriteria, passingCutoff, DisplayTopMissionsType.NONE, expiryValue, expiryUnit, asCompetencyAssessment.getPlayableObjectId(), 0, 0);
   }

   /**
    * Mirrors the competency helper but reads the coaching-session sub-object and its numbered
    * GraphQL types; it throws IllegalStateException when that sub-object is absent.
    */
   private static final EntityVersionData populateCoachingEV(EntityVersionDataGQL $this$populateCoachingEV) {
      if($this$populateCoachingEV.getAsCoachingSession() == null) {
         throw new IllegalStateException("Received null in coaching entity version data");
      }
      EntityVersionDataGQL.AsCoachingSession asCoachingSession = $this$populateCoachingEV.getAsCoachingSession();
      EntityVersionDataGQL.CertificateExpiryPeriodUnit1 expiryPeriodUnit = asCoachingSession.getCertificateExpiryPeriodUnit();
      EntityVersionDataGQL.Expiry3 unitExpiry;
      TimePeriodUnitType unitType;
      String rawUnit;
      if(expiryPeriodUnit != null && (unitExpiry = expiryPeriodUnit.getExpiry()) != null
            && (unitType = unitExpiry.getUnitType()) != null) {
         rawUnit = unitType.getRawValue();
      } else {
         rawUnit = null;
      }
      // As in the competency helper, a missing unit reaches UnitType.from as the text null.
      UnitType expiryUnit = UnitType.Companion.from(String.valueOf(rawUnit));
      // A missing criteria object yields CompletionCriteria with all three fields null rather than
      // a null object.
      EntityVersionDataGQL.CompletionCriteria criteria = asCoachingSession.getCompletionCriteria();
      Integer cutoffPercentage = criteria != null ? criteria.getCutoffPercentage() : null;
      criteria = asCoachingSession.getCompletionCriteria();
      Integer cutoffScore = criteria != null ? criteria.getCutoffScore() : null;
      criteria = asCoachingSession.getCompletionCriteria();
      Integer numOfSessions = criteria != null ? criteria.getNumofSessions() : null;
      CompletionCriteria completionCriteria = new CompletionCriteria(cutoffPercentage, cutoffScore, numOfSessions);
      String moduleId = asCoachingSession.getModuleId();
      int version = asCoachingSession.getVersion();
      EntityType entityType = EntityType.Companion.from(asCoachingSession.getType().getRawValue());
      Certificate certificate = (Certificate) (Object) UtilsKt.getDEFAULT_NULL();
      Boolean randomizationEnabled = asCoachingSession.getRandomizationEnabled();
      boolean isRandomized = randomizationEnabled != null ? randomizationEnabled.booleanValue() : false;
      PassingCutoff passingCutoff = (PassingCutoff) (Object) UtilsKt.getDEFAULT_NULL();
      EntityVersionDataGQL.CertificateExpiryPeriodValue1 expiryPeriodValue = asCoachingSession.getCertificateExpiryPeriodValue();
      EntityVersionDataGQL.Expiry2 valueExpiry;
      Integer value;
      int expiryValue;
      if(expiryPeriodValue != null && (valueExpiry = expiryPeriodValue.getExpiry()) != null
            && (value = valueExpiry.getValue()) != null) {
         expiryValue = value;
      } else {
         expiryValue = 0;
      }
      // Same argument layout as the other helpers; only the completion criteria, expiry fields and
      // playable object id come from the coaching payload.
      return new EntityVersionData(moduleId, version, entityType, false, certificate, isRandomized, 0, 0, WrongPenaltyType.NONE, 0, 0, 0L, false, 0, completionCriteria, passingCutoff, DisplayTopMissionsType.NONE, expiryValue, expiryUnit, asCoachingSession.getPlayableObjectId(), 0, 0);
   }

   /**
    * Chooses the helper by the fragment's top-level module type. A null type throws
    * NullPointerException at the switch, because switching on an enum dereferences it.
    */
   public static final EntityVersionData toDBO(EntityVersionDataGQL $this$toDBO) {
      Intrinsics.checkParameterIsNotNull($this$toDBO, "$this$toDBO");
      ModuleType moduleType = $this$toDBO.getType();
      EntityVersionData data;
      switch(moduleType) {
      case VOICE_OVER_PPT_COACHING:
      case VIDEO_PITCH_COACHING:
      case TASK_EVALUATION_COACHING:
      case SCREEN_CAPTURE_COACHING:
         // Voice-over slides, video pitch, task evaluation and screen capture all carry their data
         // in the mission sub-object.
         data = populateMissionEV($this$toDBO);
         break;
      case ONE_TO_ONE_COACHING:
         data = populateCoachingEV($this$toDBO);
         break;
      case PERFORMANCE_EVALUATION_COACHING:
      case COMPETENCY_ASSESSMENT:
         data = populateCompetencyEV($this$toDBO);
         break;
      default:
         // Any other module type maps to null. Callers must handle that, and
         // toEntityVersionDataDBO drops such entries.
         data = null;
         break;
      }

      return data;
   }

   /**
    * Skips a review when it, its module, the module's fragments or the fragment itself is null.
    * The result can be shorter than the input, and an empty input gives an empty list.
    */
   public static final List<EntityVersionData> toEntityVersionDataDBO(List<ListReviewQuery.Review> $this$toEntityVersionDataDBO) {
      Intrinsics.checkParameterIsNotNull($this$toEntityVersionDataDBO, "$this$toEntityVersionDataDBO");
      List<EntityVersionData> list = new ArrayList<>();
      // Mapped items are gathered here first and then copied into list in one step, which keeps
      // the review order.
      Collection<EntityVersionData> mapped = new ArrayList<>();

      for(ListReviewQuery.Review review : $this$toEntityVersionDataDBO) {
         EntityVersionData item = null;
         if(review != null) {
            ListReviewQuery.Module module = review.getModule();
            if(module != null) {
               ListReviewQuery.Module.Fragments fragments = module.getFragments();
               if(fragments != null) {
                  EntityVersionDataGQL it = fragments.getEntityVersionDataGQL();
                  if(it != null) {
                     // A helper's IllegalStateException is not caught, so one malformed fragment
                     // aborts the whole conversion.
                     item = toDBO(it);
                  }
               }
            }
         }

         // For example, a list holding a mission review, a null review and a review of an unlisted
         // module type yields one element.
         if(item != null) {
            mapped.add(item);
         }
      }

      list.addAll(mapped);
      return list;
   }
}
