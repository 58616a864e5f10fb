/*
 * Holds the fixed definition of a learner activity: its id, desc and name, a staticVersion, an int
 * type, an updatedAt value, a target length and range, three optional comparison switches, and the
 * keyword and avoided-word settings. Only id is null-checked; every other reference field may be
 * null. Equality, hashing and toString cover all thirteen fields. They reach into TargetRange,
 * KeywordsToInclude and WordsToAvoid through those classes' own value-based equals and hashCode,
 * so two definitions built from equal parts are equal.
 */
package com.caltavik.android.database.entities.coaching.activities;

import kotlin.jvm.internal.Intrinsics;

public final class LearnerActivityStatic {
   private final String id;
   private final String desc;
   private final String name;
   private final int staticVersion;
   private final int type;
   private final int updatedAt;
   private final int targetLength;
   /**
    * May be null, in which case equality needs the other side's range to be null too.
    */
   private final TargetRange targetRange;
   /**
    * These three switches are nullable Booleans, so null, false and true are three distinct states
    * for equals and hashCode.
    */
   private final Boolean compareSubmissionLength;
   private final Boolean compareSpeechPace;
   private final Boolean compareFillerWords;
   private final KeywordsToInclude keywordsToInclude;
   private final WordsToAvoid wordsToAvoid;

   public LearnerActivityStatic(String id, String desc, String name, int staticVersion, int type, int updatedAt, int targetLength, TargetRange targetRange, Boolean compareSubmissionLength, Boolean compareSpeechPace, Boolean compareFillerWords, KeywordsToInclude keywordsToInclude, WordsToAvoid wordsToAvoid) {
      // A null id fails here, while desc, name and the nested settings are stored without a check.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.desc = desc;
      this.name = name;
      this.staticVersion = staticVersion;
      this.type = type;
      this.updatedAt = updatedAt;
      this.targetLength = targetLength;
      this.targetRange = targetRange;
      this.compareSubmissionLength = compareSubmissionLength;
      this.compareSpeechPace = compareSpeechPace;
      this.compareFillerWords = compareFillerWords;
      this.keywordsToInclude = keywordsToInclude;
      this.wordsToAvoid = wordsToAvoid;
   }

   /**
    * Fields compare in declaration order and the chain stops at the first mismatch; nested objects
    * use their own equals.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LearnerActivityStatic) {
            LearnerActivityStatic activityStatic = (LearnerActivityStatic)other;
            if (Intrinsics.areEqual(this.id, activityStatic.id) && Intrinsics.areEqual(this.desc, activityStatic.desc) && Intrinsics.areEqual(this.name, activityStatic.name) && this.staticVersion == activityStatic.staticVersion && this.type == activityStatic.type && this.updatedAt == activityStatic.updatedAt && this.targetLength == activityStatic.targetLength && Intrinsics.areEqual(this.targetRange, activityStatic.targetRange) && Intrinsics.areEqual(this.compareSubmissionLength, activityStatic.compareSubmissionLength) && Intrinsics.areEqual(this.compareSpeechPace, activityStatic.compareSpeechPace) && Intrinsics.areEqual(this.compareFillerWords, activityStatic.compareFillerWords) && Intrinsics.areEqual(this.keywordsToInclude, activityStatic.keywordsToInclude) && Intrinsics.areEqual(this.wordsToAvoid, activityStatic.wordsToAvoid)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final Boolean getCompareFillerWords() {
      return this.compareFillerWords;
   }

   public final Boolean getCompareSpeechPace() {
      return this.compareSpeechPace;
   }

   public final Boolean getCompareSubmissionLength() {
      return this.compareSubmissionLength;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final String getId() {
      return this.id;
   }

   public final KeywordsToInclude getKeywordsToInclude() {
      return this.keywordsToInclude;
   }

   public final String getName() {
      return this.name;
   }

   public final int getStaticVersion() {
      return this.staticVersion;
   }

   public final int getTargetLength() {
      return this.targetLength;
   }

   public final TargetRange getTargetRange() {
      return this.targetRange;
   }

   public final int getType() {
      return this.type;
   }

   public final int getUpdatedAt() {
      return this.updatedAt;
   }

   public final WordsToAvoid getWordsToAvoid() {
      return this.wordsToAvoid;
   }

   /**
    * Uses the 31-multiplier scheme over all thirteen fields in declaration order, with null parts
    * counting as 0. The locals are reused. Once the seven leading fields are folded into result,
    * partHash becomes the running total and fieldHash holds each next field's hash.
    */
   public int hashCode() {
      String text = this.id;
      int lastHash = 0;
      int result;
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      text = this.desc;
      int partHash;
      if (text != null) {
         partHash = text.hashCode();
      } else {
         partHash = 0;
      }

      text = this.name;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      // Folds desc, name and the four ints onto the id hash, then multiplies by 31 once more so
      // the range hash can be added next.
      result = ((((((result * 31 + partHash) * 31 + fieldHash) * 31 + this.staticVersion) * 31 + this.type) * 31 + this.updatedAt) * 31 + this.targetLength) * 31;
      TargetRange range = this.targetRange;
      if (range != null) {
         partHash = range.hashCode();
      } else {
         partHash = 0;
      }

      // From here each step is total = (total + next hash) * 31. The last step adds wordsToAvoid's
      // hash with no further multiply.
      partHash = (result + partHash) * 31;
      Boolean flag = this.compareSubmissionLength;
      if (flag != null) {
         fieldHash = flag.hashCode();
      } else {
         fieldHash = 0;
      }

      partHash = (partHash + fieldHash) * 31;
      flag = this.compareSpeechPace;
      if (flag != null) {
         fieldHash = flag.hashCode();
      } else {
         fieldHash = 0;
      }

      partHash = (partHash + fieldHash) * 31;
      flag = this.compareFillerWords;
      if (flag != null) {
         fieldHash = flag.hashCode();
      } else {
         fieldHash = 0;
      }

      partHash = (partHash + fieldHash) * 31;
      KeywordsToInclude keywords = this.keywordsToInclude;
      if (keywords != null) {
         fieldHash = keywords.hashCode();
      } else {
         fieldHash = 0;
      }

      partHash = (partHash + fieldHash) * 31;
      WordsToAvoid avoid = this.wordsToAvoid;
      if (avoid != null) {
         lastHash = avoid.hashCode();
      }

      return partHash + lastHash;
   }

   public String toString() {
      return "LearnerActivityStatic(id=" + this.id + ", desc=" + this.desc + ", name=" + this.name + ", staticVersion=" + this.staticVersion + ", type=" + this.type + ", updatedAt=" + this.updatedAt + ", targetLength=" + this.targetLength + ", targetRange=" + this.targetRange + ", compareSubmissionLength=" + this.compareSubmissionLength + ", compareSpeechPace=" + this.compareSpeechPace + ", compareFillerWords=" + this.compareFillerWords + ", keywordsToInclude=" + this.keywordsToInclude + ", wordsToAvoid=" + this.wordsToAvoid + ")";
   }
}
