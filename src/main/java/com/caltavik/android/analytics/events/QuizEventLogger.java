/*
 * Builds flat string maps that describe a quiz learning object and the module around it, and hands
 * them to Analytics.track under one of four event names. Each public log method picks a quiz name
 * and attempt count, then calls buildLearningObjectParams. That method reads the detail object and
 * the player holder's current entity without failing on nulls, defaulting missing values to "",
 * and passes everything to buildQuizParams. buildQuizParams adds the quiz keys on top of the five
 * module keys from buildModuleParams. The class keeps no state apart from its singleton.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.Analytics;
import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;

import java.util.HashMap;

public final class QuizEventLogger {

    /**
     * Sole instance, since the constructor is private; the static logQuizViewed also works through
     * it.
     */
    public static final QuizEventLogger INSTANCE = new QuizEventLogger();

    private QuizEventLogger() {
    }

    /**
     * Puts exactly five keys; the values come straight from the caller, which here never passes
     * null.
     */
    private final HashMap<String, String> buildModuleParams(String moduleType, String moduleId,
                                                            String moduleName, String seriesId,
                                                            String seriesName) {
        HashMap<String, String> moduleParams = new HashMap<>();
        moduleParams.put("module_type", moduleType);
        moduleParams.put("module_id", moduleId);
        moduleParams.put("module_name", moduleName);
        moduleParams.put("series_id", seriesId);
        moduleParams.put("series_name", seriesName);
        return moduleParams;
    }

    private final HashMap<String, String> buildQuizParams(final String quizType,
                                                          final String visitType,
                                                          final String referrer,
                                                          final String hintProvide,
                                                          final String noOfAttempts,
                                                          final String quizId,
                                                          final String quizName,
                                                          final String moduleType,
                                                          final String moduleId,
                                                          final String moduleName,
                                                          final String seriesId,
                                                          final String seriesName) {
        // Starts from the module map so module and quiz keys end up in one map, twelve keys in
        // total, none of them shared between the two sets.
        HashMap<String, String> quizParams = buildModuleParams(moduleType, moduleId,
                moduleName, seriesId, seriesName);
        quizParams.put("quiz_type", quizType);
        quizParams.put("visit_type", visitType);
        quizParams.put("referrer", referrer);
        quizParams.put("hint_provide", hintProvide);
        quizParams.put("no_of_attempts", noOfAttempts);
        quizParams.put("quiz_id", quizId);
        quizParams.put("quiz_name", quizName);
        return quizParams;
    }

    public final void logQuizCompleted(ContentPlayerDataHolder contentPlayerDataHolder, LearningObjectDetailVo learningObjectDetailVo) {
        // Uses the object's title, or "" when the object or its title is null.
        String quizName = learningObjectDetailVo != null && learningObjectDetailVo.getTitle() != null ? learningObjectDetailVo.getTitle() : "";
        // The completed, hint and skip events always report no_of_attempts as "0".
        HashMap<String, String> params = buildLearningObjectParams(learningObjectDetailVo,"0",quizName, contentPlayerDataHolder);
        track(new AnalyticsEvent("module_content_quiz_completed", params));
    }

    public final void logQuizHintClicked(ContentPlayerDataHolder contentPlayerDataHolder, LearningObjectDetailVo learningObjectDetailVo) {
        String quizName = learningObjectDetailVo != null && learningObjectDetailVo.getTitle() != null ? learningObjectDetailVo.getTitle() : "";
        HashMap<String, String> params = buildLearningObjectParams(learningObjectDetailVo,"0",quizName, contentPlayerDataHolder);
        track(new AnalyticsEvent("module_content_quiz_hint_clicked", params));
    }

    public final void logQuizSkipClicked(ContentPlayerDataHolder contentPlayerDataHolder, LearningObjectDetailVo learningObjectDetailVo) {
        String quizName = learningObjectDetailVo != null && learningObjectDetailVo.getTitle() != null ? learningObjectDetailVo.getTitle() : "";
        HashMap<String, String> params = buildLearningObjectParams(learningObjectDetailVo,"0",quizName, contentPlayerDataHolder);
        track(new AnalyticsEvent("module_content_quiz_skip_clicked", params));
    }

    /**
     * Unlike the instance methods, the caller supplies both the attempt count and the quiz name,
     * and they are forwarded unchanged.
     */
    public static void logQuizViewed(ContentPlayerDataHolder contentPlayerDataHolder, LearningObjectDetailVo learningObjectDetailVo, String noOfAttempts,
                                    String quizName) {
        HashMap<String, String> params = INSTANCE.buildLearningObjectParams(learningObjectDetailVo,noOfAttempts,quizName, contentPlayerDataHolder);
        INSTANCE.track(new AnalyticsEvent("module_question_viewed", params));
    }

    private final HashMap<String, String> buildLearningObjectParams(LearningObjectDetailVo learningObjectDetailVo,String noOfAttempts, String quizName, ContentPlayerDataHolder contentPlayerDataHolder) {
        // Maps the learning state to a visit type: NOT_STARTED gives "start", IN_PROGRESS gives
        // "resume" and COMPLETED gives "review"; any other state, or a null object, leaves "".
        String visitType = "";
        if (learningObjectDetailVo != null && learningObjectDetailVo.getState() == LearningObjectState.NOT_STARTED) {
            visitType = "start";
        } else if (learningObjectDetailVo != null && learningObjectDetailVo.getState() == LearningObjectState.IN_PROGRESS) {
            visitType = "resume";
        } else if (learningObjectDetailVo != null && learningObjectDetailVo.getState() == LearningObjectState.COMPLETED) {
            visitType = "review";
        }

        // Only learning content reports its subtype; everything else reports its type
        String quizType = learningObjectDetailVo != null && learningObjectDetailVo.getContentSubtype() != null ? learningObjectDetailVo.getContentSubtype().name() : "";
        // Example: learning content with subtype S reports "S", learning content without a subtype
        // reports "", any other type reports its type name, and a null object or a null type
        // reports NONE.
        if (learningObjectDetailVo == null || learningObjectDetailVo.getType() != LearningObjectType.LO_LEARNING_CONTENT) {
            quizType = learningObjectDetailVo != null && learningObjectDetailVo.getType() != null ? learningObjectDetailVo.getType().name() != null ? learningObjectDetailVo.getType().name() : LearningObjectType.NONE.name() : LearningObjectType.NONE.name();
        }

        // The referrer is always sent as an empty value.
        String referrer = "";
        CharSequence hintText = learningObjectDetailVo != null ? learningObjectDetailVo.getHintText() : null;
        // hint_provide is "Yes" only when the hint text has at least one character; null or empty
        // text gives "No".
        boolean hintEmpty = hintText == null || hintText.length() == 0;
        String hintProvidedStr = hintEmpty ? "No" : "Yes";
        String quizId = learningObjectDetailVo != null && learningObjectDetailVo.getId() != null ? learningObjectDetailVo.getId() : "";
        // This and the next four fields come from the current player data's entity; a null
        // anywhere along holder, player data, entity or field gives "".
        String moduleType = contentPlayerDataHolder != null && contentPlayerDataHolder.getCurrentPlayerData() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getEntityType() != null ? contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getEntityType().name() : "";
        String moduleId = contentPlayerDataHolder != null && contentPlayerDataHolder.getCurrentPlayerData() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getId() != null ? contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getId() : "";
        String moduleName = contentPlayerDataHolder != null && contentPlayerDataHolder.getCurrentPlayerData() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getTitle() != null ? contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getTitle() : "";
        String seriesId = contentPlayerDataHolder != null && contentPlayerDataHolder.getCurrentPlayerData() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getSeriesId() != null ? contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getSeriesId() : "";
        String seriesName = contentPlayerDataHolder != null && contentPlayerDataHolder.getCurrentPlayerData() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo() != null && contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getSeriesName() != null ? contentPlayerDataHolder.getCurrentPlayerData().getEntityVo().getSeriesName() : "";
        return buildQuizParams(quizType, visitType, referrer, hintProvidedStr, noOfAttempts, quizId, quizName,
                moduleType, moduleId, moduleName, seriesId, seriesName);
    }

    /**
     * Every event from this class goes through the static Analytics.track.
     */
    private final void track(AnalyticsEvent event) {
        Analytics.track(event);
    }

}
