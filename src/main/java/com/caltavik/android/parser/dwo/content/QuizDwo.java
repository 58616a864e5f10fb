/*
 * Holds one quiz question parsed from JSON and turns it into a Quiz entity through getQuiz. Its
 * nullable fields cover the question text, wrong-attempt and lifeline limits, hint, answer
 * options, exact and variant answers, shuffle order and map positions. The caller supplies the
 * option ids to getQuiz, because options, images and trueFalseObjects are not passed to the Quiz
 * constructor and stay reachable only through their getters. equals, hashCode and toString cover
 * all twenty fields. A second constructor lets callers null out chosen parameters by bit mask.
 */
package com.caltavik.android.parser.dwo.content;

import com.google.gson.annotations.SerializedName;
import com.caltavik.android.database.entities.content.quiz.MapPosition;
import com.caltavik.android.database.entities.content.quiz.Options;
import com.caltavik.android.database.entities.content.quiz.Quiz;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizDwo {
    /**
     * Every field here is a reference type that may be null, and nothing in this class checks for
     * missing values.
     */
    private String id;
    private List<Options> images;
    private List<Options> options;

    /**
     * Gson fills this field from the JSON key "positions", not "mapPositions".
     */
    @SerializedName("positions")
    private List<MapPosition> mapPositions;

    private List<Options> trueFalseObjects;

    private String quesText;
    private Integer numWrong;
    private Integer numLifelines;
    private Boolean editedMaxWrong;
    private String textHint;
    private Integer defaultMaxWrong;
    private String exactAnswer;
    private Boolean isIncludeVariant;
    private List<String> variantAnswers;
    private Integer accuracy;
    private String answer;
    private Integer wrongAttemptPenalty;
    private List<Integer> shuffleList;
    private Integer mapHeight;
    private Integer mapWidth;

    /**
     * Stores each argument as given, with no null checks and no copies, so the lists stay shared
     * with whoever passed them.
     */
    public QuizDwo(String id, String quesText, Integer numWrong, Integer numLifelines, Boolean editedMaxWrong, String textHint, List<Options> options, List<Options> images, Integer defaultMaxWrong, List<Options> trueFalseObjects, String exactAnswer, Boolean isIncludeVariant, List<String> variantAnswers, Integer accuracy, String answer, Integer wrongAttemptPenalty, List<Integer> shuffleList, List<MapPosition> mapPositions, Integer mapHeight, Integer mapWidth) {
        this.id = id;
        this.quesText = quesText;
        this.numWrong = numWrong;
        this.numLifelines = numLifelines;
        this.editedMaxWrong = editedMaxWrong;
        this.textHint = textHint;
        this.options = options;
        this.images = images;
        this.defaultMaxWrong = defaultMaxWrong;
        this.trueFalseObjects = trueFalseObjects;
        this.exactAnswer = exactAnswer;
        this.isIncludeVariant = isIncludeVariant;
        this.variantAnswers = variantAnswers;
        this.accuracy = accuracy;
        this.answer = answer;
        this.wrongAttemptPenalty = wrongAttemptPenalty;
        this.shuffleList = shuffleList;
        this.mapPositions = mapPositions;
        this.mapHeight = mapHeight;
        this.mapWidth = mapWidth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizDwo)) {
            return false;
        }
        QuizDwo quizDwo = (QuizDwo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Lists
        // therefore match element by element in order, and a null field matches only another null
        // field.
        return Intrinsics.areEqual(this.id, quizDwo.id) && Intrinsics.areEqual(this.quesText, quizDwo.quesText) && Intrinsics.areEqual(this.numWrong, quizDwo.numWrong) && Intrinsics.areEqual(this.numLifelines, quizDwo.numLifelines) && Intrinsics.areEqual(this.editedMaxWrong, quizDwo.editedMaxWrong) && Intrinsics.areEqual(this.textHint, quizDwo.textHint) && Intrinsics.areEqual(this.options, quizDwo.options) && Intrinsics.areEqual(this.images, quizDwo.images) && Intrinsics.areEqual(this.defaultMaxWrong, quizDwo.defaultMaxWrong) && Intrinsics.areEqual(this.trueFalseObjects, quizDwo.trueFalseObjects) && Intrinsics.areEqual(this.exactAnswer, quizDwo.exactAnswer) && Intrinsics.areEqual(this.isIncludeVariant, quizDwo.isIncludeVariant) && Intrinsics.areEqual(this.variantAnswers, quizDwo.variantAnswers) && Intrinsics.areEqual(this.accuracy, quizDwo.accuracy) && Intrinsics.areEqual(this.answer, quizDwo.answer) && Intrinsics.areEqual(this.wrongAttemptPenalty, quizDwo.wrongAttemptPenalty) && Intrinsics.areEqual(this.shuffleList, quizDwo.shuffleList) && Intrinsics.areEqual(this.mapPositions, quizDwo.mapPositions) && Intrinsics.areEqual(this.mapHeight, quizDwo.mapHeight) && Intrinsics.areEqual(this.mapWidth, quizDwo.mapWidth);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the held list itself, so changes made through it show in this object, its equals and
     * its hash.
     */
    public final List<Options> getImages() {
        return this.images;
    }

    public final List<Options> getOptions() {
        return this.options;
    }

    /**
     * Builds a Quiz from the scalar fields, the caller's optionIds and the map positions
     * renumbered by list index. defaultMaxWrong is not read here.
     */
    public final Quiz getQuiz(List<Integer> optionIds) {
        String id = this.id;
        String quesText = this.quesText;
        Integer numWrong = this.numWrong;
        Integer numLifelines = this.numLifelines;
        Boolean editedMaxWrong = this.editedMaxWrong;
        String textHint = this.textHint;
        String answer = this.answer;
        String exactAnswer = this.exactAnswer;
        Boolean isIncludeVariant = this.isIncludeVariant;
        List<String> variantAnswers = this.variantAnswers;
        Integer accuracy = this.accuracy;
        Integer wrongAttemptPenalty = this.wrongAttemptPenalty;
        List<Integer> shuffleList = this.shuffleList;
        List<MapPosition> mapPositions = this.mapPositions;
        // Stays null when mapPositions is null, so the Quiz then gets null, while an empty list
        // yields an empty list.
        ArrayList orderedPositions = null;
        if (mapPositions != null) {
            // each position gets its list index as its order
            ArrayList indexedPositions = new ArrayList(CollectionsKt.collectionSizeOrDefault(mapPositions, 10));
            int index = 0;
            for (Object item : mapPositions) {
                int nextIndex = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE elements, where
                // throwIndexOverflow raises an exception, so the following throw null is never
                // reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MapPosition mapPosition = (MapPosition) item;
                // This changes the MapPosition objects this QuizDwo still holds, so they keep the
                // new order after the call. With three positions the orders become 0, 1 and 2 in
                // list order, whatever order they carried before.
                mapPosition.setOrder(index);
                indexedPositions.add(mapPosition);
                index = nextIndex;
            }
            orderedPositions = indexedPositions;
        }
        // The list passed on holds the same MapPosition objects that were just renumbered, not
        // copies, and mapHeight and mapWidth are read straight from the fields.
        return new Quiz(id, optionIds, quesText, numWrong, numLifelines, editedMaxWrong, textHint, null, exactAnswer, isIncludeVariant, variantAnswers, accuracy, answer, wrongAttemptPenalty, shuffleList, orderedPositions, this.mapHeight, this.mapWidth, 128, null);
    }

    public final List<Options> getTrueFalseObjects() {
        return this.trueFalseObjects;
    }

    @Override
    public int hashCode() {
        // Folds every field in the same order as equals, multiplying by 31 at each step and adding
        // 0 for a null field, so equal objects hash equally. int overflow simply wraps around.
        int hashCode = (((((((((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.quesText == null ? 0 : this.quesText.hashCode())) * 31) + (this.numWrong == null ? 0 : this.numWrong.hashCode())) * 31) + (this.numLifelines == null ? 0 : this.numLifelines.hashCode())) * 31) + (this.editedMaxWrong == null ? 0 : this.editedMaxWrong.hashCode())) * 31;
        String textHint = this.textHint;
        int mapWidthHash = 0;
        int hashCode2 = (((hashCode + (textHint == null ? 0 : textHint.hashCode())) * 31) + (this.options == null ? 0 : this.options.hashCode())) * 31;
        List<Options> images = this.images;
        int hashCode3 = (((((hashCode2 + (images == null ? 0 : images.hashCode())) * 31) + (this.defaultMaxWrong == null ? 0 : this.defaultMaxWrong.hashCode())) * 31) + (this.trueFalseObjects == null ? 0 : this.trueFalseObjects.hashCode())) * 31;
        String exactAnswer = this.exactAnswer;
        int hashCode4 = (((hashCode3 + (exactAnswer == null ? 0 : exactAnswer.hashCode())) * 31) + (this.isIncludeVariant == null ? 0 : this.isIncludeVariant.hashCode())) * 31;
        List<String> variantAnswers = this.variantAnswers;
        int hashCode5 = (((((hashCode4 + (variantAnswers == null ? 0 : variantAnswers.hashCode())) * 31) + (this.accuracy == null ? 0 : this.accuracy.hashCode())) * 31) + (this.answer == null ? 0 : this.answer.hashCode())) * 31;
        Integer wrongAttemptPenalty = this.wrongAttemptPenalty;
        int hashCode6 = (hashCode5 + (wrongAttemptPenalty == null ? 0 : wrongAttemptPenalty.hashCode())) * 31;
        List<Integer> shuffleList = this.shuffleList;
        int hashCode7 = (hashCode6 + (shuffleList == null ? 0 : shuffleList.hashCode())) * 31;
        List<MapPosition> mapPositions = this.mapPositions;
        int hashCode8 = (((hashCode7 + (mapPositions == null ? 0 : mapPositions.hashCode())) * 31) + (this.mapHeight == null ? 0 : this.mapHeight.hashCode())) * 31;
        Integer mapWidth = this.mapWidth;
        if (mapWidth != null) {
            mapWidthHash = mapWidth.hashCode();
        }
        return hashCode8 + mapWidthHash;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order rather than declaration order, and each Options
        // or MapPosition element prints through its own toString.
        return "QuizDwo(id=" + this.id + ", quesText=" + this.quesText + ", numWrong=" + this.numWrong + ", numLifelines=" + this.numLifelines + ", editedMaxWrong=" + this.editedMaxWrong + ", textHint=" + this.textHint + ", options=" + this.options + ", images=" + this.images + ", defaultMaxWrong=" + this.defaultMaxWrong + ", trueFalseObjects=" + this.trueFalseObjects + ", exactAnswer=" + this.exactAnswer + ", isIncludeVariant=" + this.isIncludeVariant + ", variantAnswers=" + this.variantAnswers + ", accuracy=" + this.accuracy + ", answer=" + this.answer + ", wrongAttemptPenalty=" + this.wrongAttemptPenalty + ", shuffleList=" + this.shuffleList + ", mapPositions=" + this.mapPositions + ", mapHeight=" + this.mapHeight + ", mapWidth=" + this.mapWidth + ')';
    }

    // Parameters whose bit is set in mask default to null
    public QuizDwo(String id, String quesText, Integer numWrong, Integer numLifelines, Boolean editedMaxWrong, String textHint, List options, List images, Integer defaultMaxWrong, List trueFalseObjects, String exactAnswer, Boolean isIncludeVariant, List variantAnswers, Integer accuracy, String answer, Integer wrongAttemptPenalty, List shuffleList, List mapPositions, Integer mapHeight, Integer mapWidth, int mask, DefaultConstructorMarker marker) {
        // Bit 2 covers quesText, and each doubling covers the next parameter through accuracy at
        // 8192. Bits 16384 and 32768 are not checked, so answer and wrongAttemptPenalty pass
        // through, then 65536 covers shuffleList and 131072 covers mapPositions. id, mapHeight,
        // mapWidth and marker are never affected. For example, mask 6 nulls quesText and numWrong.
        this(id, (mask & 2) != 0 ? null : quesText, (mask & 4) != 0 ? null : numWrong, (mask & 8) != 0 ? null : numLifelines, (mask & 16) != 0 ? null : editedMaxWrong, (mask & 32) != 0 ? null : textHint, (mask & 64) != 0 ? null : options, (mask & 128) != 0 ? null : images, (mask & 256) != 0 ? null : defaultMaxWrong, (mask & 512) != 0 ? null : trueFalseObjects, (mask & 1024) != 0 ? null : exactAnswer, (mask & 2048) != 0 ? null : isIncludeVariant, (mask & 4096) != 0 ? null : variantAnswers, (mask & 8192) != 0 ? null : accuracy, answer, wrongAttemptPenalty, (mask & 65536) != 0 ? null : shuffleList, (mask & 131072) != 0 ? null : mapPositions, mapHeight, mapWidth);
    }
}
