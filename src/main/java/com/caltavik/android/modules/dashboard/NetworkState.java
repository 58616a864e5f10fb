/*
 * Network display states; SectionSwitchMaps gives case numbers only to ONLINE and OFFLINE.
 */
package com.caltavik.android.modules.dashboard;

public enum NetworkState {
    ONLINE,
    OFFLINE,
    HIDE
}
