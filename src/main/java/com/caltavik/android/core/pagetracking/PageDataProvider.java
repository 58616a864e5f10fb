package com.caltavik.android.core.pagetracking;

import java.util.Map;

/**
 * Page Data provider, used to provide screen details, to the tracker
 */
public interface PageDataProvider {

    /**
     * Page name
     */
    String getPageName();

    /**
     * Extra details from your screen to be tracked
     */
    Map<String, String> getValues();
}
