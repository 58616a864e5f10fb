/*
 * Sorts learning objects by ascending displayIndex with compareValues; each element must be a
 * LearningObjectDetailVo, since both are cast.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo

class DisplayIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as LearningObjectDetailVo).displayIndex, (o2 as LearningObjectDetailVo).displayIndex)
}
