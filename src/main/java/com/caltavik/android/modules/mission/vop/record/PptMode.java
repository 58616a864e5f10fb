/*
 * Fixed set of four modes, compared by identity like any Java enum constant.
 */
package com.caltavik.android.modules.mission.vop.record;

public enum PptMode {
    ADMIN_PPT,
    USER_PPT,
    SAVE_DRAFT,
    MULTIPLE_DRAFT
}
