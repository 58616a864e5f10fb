/*
 * Three plain constants, declared without data or lookup methods.
 */
package com.caltavik.felix.beans.enums;

public enum LearnerState {
    COMPLETED,
    DRAFTING,
    LEARNER_IN_PROGRESS
}
