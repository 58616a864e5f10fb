/*
 * Database helpers for gamification sync. One stores media rows while keeping any local path
 * already known for the same id. The other stores EntityStatic records together with their
 * introduction videos and supporting documents, and it calls the media helper inside its
 * transaction.
 */
package com.caltavik.android.sync.gamification

import arrow.core.extensions.list.foldable.nonEmpty
import com.google.gson.Gson
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.content.SupportingDocumentObject
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.learningobject.MediaMapper
import com.caltavik.android.parser.dwo.module.base.EntityStatic

/**
 * Local paths come from the first element of MediaMapper.partitionIds, matched by media id. Media
 * with no match is inserted with a null localPath, so a path that was never recorded stays unset.
 */
fun saveMediaWithLocalPaths(database: MTDatabase, medias: List<Media>, gson: Gson) {
    //update local paths
    val allLObjects = database.learningObjectDao
    val result = MediaMapper(database, gson)
    val ids = medias.map { it.id }.toSet()
    val partition = result.partitionIds(ids)
    allLObjects.insertList(
        medias.map { m ->
            m.copy(
                localPath = partition.first.firstOrNull { it.id == m.id }?.localPath
            )
        }
    )
}


/**
 * A null or empty list returns early and writes nothing.
 */
fun saveEntityStatics(database: MTDatabase, entityStaticList: List<EntityStatic>?, gson: Gson) {
    if (entityStaticList.isNullOrEmpty()) return
    val entityStatics = entityStaticList.toMutableList()
    // COURSE, UPDATE and ASSESSMENT entities are flagged as having a pending learning-object sync.
    // The flag is set on the same objects the caller passed in.
    for (entityStatic in entityStatics) {
        if (
            entityStatic.type == EntityType.COURSE
            || entityStatic.type == EntityType.UPDATE
            || entityStatic.type == EntityType.ASSESSMENT
        )
            entityStatic.hasPendingLearningObjectSync = true

    }
    val intrVideo = mutableListOf<SupportingDocumentObject>()
    // Only introduction videos with a non-null, non-empty id are kept, both for their media and
    // for the supporting-document insert below.
    for (entityStatic in entityStatics) {
        entityStatic.introductionVideos?.let { documentObjects ->
            intrVideo.addAll(
                documentObjects.filter {
                    !it.id.isNullOrEmpty()
                }
            )
        }
    }
    val listOfSupportingDoc = intrVideo.filter { it.media != null }.map { it.media!! }
    // The statics, their video media and the deletion of learning objects with the statics' ids
    // commit together or not at all.
    database.runInTransaction {
        //insert entitystatic
        database.downloadStatusDao.insertEntityStaticsVarargs(*entityStatics.toTypedArray())
        saveMediaWithLocalPaths(database, listOfSupportingDoc, gson)
        database.syncDao.deleteLearningObjectsByIds(entityStatics.map { it.id })
    }

    // Insert the supporting documents of the entities
    try {
        val supportingDocs = mutableListOf<SupportingDocumentObject>()
        // apply returns entityStatics, but run swaps in supportingDocs, so the insert receives
        // only the docs that have an id.
        database.syncDao.insertSupportingDocuments(entityStatics.apply {
            filter {
                (it.docs != null && it.docs.nonEmpty())
            }.forEach {
                supportingDocs.addAll(it.docs!!.filter { doc -> doc.id != null })
            }
        }.run {
            supportingDocs
        })

        if (intrVideo.isNotEmpty()) database.syncDao.insertSupportingDocuments(intrVideo)
    } catch (e: Exception) {
        timber.log.Timber.e("Unable to parse docs")
        timber.log.Timber.d(e)
    }

}
