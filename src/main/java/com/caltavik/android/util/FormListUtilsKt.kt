/*
 * Extension helpers for coaching forms. They pull sections and form items out of mixed recycler
 * rows and filter items by compulsory, filled and scored state. They also total scores, set each
 * item's position within its section, regroup learner items by section and format dates. Several
 * helpers chain on one another: getTotalScore filters through getFilledItems and then
 * getScoredItems, and the section helpers expand SectionVo rows with toSections and toFormItems.
 */
@file:JvmName("FormListUtilsKt")

package com.caltavik.android.util

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.FormData
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.vos.coaching.Position
import com.caltavik.android.vos.coaching.SectionType
import com.caltavik.android.vos.coaching.SectionVo
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun List<FormItemVO>.getCompulsoryItems(): List<FormItemVO> {
    return this.filter {
        it.compulsory
    }

}

/**
 * An item marked na never counts as filled, even if isFilled() is true.
 */
fun List<FormItemVO>.getFilledItems(): List<FormItemVO> {

    return this.filter {
        it.isFilled() && !it.na
    }
}

fun List<FormItemVO>.getScoredItems(): List<FormItemVO> {
    return this.filter {
        it.score != null
    }
}

fun List<RecyclerRowItem<String>>.toSections(): List<SectionVo> {
    return this.filterIsInstance<SectionVo>()
}

fun List<RecyclerRowItem<String>>.toFormItems(): List<FormItemVO> {
    return this.filterIsInstance<FormItemVO>()
}

/**
 * Unlike getFilledItems, an na compulsory item passes here; an empty list, or one with no
 * compulsory items, returns true.
 */
fun List<FormItemVO>.isAllCompulsoryFilled(): Boolean {
    this.getCompulsoryItems().forEach {
        if (!it.isFilled() && !it.na) return false
    }
    return true
}

fun FormData.getNormalSections(): List<SectionVo> {

    return items.toSections().filter { it.sectionType == SectionType.NORMAL }
}

fun FormData.getNormalSectionFormItems(): List<FormItemVO> {
    return getNormalSections()
            .map { it.items }
            .flatten()
            .toFormItems()
}

/**
 * Takes items from sections of every type; rows that are not SectionVo are dropped, not expanded.
 */
fun FormData.getFormItems(): List<FormItemVO> {
    return items.toSections()
            .map { it.items }
            .flatten()
            .toFormItems()
}

/**
 * Example: filled items scored 2, 4 (marked na) and null total 2, since na and unscored items are
 * excluded before summing.
 */
fun List<FormItemVO>.getTotalScore(): Int {
    return this.getFilledItems().getScoredItems().sumBy {
        it.score!!
    }
}

// Marks where each item sits within its section: single, top, middle or bottom.
fun List<Expandable<String>>.updatePositions(): List<Expandable<String>> {

    // Sections are copied, but positions are set on the existing FormItemVO objects in place;
    // every section item must be a FormItemVO or the cast throws.
    return toSections().map { section ->
        section.copy(items = section.items.map {
            val i = it as FormItemVO
            i.position = Position.MIDDLE
            i
        }.let {
            if (it.isEmpty()) return@let it
            // With a hidden header, one item becomes SINGLE and three items become TOP, MIDDLE,
            // BOTTOM; with a shown header only the last item becomes BOTTOM.
            if (!section.showSection) {
                if (it.size == 1) {
                    it.first().position = Position.SINGLE
                } else {
                    it.first().position = Position.TOP
                    it.last().position = Position.BOTTOM
                }
            } else {
                it.last().position = Position.BOTTOM
            }
            it
        })
    }
}

fun List<RecyclerRowItem<String>>.getSectionsWithHeader(): List<SectionVo> {
    return this.asSequence()
            .filter { it is SectionVo }
            .map { it as SectionVo }
            .filter { it.showSection }
            .toList()
}

/**
 * Every element must be a LearnerFormItemVO; groups follow first-seen section id order, items with
 * no section share one group, and each group takes its section from its first item.
 */
fun groupBySection(dummyFormItems: List<Expandable<String>>): MutableList<Expandable<String>> {
    return dummyFormItems
            .map { it as LearnerFormItemVO }
            .groupBy { it.section?.id }
            .map {
                LearnerSectionVo(it.value[0].section, it.value)
            }
            .toMutableList()
}

fun formatDate(date: Date): String {
    // Month text follows the device's default locale, and a new formatter is built on each call.
    return SimpleDateFormat("MMM dd, yy", Locale.getDefault()).format(date)
}
