/*
 * Lists the three kinds of feedback a FeedbackConfig can select.
 */
package com.caltavik.android.feedback;

public enum FeedbackType {
    INTERNAL,
    EXTERNAL,
    /**
     * The no-argument FeedbackConfig uses this value as its default type.
     */
    NONE;
}
