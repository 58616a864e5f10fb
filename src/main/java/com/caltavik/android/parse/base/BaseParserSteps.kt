package com.caltavik.android.parse.base

import com.caltavik.android.exception.NullClassException
import com.google.gson.JsonObject
import io.reactivex.CompletableEmitter

/**
 * The three steps of [BaseParser] that its parsers supply as extension members (a Kotlin extension
 * member can only override a Kotlin declaration). Java parsers override them with the receiver as
 * the first parameter.
 */
abstract class BaseParserSteps {

    /** Objects parsed from the handled keys (the receiver) of the given JSON. */
    abstract fun List<String>.getPOJOS(jsonObject: JsonObject): List<*>?

    /** The objects to write, from the partition of the stored and requested ids (the receiver). */
    @Throws(NullClassException::class)
    abstract fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<*>?

    /** Writes the objects (the receiver); must signal completion or error on the emitter. */
    abstract fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter)
}
