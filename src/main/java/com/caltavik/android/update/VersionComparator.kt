/*
 * Sorts update responses by descending major version, passing right before left to compareValues.
 */
package com.caltavik.android.update

import java.util.Comparator

class VersionComparator<T>: Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues((right as UpdateApiResponse).getMajorVersion(), (left as UpdateApiResponse).getMajorVersion())
    }

}
