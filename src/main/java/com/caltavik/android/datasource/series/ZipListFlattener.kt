/*
 * Concatenates zip results in array order, casting each element to a List, so a non-list element
 * throws ClassCastException.
 */
package com.caltavik.android.datasource.series

import java.util.ArrayList

import io.reactivex.functions.Function

class ZipListFlattener<T> : Function<Array<Any>, List<T>> {
    override fun apply(t: Array<Any>): List<T> {
        return t.toList().flatMapTo(ArrayList()) { it as List<T> }
    }
}
