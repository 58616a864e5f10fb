/*
 * Two dashboard layouts, OLD and NEW, chosen through DashboardPageSettings.
 */
package com.caltavik.android.beans.responses.login;

public enum DashboardViewType {
    OLD,
    NEW
}
