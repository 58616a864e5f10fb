/*
 * Builds the flat list the content player shows from an entity, its topics and a pool of learning
 * object details. With no topics, the whole pool is numbered and returned in its given order.
 * Otherwise each topic adds either one placeholder, when it is both randomised and locked, or its
 * children looked up in the pool, given a locked state, sorted by display index and numbered.
 * collectLearningObjectsWithTopics also puts the entity detail first and each topic before its own
 * children. resolveLearningObjects sets lockedState on the pool's own objects, so an object
 * reached from two topics keeps the state from the later one.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.util.TitleNumberer
import com.caltavik.android.modules.vos.DrawerEntityDetail
import com.caltavik.android.vos.content.TopicVO
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.entity.GamificationEntityVO

data class ContentPlayerData(val entityVo: EntityVo?,
                             val gamificationEntityVO: GamificationEntityVO?,
                             val topicList: List<TopicVO>?,
                             val learningObjectList: List<LearningObjectDetailVo>,
                             val pageType: ContentFragment.PageType) {

    private fun buildRandomizeVo(vo: TopicVO): RandomizeLearningObjectVo {
        // vo.randomize must be non-null; the count is capped by the child count, e.g. 5 children
        // and randomize 3 gives 3, 2 children gives 2.
        val min = minOf(vo.children.size, vo.randomize!!)
        return RandomizeLearningObjectVo(vo.contentId, min)
    }

    /**
     * Output follows the order of list; ids with no match in the pool are skipped.
     */
    private fun resolveLearningObjects(vo: TopicVO, list: List<String>): MutableList<LearningObjectDetailVo> {
        val models = mutableListOf<LearningObjectDetailVo>()
        list.forEach { s ->
            val learningObjectDetailVo = learningObjectList.firstOrNull { it.contentId == s }
            learningObjectDetailVo?.run {
                // A locked topic locks every child.
                if (vo.isLocked) {
                    lockedState = true
                } else {
                    // An unlocked topic without an unlock strategy unlocks every child; with one,
                    // a child is locked only if its id is in lockedChildIds.
                    if (!vo.unlockStrategy) {
                        lockedState = false
                    } else {
                        lockedState = vo.lockedChildIds.contains(this.id)
                    }
                }
                models.add(this)
            }
        }
        return models
    }

    /**
     * entityVo must be non-null here.
     */
    fun toEntityInfo(): DrawerEntityDetail {
        return DrawerEntityDetail(entityVo!!, gamificationEntityVO)
    }

    fun collectLearningObjects(learningObjectHelper: TitleNumberer): List<LearningObjectDetailVo> {
        val models = mutableListOf<LearningObjectDetailVo>()
        // Null and empty topic lists both fall back to the full pool.
        if (topicList.isNullOrEmpty()) {
            learningObjectHelper.numberQuizAndSurveyTitles(learningObjectList)
            models.addAll(learningObjectList)
        } else {
            topicList.forEach {
                // A randomised, locked topic shows only a placeholder carrying its contentId and
                // capped count, not its children.
                if (it.isRandomised && it.isLocked) {
                    val randomizeVo = buildRandomizeVo(it)
                    models.add(randomizeVo)
                } else {
                    // Randomised, unlocked topics take their children from orderedChildIds; all
                    // others use the ids of children.
                    val childs = if (it.isRandomised && !it.isLocked) {
                        val output = resolveLearningObjects(it, it.orderedChildIds)
                        // sortWith is stable, so children with equal display indexes keep their
                        // lookup order.
                        if (output.size > 1)
                            output.sortWith(RandomizedDisplayIndexComparator())
                        output
                    } else {
                        val childContentIds = it.children.mapTo(mutableListOf()) { input -> input.id }
                        val output = resolveLearningObjects(it, childContentIds)
                        if (output.size > 1)
                            output.sortWith(DisplayIndexComparator())
                        output
                    }
                    // Numbering runs once per topic's list, not once over the whole result.
                    learningObjectHelper.numberQuizAndSurveyTitles(childs)
                    models.addAll(childs)
                }
            }
        }
        // Returns a read-only copy, so callers can't change models.
        return models.toList()
    }

    fun collectLearningObjectsWithTopics(learningObjectHelper: TitleNumberer): List<BaseLearningObjectVo> {
        val models = mutableListOf<BaseLearningObjectVo>()
        // Needs a non-null entityVo, since toEntityInfo asserts it.
        models.add(toEntityInfo())
        if (topicList.isNullOrEmpty()) {
            learningObjectHelper.numberQuizAndSurveyTitles(learningObjectList)
            models.addAll(learningObjectList)
        } else {
            topicList.forEach {
                // The topic goes in before its children or placeholder, also for topics whose
                // children all go unmatched.
                models.add(it)
                if (it.isRandomised && it.isLocked) {
                    val randomizeVo = buildRandomizeVo(it)
                    models.add(randomizeVo)
                } else {
                    val childs = if (it.isRandomised && !it.isLocked) {
                        val output = resolveLearningObjects(it, it.orderedChildIds)
                        if (output.size > 1)
                            // Orders the same way as RandomizedDisplayIndexComparator; only the
                            // class differs.
                            output.sortWith(RandomizedTopicDisplayIndexComparator())
                        output
                    } else {
                        val childContentIds = it.children.mapTo(mutableListOf()) { input -> input.id }
                        val output = resolveLearningObjects(it, childContentIds)
                        if (output.size > 1)
                            output.sortWith(TopicDisplayIndexComparator())
                        output
                    }
                    learningObjectHelper.numberQuizAndSurveyTitles(childs)
                    models.addAll(childs)
                }
            }
        }
        return models.toList()
    }
}
