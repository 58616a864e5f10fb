/*
 * Two penalty kinds, NUMBER or NONE, as plain constants with no lookup.
 */
package com.caltavik.felix.beans.enums;

public enum WrongPenaltyType {
    NUMBER,
    NONE
}
