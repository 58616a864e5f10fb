/*
 * Each public getter passes a RoomSQLiteQuery to a private reader that fetches one parameter array
 * by field name, makes it accessible and casts it to the expected array type, so callers can
 * inspect the values a query carries. The readers keep no state and can be called in any order.
 */
@file:JvmName("BindingArrayReader")

package com.caltavik.android.database

import androidx.room.RoomSQLiteQuery

var enableWrite = false
    private set

fun getIntBindings(query: RoomSQLiteQuery): IntArray {
    return readBindingTypes(query)
}

fun getDoubleBindings(query: RoomSQLiteQuery): DoubleArray {
    return readDoubleBindings(query)
}

fun getLongBindings(query: RoomSQLiteQuery): LongArray {
    return readLongBindings(query)
}

fun getStringBindings(query: RoomSQLiteQuery): Array<String> {
    return readStringBindings(query)
}

// Reads the private binding arrays of a Room query through reflection.
private fun readBindingTypes(query: RoomSQLiteQuery): IntArray {
    // getDeclaredField searches only the query's runtime class, so the field must be declared
    // there; a missing name throws NoSuchFieldException.
    val bindingType = query.javaClass.getDeclaredField("mBindingTypes")
    bindingType.isAccessible = true
    // Reflection hands back the query's own array object, so writing into it changes that query's
    // bindings.
    return bindingType[query] as IntArray
}

private fun readDoubleBindings(query: RoomSQLiteQuery): DoubleArray {
    val bindingType = query.javaClass.getDeclaredField("mDoubleBindings")
    bindingType.isAccessible = true
    return bindingType[query] as DoubleArray
}

private fun readLongBindings(query: RoomSQLiteQuery): LongArray {
    val bindingType = query.javaClass.getDeclaredField("mLongBindings")
    bindingType.isAccessible = true
    return bindingType[query] as LongArray
}

private fun readStringBindings(query: RoomSQLiteQuery): Array<String> {
    val bindingType = query.javaClass.getDeclaredField("mStringBindings")
    bindingType.isAccessible = true
    // The unchecked cast passes at runtime for any object array.
    return bindingType[query] as Array<String>
}
