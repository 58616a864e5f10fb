/*
 * Names the three tab filters offered by the assessment drawer.
 */
package com.caltavik.android.modules.vos;

public enum AssessmentDrawerTabType {
    ALL,
    VISIT_LATER,
    UN_ATTEMPTED
}
