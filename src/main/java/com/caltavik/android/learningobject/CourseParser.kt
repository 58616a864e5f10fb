/*
 * Turns a sync JSON payload of course data into stored Course rows and one CourseLevel row per
 * child. getPOJOS reads the "COURSE" and "USER_COURSE" arrays into CourseStatic and CourseUser
 * objects, and partitionIds pairs the courses already stored for a set of ids with those ids.
 * writeableObjects joins these sources by id and merges them into Course objects. writeObjectsToDB
 * then writes the levels and courses and reports the outcome through the RxJava emitter.
 */
package com.caltavik.android.learningobject

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.content.course.CourseLevel
import com.caltavik.android.database.entities.courses.Course
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.exception.NullClassException
import com.caltavik.android.parser.dwo.module.course.CourseStatic
import com.caltavik.android.parser.dwo.module.course.CourseUser

class CourseParser(database: MTDatabase, gson: Gson) : BaseParser() {

    private val gson: Gson = gson
    private val database: MTDatabase = database

    override fun partitionIds(idSet: Set<String>): Pair<*, *> {
        // The first element holds the stored courses and the second the ids as a list;
        // writeableObjects casts them back to Course and String in that order.
        return Pair(database.featuredCategoryDao.getCoursesByIds(idSet.toList()), idSet.toList())
    }

    private fun isCourseValid(course: Course?, user: CourseUser?, cs: CourseStatic?): Boolean {
        return true
    }

    @Throws(NullClassException::class)
    private fun mergeCourse(course: Course?, user: CourseUser?, cs: CourseStatic?): Course {
        // With no stored course, a new Course is built from the parsed static part and user part;
        // if the static part is also missing, NullClassException carries the CourseStatic class
        // name.
        if (course == null) {
            return cs?.let { Course(it, user) }
                ?: throw NullClassException(CourseStatic::class.toString())
        }
        // A stored course keeps its old static part when none was parsed, but its user part is
        // always overwritten, so a missing CourseUser sets it to null.
        cs?.let { course.courseStatic = it }
        course.courseUser = user
        return course
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        // The receiver list is not read and the keys are fixed; the result holds all statics
        // first, then all users, and writeableObjects splits them again by type.
        val courses = jsonObject.getAsJsonArray("COURSE").parseStatics()
        val users = jsonObject.getAsJsonArray("USER_COURSE").parseUsers()
        return courses + users
    }

    override fun getJsonKeys(): List<String> = arrayListOf("COURSE", "USER_COURSE")

    override fun List<Any>.writeObjectsToDB(emitter: io.reactivex.CompletableEmitter) = (this as List<Course>).writeCourses(emitter)

    private fun List<Course>.writeCourses(emitter: io.reactivex.CompletableEmitter) {
        try {
            // Throws IndexOutOfBoundsException when the list is empty
            this[0]
            // Each child becomes one CourseLevel whose index is its position, so children [a, b]
            // give levels 0 and 1; courseStatic must be non-null for every course. Lock example:
            // unlockStrategy 1 with a child only in lockedChildIds gives locked true, while the
            // same child also in completedChildIds gives false.
            database.featuredCategoryTagDao.insertList(map {
                it.courseStatic!!.children.mapIndexed { index, children ->
                    CourseLevel(
                        it.id,
                        children.id,
                        index,
                        // Locked when the strategy is not 0 and the user has no progress or the level is listed as locked
                        it.courseStatic!!.unlockStrategy != 0 && (it.courseUser == null || (!it.courseUser!!.completedChildIds.contains(
                            children.id
                        ) && !it.courseUser!!.activeChildIds.contains(children.id) && it.courseUser!!.lockedChildIds.contains(
                            children.id
                        ))),
                        it.courseStatic!!.syncTime, it.courseStatic!!.entityId
                    )
                }
            }.flatten())
            database.featuredCategoryDao.upsertAll(*toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String {
        return when (pojo) {
            is CourseStatic -> pojo.staticId
            is CourseUser -> pojo.userCourseId
            else -> throw ClassNotFoundException(CourseParser::class.java.name + " class not found " + pojo.toString())
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<Course> {
        val nonNullCourseUsers = pojos.mapNotNull { it as? CourseUser }
        val nonNullCourseStatics = pojos.mapNotNull { it as? CourseStatic }
        val courseUserMap =
            nonNullCourseUsers.associateBy(keySelector = { it.userCourseId }, valueTransform = { it })
        val courseStaticMap = nonNullCourseStatics.associateBy(keySelector = { it.staticId }, valueTransform = { it })
        val coursesMap = (first as Iterable<*>).map { it as Course }.associateBy(
            keySelector = { it.id },
            valueTransform = { it }
        )
        // One Course is produced per id in second; for example, a stored course with a parsed
        // CourseUser but no CourseStatic keeps its static part and takes the new user part.
        return (second as List<*>).mapNotNull { history ->
            val historyId = history as String

            val course = coursesMap[historyId]
            val courseUser = courseUserMap[historyId]
            val courseStatic = courseStaticMap[historyId]

            if (!isCourseValid(course, courseUser, courseStatic)) {
                null
            } else {
                mergeCourse(course, courseUser, courseStatic)
            }
        }
    }

    private fun JsonArray.parseStatics(): List<CourseStatic> {
        return this.filterNot {
            it.isJsonNull
        }.map {
            gson.fromJson(it.asJsonObject, CourseStatic::class.java)
        }
    }

    private fun JsonArray.parseUsers(): List<CourseUser> {
        return this.filterNot {
            it.isJsonNull
        }.map {
            gson.fromJson(it.asJsonObject, CourseUser::class.java)

        }
    }
}
