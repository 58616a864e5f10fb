/*
 * Holds a quiz record: a required id, question text, a list of Integer options, variant answers, a
 * shuffle list, map positions and nullable numeric limits such as wrong-answer counts, lifelines,
 * accuracy, penalty and map size. Only id is required to be non-null. Both constructors end in the
 * main one, which checks id first. equals, hashCode and toString cover all eighteen fields. Lists
 * are compared element by element, and map positions are compared through their own value
 * equality. There are no setters, but lists are stored and returned by reference, so changing a
 * list a caller holds also changes this quiz's equality and hash.
 */
package com.caltavik.android.database.entities.content.quiz;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Quiz {
   private Integer accuracy;
   private String answer;
   private Integer defaultMaxWrong;
   private Boolean editedMaxWrong;
   private String exactAnswer;
   private String id;
   private Boolean isIncludeVariant;
   private Integer mapHeight;
   /**
    * Each MapPosition inside carries a mutable order, and that order feeds this quiz's equals and
    * hashCode through the list.
    */
   private List<MapPosition> mapPositions;
   private Integer mapWidth;
   private Integer numLifelines;
   private Integer numWrong;
   /**
    * Holds Integer values, not Options records, so equality here compares numbers only.
    */
   private List<Integer> options;
   private String quesText;
   private List<Integer> shuffleList;
   private String textHint;
   private List<String> variantAnswers;
   private Integer wrongAttemptPenalty;

   public Quiz(String id, List<Integer> options, String quesText, Integer numWrong, Integer numLifelines, Boolean editedMaxWrong, String textHint, Integer defaultMaxWrong, String exactAnswer, Boolean isIncludeVariant, List<String> variantAnswers, Integer accuracy, String answer, Integer wrongAttemptPenalty, List<Integer> shuffleList, List<MapPosition> mapPositions, Integer mapHeight, Integer mapWidth) {
      // Throws when id is null before any field is assigned, so no quiz is ever built without an
      // id.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.options = options;
      this.quesText = quesText;
      this.numWrong = numWrong;
      this.numLifelines = numLifelines;
      this.editedMaxWrong = editedMaxWrong;
      this.textHint = textHint;
      this.defaultMaxWrong = defaultMaxWrong;
      this.exactAnswer = exactAnswer;
      this.isIncludeVariant = isIncludeVariant;
      this.variantAnswers = variantAnswers;
      this.accuracy = accuracy;
      this.answer = answer;
      this.wrongAttemptPenalty = wrongAttemptPenalty;
      // The three lists are kept as the given references, so later changes by the caller show
      // through getters, equals and hashCode.
      this.shuffleList = shuffleList;
      this.mapPositions = mapPositions;
      this.mapHeight = mapHeight;
      this.mapWidth = mapWidth;
   }

   // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
   public Quiz(String id, List options, String quesText, Integer numWrong, Integer numLifelines, Boolean editedMaxWrong, String textHint, Integer defaultMaxWrong, String exactAnswer, Boolean isIncludeVariant, List variantAnswers, Integer accuracy, String answer, Integer wrongAttemptPenalty, List shuffleList, List mapPositions, Integer mapHeight, Integer mapWidth, int mask, DefaultConstructorMarker marker) {
      // Bits 0x2 through 0x800 null out options through accuracy, and bit 0x8000 nulls out
      // mapPositions. id, answer, wrongAttemptPenalty, shuffleList, mapHeight and mapWidth pass
      // through whatever the mask holds. For example, mask 0x8004 builds a quiz with quesText and
      // mapPositions set to null and every other argument kept. marker is ignored.
      this(id, (mask & 2) != 0 ? null : options, (mask & 4) != 0 ? null : quesText, (mask & 8) != 0 ? null : numWrong, (mask & 0x10) != 0 ? null : numLifelines, (mask & 0x20) != 0 ? null : editedMaxWrong, (mask & 0x40) != 0 ? null : textHint, (mask & 0x80) != 0 ? null : defaultMaxWrong, (mask & 0x100) != 0 ? null : exactAnswer, (mask & 0x200) != 0 ? null : isIncludeVariant, (mask & 0x400) != 0 ? null : variantAnswers, (mask & 0x800) != 0 ? null : accuracy, answer, wrongAttemptPenalty, shuffleList, (mask & 0x8000) != 0 ? null : mapPositions, mapHeight, mapWidth);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Quiz) {
            Quiz quiz = (Quiz)other;
            // Checks all eighteen fields with null-safe equality in declaration-like order and
            // returns false at the first difference. List fields use List.equals, so the same
            // elements in another order make two quizzes unequal.
            if (!Intrinsics.areEqual(this.id, quiz.id) || !Intrinsics.areEqual(this.options, quiz.options) || !Intrinsics.areEqual(this.quesText, quiz.quesText) || !Intrinsics.areEqual(this.numWrong, quiz.numWrong) || !Intrinsics.areEqual(this.numLifelines, quiz.numLifelines) || !Intrinsics.areEqual(this.editedMaxWrong, quiz.editedMaxWrong) || !Intrinsics.areEqual(this.textHint, quiz.textHint) || !Intrinsics.areEqual(this.defaultMaxWrong, quiz.defaultMaxWrong) || !Intrinsics.areEqual(this.exactAnswer, quiz.exactAnswer) || !Intrinsics.areEqual(this.isIncludeVariant, quiz.isIncludeVariant) || !Intrinsics.areEqual(this.variantAnswers, quiz.variantAnswers) || !Intrinsics.areEqual(this.accuracy, quiz.accuracy) || !Intrinsics.areEqual(this.answer, quiz.answer) || !Intrinsics.areEqual(this.wrongAttemptPenalty, quiz.wrongAttemptPenalty) || !Intrinsics.areEqual(this.shuffleList, quiz.shuffleList) || !Intrinsics.areEqual(this.mapPositions, quiz.mapPositions) || !Intrinsics.areEqual(this.mapHeight, quiz.mapHeight) || !Intrinsics.areEqual(this.mapWidth, quiz.mapWidth)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final Integer getAccuracy() {
      return this.accuracy;
   }

   public final String getAnswer() {
      return this.answer;
   }

   public final Integer getDefaultMaxWrong() {
      return this.defaultMaxWrong;
   }

   public final Boolean getEditedMaxWrong() {
      return this.editedMaxWrong;
   }

   public final String getExactAnswer() {
      return this.exactAnswer;
   }

   public final String getId() {
      return this.id;
   }

   public final Integer getMapHeight() {
      return this.mapHeight;
   }

   /**
    * Returns the stored list itself, so changes made through it, including setOrder on an element,
    * alter this quiz's hash while it may sit in a hash set.
    */
   public final List<MapPosition> getMapPositions() {
      return this.mapPositions;
   }

   public final Integer getMapWidth() {
      return this.mapWidth;
   }

   public final Integer getNumLifelines() {
      return this.numLifelines;
   }

   public final Integer getNumWrong() {
      return this.numWrong;
   }

   /**
    * Returns the stored list, not a copy, with the same effect on equality as the other list
    * getters.
    */
   public final List<Integer> getOptions() {
      return this.options;
   }

   public final String getQuesText() {
      return this.quesText;
   }

   public final List<Integer> getShuffleList() {
      return this.shuffleList;
   }

   public final String getTextHint() {
      return this.textHint;
   }

   public final List<String> getVariantAnswers() {
      return this.variantAnswers;
   }

   public final Integer getWrongAttemptPenalty() {
      return this.wrongAttemptPenalty;
   }

   @Override
   public int hashCode() {
      // Stays 0 unless mapWidth is non-null, matching the null-to-0 rule used for every other
      // field below.
      int mapWidthHash = 0;
      String stringField = this.id;
      int idHash;
      // id cannot be null after either constructor, but the null branch still maps a null id to 0
      // like every other field.
      if (stringField != null) {
         idHash = stringField.hashCode();
      } else {
         idHash = 0;
      }

      List listField = this.options;
      int optionsHash;
      if (listField != null) {
         optionsHash = listField.hashCode();
      } else {
         optionsHash = 0;
      }

      stringField = this.quesText;
      int quesTextHash;
      if (stringField != null) {
         quesTextHash = stringField.hashCode();
      } else {
         quesTextHash = 0;
      }

      Integer integerField = this.numWrong;
      int numWrongHash;
      if (integerField != null) {
         numWrongHash = integerField.hashCode();
      } else {
         numWrongHash = 0;
      }

      integerField = this.numLifelines;
      int numLifelinesHash;
      if (integerField != null) {
         numLifelinesHash = integerField.hashCode();
      } else {
         numLifelinesHash = 0;
      }

      Boolean booleanField = this.editedMaxWrong;
      int editedMaxWrongHash;
      if (booleanField != null) {
         editedMaxWrongHash = booleanField.hashCode();
      } else {
         editedMaxWrongHash = 0;
      }

      stringField = this.textHint;
      int textHintHash;
      if (stringField != null) {
         textHintHash = stringField.hashCode();
      } else {
         textHintHash = 0;
      }

      integerField = this.defaultMaxWrong;
      int defaultMaxWrongHash;
      if (integerField != null) {
         defaultMaxWrongHash = integerField.hashCode();
      } else {
         defaultMaxWrongHash = 0;
      }

      stringField = this.exactAnswer;
      int exactAnswerHash;
      if (stringField != null) {
         exactAnswerHash = stringField.hashCode();
      } else {
         exactAnswerHash = 0;
      }

      booleanField = this.isIncludeVariant;
      int includeVariantHash;
      if (booleanField != null) {
         includeVariantHash = booleanField.hashCode();
      } else {
         includeVariantHash = 0;
      }

      listField = this.variantAnswers;
      int variantAnswersHash;
      if (listField != null) {
         variantAnswersHash = listField.hashCode();
      } else {
         variantAnswersHash = 0;
      }

      integerField = this.accuracy;
      int accuracyHash;
      if (integerField != null) {
         accuracyHash = integerField.hashCode();
      } else {
         accuracyHash = 0;
      }

      stringField = this.answer;
      int answerHash;
      if (stringField != null) {
         answerHash = stringField.hashCode();
      } else {
         answerHash = 0;
      }

      integerField = this.wrongAttemptPenalty;
      int penaltyHash;
      if (integerField != null) {
         penaltyHash = integerField.hashCode();
      } else {
         penaltyHash = 0;
      }

      listField = this.shuffleList;
      int shuffleListHash;
      if (listField != null) {
         shuffleListHash = listField.hashCode();
      } else {
         shuffleListHash = 0;
      }

      // Hashing this list calls hashCode on each MapPosition, so the current order values of those
      // positions feed the quiz hash.
      List positionsField = this.mapPositions;
      int mapPositionsHash;
      if (positionsField != null) {
         mapPositionsHash = positionsField.hashCode();
      } else {
         mapPositionsHash = 0;
      }

      integerField = this.mapHeight;
      int mapHeightHash;
      if (integerField != null) {
         mapHeightHash = integerField.hashCode();
      } else {
         mapHeightHash = 0;
      }

      integerField = this.mapWidth;
      if (integerField != null) {
         mapWidthHash = integerField.hashCode();
      }

      // Folds the eighteen field hashes with multiplier 31, in the same order as equals. Example:
      // if every folded hash but the last two is 0, a mapHeight of 2 and a mapWidth of 5 give
      // 2*31+5 = 67. Larger inputs wrap around silently in int arithmetic.
      return ((((((((((((((((idHash * 31 + optionsHash) * 31 + quesTextHash) * 31 + numWrongHash) * 31 + numLifelinesHash) * 31 + editedMaxWrongHash) * 31 + textHintHash) * 31 + defaultMaxWrongHash) * 31 + exactAnswerHash) * 31 + includeVariantHash) * 31 + variantAnswersHash) * 31 + accuracyHash) * 31 + answerHash) * 31 + penaltyHash) * 31 + shuffleListHash) * 31 + mapPositionsHash) * 31 + mapHeightHash) * 31 + mapWidthHash;
   }

   public final Boolean isIncludeVariant() {
      return this.isIncludeVariant;
   }

   @Override
   public String toString() {
      // The list fields print through their own toString, so each MapPosition appears in its
      // MapPosition(...) form within the output.
      StringBuilder builder = new StringBuilder();
      builder.append("Quiz(id=");
      builder.append(this.id);
      builder.append(", options=");
      builder.append(this.options);
      builder.append(", quesText=");
      builder.append(this.quesText);
      builder.append(", numWrong=");
      builder.append(this.numWrong);
      builder.append(", numLifelines=");
      builder.append(this.numLifelines);
      builder.append(", editedMaxWrong=");
      builder.append(this.editedMaxWrong);
      builder.append(", textHint=");
      builder.append(this.textHint);
      builder.append(", defaultMaxWrong=");
      builder.append(this.defaultMaxWrong);
      builder.append(", exactAnswer=");
      builder.append(this.exactAnswer);
      builder.append(", isIncludeVariant=");
      builder.append(this.isIncludeVariant);
      builder.append(", variantAnswers=");
      builder.append(this.variantAnswers);
      builder.append(", accuracy=");
      builder.append(this.accuracy);
      builder.append(", answer=");
      builder.append(this.answer);
      builder.append(", wrongAttemptPenalty=");
      builder.append(this.wrongAttemptPenalty);
      builder.append(", shuffleList=");
      builder.append(this.shuffleList);
      builder.append(", mapPositions=");
      builder.append(this.mapPositions);
      builder.append(", mapHeight=");
      builder.append(this.mapHeight);
      builder.append(", mapWidth=");
      builder.append(this.mapWidth);
      builder.append(")");
      return builder.toString();
   }
}
