package com.caltavik.android.parse.error

/**
 * Thrown when a synced payload cannot be turned into the rows a parser writes.
 */
class ParserException(message: String? = null) : Exception(message)
