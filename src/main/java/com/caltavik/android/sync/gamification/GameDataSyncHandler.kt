/*
 * Parses the GAME_DATA and GAME_SETTINGS arrays of a sync response into EntityData and
 * EntitySetting objects, pairs each setting with the data entry of the same id and version, and
 * stores those pairs plus badge thumbnail media. getPOJOS returns all data objects followed by all
 * settings in one untyped list, and writeableObjects sorts them back apart by type before joining
 * them. writeObjectsToDB casts its receiver to EntityVersionedData, so it must receive the output
 * of writeableObjects. Results and SQLException failures are both reported through the
 * CompletableEmitter.
 */
package com.caltavik.android.sync.gamification

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.caltavik.android.badge.model.BadgeObj
import com.caltavik.android.content.util.MediaParser
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.base.EntityVersionedData
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.parser.dwo.module.Certificate
import com.caltavik.android.parser.dwo.module.base.EntityData
import com.caltavik.android.parser.dwo.module.base.EntitySetting
import com.caltavik.android.util.hasNonNullValue
import io.reactivex.CompletableEmitter

class GameDataSyncHandler(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {

    /**
     * Only EntitySetting and EntityData carry ids here; any other object throws
     * ClassNotFoundException, so a new pojo type needs its own branch.
     */
    override fun extractId(pojo: Any): String {
        return when (pojo) {
            is EntitySetting -> {
                pojo.id
            }
            is EntityData -> {
                pojo.id
            }
            else -> {
                throw ClassNotFoundException("${GameDataSyncHandler::class.java.name} class not found ${pojo.toString()}")
            }
        }
    }

    /**
     * The first element is whatever certificateDao returns for these ids; the second is always the
     * full id list, whatever the lookup found.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<EntityData>, List<String>> {

        return Pair(
            database.certificateDao.getEntityDataByIds(idSet.toList()),
            idSet.toList()
        )
    }

    private fun parseGameData(jsonArray: JsonArray): List<EntityData> {

        return jsonArray.map {
            gson.fromJson(it.asJsonObject, EntityData::class.java)

        }
    }

    /**
     * For each setting, refMediaIds is first filled from refMedia values, but when
     * medals.badgeList is present it is replaced by the badge thumbnail ids, so the refMedia ids
     * do not survive in that case.
     */
    private fun parseGameSettings(jsonArray: JsonArray): List<EntitySetting> {

        return jsonArray.map {
            val entitySetting = gson.fromJson(it.asJsonObject, EntitySetting::class.java)
            parseCertificate(it, entitySetting)
            entitySetting.refMedia?.let { medias ->
                entitySetting.refMediaIds = medias.map { media -> media.value }
            }
            val medalsJO = it.asJsonObject
            if (medalsJO.hasNonNullValue("medals")) {
                val medals = it.asJsonObject.get("medals").asJsonObject
                if (medals.hasNonNullValue("badgeList")) {
                    val thumb = mutableListOf<Media>()
                    val ids = mutableListOf<String>()
                    val trophies =
                        medals.get("badgeList").asJsonArray.map { trophyJsonObject ->
                            val badgeObj =
                                gson.fromJson(trophyJsonObject, BadgeObj::class.java)
                            // A badge without a thumbnail is still kept, but it gets no url and
                            // adds nothing to thumb or ids, so ids can be shorter than badges.
                            val thumbMedia =
                                MediaParser.INSTANCE.parseMedia(trophyJsonObject.asJsonObject, "thumbnail",gson)
                            thumbMedia?.let {
                                thumb.add(thumbMedia)
                                ids.add(thumbMedia.id)
                                badgeObj.setUrl(thumbMedia.processedPathMid ?: "")
                            }
                            return@map badgeObj
                        }
                    entitySetting.badges = trophies
                    entitySetting.refMediaIds = ids
                    entitySetting.thumb = thumb
                }
            }
            entitySetting
        }
    }

    /**
     * Any exception thrown while reading the "certificate" member is caught and only debug-logged,
     * so one bad certificate does not stop the rest of the setting from being parsed.
     */
    private fun parseCertificate(
        it: JsonElement,
        entitySetting: EntitySetting
    ) {
        try {
            entitySetting.certificate =
                gson.fromJson(
                    it.asJsonObject.getAsJsonObject("certificate"),
                    Certificate::class.java
                )
        } catch (e: Exception) {
            timber.log.Timber.d("Certification is nod valid for this entity")
        }
    }

    /**
     * The receiver key list is not used; both arrays are read by their fixed keys, and the result
     * puts data before settings.
     */
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        val gameData = parseGameData(jsonObject.getAsJsonArray(GAME_DATAS_V2))
        val gameSettings = parseGameSettings(jsonObject.getAsJsonArray(GAME_SETTINGS_V2))
        return gameData + gameSettings
    }

    override fun getJsonKeys(): List<String> = arrayListOf(
        GAME_DATAS_V2, GAME_SETTINGS_V2
    )

    override fun List<Any>.writeObjectsToDB(
        emitter: CompletableEmitter
    ) {
        try {
            // An unchecked cast: every element must be an EntityVersionedData with a non-null
            // entityData and entitySetting, or the `!!` below throws.
            val objects = this as List<EntityVersionedData>
            // Only pairs whose data version is above 0 are upserted; a pair at version 0 is
            // skipped, and one at version 3 is kept.
            val insertEntityData = objects.map { entityVersionedData ->
                entityVersionedData.copy(
                    entityData = entityVersionedData.entityData!!.copy(version = entityVersionedData.entityData!!.version)
                )
            }.filter { it.entityData?.version ?: 0 > 0 }.toTypedArray()
            database.certificateDao.upsertAll(*insertEntityData)
            val thumbs = mutableListOf<Media>()
            // Thumbnails are gathered from all objects, including the pairs filtered out above for
            // having version 0.
            objects.forEach {
                it.entitySetting!!.thumb?.apply {
                    thumbs.addAll(this)
                }
            }
            database.learningObjectDao.insertList(thumbs)
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    /**
     * A setting pairs with the first data entry that matches both id and version, so setting "a"
     * v2 joins data "a" v2 and not "a" v1. Settings without a match are dropped, and so is data
     * that no setting references.
     */
    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<EntityVersionedData> {
        val presentIdList = second
        val entityDataList = mutableListOf<EntityData>()
        val entitySettingList = mutableListOf<EntitySetting>()

        pojos.forEach {
            if (it is EntitySetting) entitySettingList.add(it)
            else if (it is EntityData) entityDataList.add(it)
        }
        // find entity data for  entity setting by id n version and return

        return entitySettingList.mapNotNull { setting ->
            val data = entityDataList.firstOrNull { it.id == setting.id && it.version == setting.version }
                ?: return@mapNotNull null
            EntityVersionedData(
                entitySetting = setting,
                entityData = data
            )
        }
    }

    companion object {
        const val GAME_DATAS_V2 = "GAME_DATA"
        const val GAME_SETTINGS_V2 = "GAME_SETTINGS"
    }
}
