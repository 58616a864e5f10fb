/*
 * Gson-mapped step in a feedback schedule, pairing an order with an interval. It provides value
 * equality on both numbers.
 */
package com.caltavik.android.feedback;

import com.google.gson.annotations.SerializedName;

public final class Frequency {
    @SerializedName("interval")
    private int interval;
    @SerializedName("order")
    private int order;

    public final int getInterval() {
        return this.interval;
    }

    public final int getOrder() {
        return this.order;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Frequency) {
                Frequency frequency = (Frequency) other;
                if (this.order == frequency.order && this.interval == frequency.interval) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, order 1 and interval 7 hash to 1*31 + 7 = 38. Swapping the values to order
        // 7 and interval 1 gives 218, so the order of the fields matters.
        return (this.order * 31) + this.interval;
    }

    @Override
    public String toString() {
        return "Frequency(order=" + this.order + ", interval=" + this.interval + ')';
    }
}
