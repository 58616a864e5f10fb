/*
 * Holds shared string constants: camelCase keys for entity, game, learner, node, session and
 * version values, and upper-case type names for evaluation parameters, forms, sections and
 * one-to-one activities. Nothing here computes anything, and callers read these as fixed strings.
 */
package com.caltavik.felix;

public final class ConstantsKt {
    public static final String DOMAIN = "app.service.example";
    public static final String ENTITY_TYPE = "entityType";
    /**
     * Each constant whose value is upper-case holds a value spelled exactly like its own name.
     */
    public static final String EVAL_PARAM_MCQ = "EVAL_PARAM_MCQ";
    public static final String EVAL_PARAM_MCQ_MS = "EVAL_PARAM_MCQ_MS";
    public static final String EVAL_PARAM_RATING = "EVAL_PARAM_RATING";
    public static final String EVAL_PARAM_TEXT = "EVAL_PARAM_TEXT";
    public static final String FORM = "FORM";
    public static final String FORM_COLLECTION = "FORM_COLLECTION";
    public static final String GAME_ID = "gameId";
    public static final String KEY_COOKIE = "cookie";
    public static final String KEY_MULTI_REGION = "mtr";
    public static final String LEARNER_ID = "learnerId";
    public static final String NODE_ID = "nodeId";
    public static final String ONE_TO_ONE_ACTIVITY = "ONE_TO_ONE_ACTIVITY";
    public static final String SECTION = "SECTION";
    public static final String SESSION_NO = "sessionNo";
    public static final String VERSION = "version";
}
