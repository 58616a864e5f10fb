/*
 * Turns the SECTION, FORM and OVERALL_FEEDBACK_SECTION arrays of a JSON response into
 * CoachingMissionSection rows and upserts them. getPOJOS yields a mixed list of Section,
 * CoachingMissionForm and StaticSection objects; writeableObjects sorts it by type and joins each
 * Section with its StaticSection into one row per requested id, the list that writeObjectsToDB
 * casts and stores.
 */
package com.caltavik.android.coaching.missionsection.sync

import android.database.SQLException
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.nodes.form.CoachingMissionForm
import com.caltavik.android.database.entities.coaching.nodes.section.CoachingMissionSection
import com.caltavik.android.parse.error.ParserException
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.parser.dwo.coaching.Section
import com.caltavik.android.parser.dwo.coaching.StaticSection
import com.caltavik.android.util.toArrayList
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.CompletableEmitter

internal class CoachingMissionSectionHandler constructor
    (private val database: MTDatabase, private val gson: Gson): BaseParser() {

    // Blank ids are dropped first; the filtered ids are returned as the second element whether or
    // not the database holds a section for them.
    override fun partitionIds(idSet: Set<String>): Pair<List<CoachingMissionSection>, List<String>> {
        val ids = idSet.filter { it.isNotBlank() }
        return database.getCoachingMissionSectionDao().getSectionsByIds(ids) to ids
    }

    override fun getJsonKeys(): List<String> =
        arrayListOf("SECTION", "FORM", "OVERALL_FEEDBACK_SECTION")

    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String? {
        // A StaticSection yields an empty string, and any type other than these three raises
        // ClassNotFoundException.
        return when (pojo) {
            is Section ->  pojo.id
            is StaticSection -> ""
            is CoachingMissionForm -> pojo.id
            else -> throw ClassNotFoundException(CoachingMissionSectionHandler::class.java.name + " class not found " + pojo.toString())
        }
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {

        val pojos = mutableListOf<Any>()
        for (key in this) {
            // Every element of every key is parsed as a Section and as a StaticSection, and only
            // the FORM array also as forms, so a SECTION array of 2 and a FORM array of 1 give 3
            // Sections, 3 StaticSections and 1 form.
            val sections = parseSections(jsonObject.getAsJsonArray(key))
            val forms = parseForms(jsonObject.getAsJsonArray(key), key)
            val staticSection = parseStaticSections(jsonObject.getAsJsonArray(key))
            pojos.addAll(sections + forms + staticSection)
        }
        return pojos
    }

    private fun parseSections(sectionElements: JsonArray) = sectionElements.map {
        gson.fromJson(it.asJsonObject, Section::class.java)
    }

    // The predicate ignores the element, so the whole array is kept when key is FORM and none of
    // it otherwise.
    private fun parseForms(formElements: JsonArray, key: String) = formElements.filter {
        key == "FORM"
    }.map {
        gson.fromJson(it.asJsonObject, CoachingMissionForm::class.java)
    }

    private fun parseStaticSections(staticSection: JsonArray)  = staticSection.map {
        val staticNode = it.asJsonObject.getAsJsonObject("staticNode")["obj"]
        gson.fromJson(staticNode.asJsonObject, StaticSection::class.java)
    }

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            database.getCoachingMissionSectionDao().upsertAll(*(this as List<CoachingMissionSection>).toTypedArray())
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<CoachingMissionSection> {
        val (_, ids) = this

        val staticSections = mutableListOf<StaticSection>()
        val sections = mutableListOf<Section>()
        val forms = mutableListOf<CoachingMissionForm>()

        pojos.forEach {
            when(it) {
                is StaticSection -> staticSections.add(it)
                is Section -> sections.add(it)
                is CoachingMissionForm -> forms.add(it)
            }
        }


        // every section takes the showSection flag of the first form
        val sectionMap = sections.map {
            // Needs at least one parsed form, as forms[0] throws on an empty list.
            it.copy(showSection = forms[0].showSection)
        }.toArrayList().map {
            it.id to it
        }.toMap()

        val staticSectionMap = staticSections.map {
            it.id to it
        }. toMap()

        // Rows follow the order of the pair's id list; each id must have a parsed section or !!
        // throws, while a missing static section is passed on as null.
        return ids.map {
            val section = sectionMap[it]!!
            val staticSection = staticSectionMap[section.staticNode.id]
            buildSection(section, staticSection)
        }
    }

    @Throws(ParserException::class)
    private fun buildSection(section: Section, staticSection: StaticSection?): CoachingMissionSection  {
        return CoachingMissionSection(section, staticSection)
    }
}
