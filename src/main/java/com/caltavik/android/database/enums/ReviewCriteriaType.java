/*
 * Two plain constants, ANY and ALL, with no codes or lookup attached.
 */
package com.caltavik.android.database.enums;

public enum ReviewCriteriaType {
    ANY,
    ALL;
}
