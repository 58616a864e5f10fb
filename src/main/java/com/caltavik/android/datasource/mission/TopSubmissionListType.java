/*
 * Gives Gson the full generic type of a list of TopSubmissionResponse at runtime, through a
 * TypeToken subclass.
 */
package com.caltavik.android.datasource.mission;

import com.google.gson.reflect.TypeToken;
import com.caltavik.android.beans.responses.TopSubmissionResponse;

import java.util.List;

public final class TopSubmissionListType extends TypeToken<List<? extends TopSubmissionResponse>> {
    TopSubmissionListType() {
    }
}
