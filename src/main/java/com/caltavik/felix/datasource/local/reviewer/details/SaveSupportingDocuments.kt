/*
 * Records supporting documents and hands each paired Media to MediaResolver, one pair at a time in
 * list order, within a single database transaction, so a throw from either step rolls back the
 * document inserts.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.media.Media
import com.caltavik.felix.database.media.SupportedDocument
import com.caltavik.felix.datasource.local.resolvers.MediaResolver
import com.caltavik.felix.globalDatabase

internal suspend fun saveSupportingDocuments(
    supportedDocs: List<Pair<SupportedDocument, Media>>
) {
    val database = globalDatabase.get()?.database
    database!!.transaction {
        supportedDocs.forEach { pair ->
            database.mediaQueries.insert(pair.first)
            MediaResolver.INSTANCE.resolve(pair.second)
        }
    }
}
