/*
 * Navigator type for the coaching form, adding nothing beyond RouteNavigator.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.navigation.RouteNavigator;

public interface CoachingFormNavigator extends RouteNavigator {
}
