/*
 * Two start pages, read from JSON as the strings Home and Series.
 */
package com.caltavik.android.beans.responses.login;

import com.google.gson.annotations.SerializedName;

public enum DefaultPage {
    @SerializedName("Home")
    HOME,
    @SerializedName("Series")
    SERIES
}
