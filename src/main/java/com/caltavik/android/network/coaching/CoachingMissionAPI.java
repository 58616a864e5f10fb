package com.caltavik.android.network.coaching;

import com.caltavik.android.api.coaching.CoachingApi;

/**
 * The coaching mission calls: the same endpoints as {@link CoachingApi}, under the name that
 * ApiModule provides them by.
 */
public interface CoachingMissionAPI extends CoachingApi {
}
