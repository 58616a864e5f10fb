/*
 * Two plain constants, ACTIVE and COMPLETED, with no data or parsing.
 */
package com.caltavik.felix.beans.enums;

public enum DashboardType {
    ACTIVE,
    COMPLETED
}
