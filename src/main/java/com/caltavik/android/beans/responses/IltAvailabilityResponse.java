/*
 * Gson-mapped reply holding one flag, read from the "checkinAvailable" key, that tells whether
 * check-in is available. A missing key leaves the flag at its default of false.
 */
package com.caltavik.android.beans.responses;

import com.google.gson.annotations.SerializedName;

public final class IltAvailabilityResponse {

    @SerializedName(value = "checkinAvailable")
    private boolean isCheckInAvailable;

    public final boolean isCheckInAvailable() {
        return this.isCheckInAvailable;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IltAvailabilityResponse)) {
            return false;
        }
        IltAvailabilityResponse iltAvailabilityResponse = (IltAvailabilityResponse) other;
        return this.isCheckInAvailable == iltAvailabilityResponse.isCheckInAvailable;
    }

    /**
     * Returns 1 when the flag is true and 0 when it is false, so instances that equals treats as
     * equal always hash alike.
     */
    public int hashCode() {
        boolean checkInAvailable = this.isCheckInAvailable;
        return checkInAvailable ? 1 : (checkInAvailable ? 1 : 0);
    }

    public String toString() {
        return "IltAvailabilityResponse(isCheckInAvailable=" + this.isCheckInAvailable + ")";
    }
}
