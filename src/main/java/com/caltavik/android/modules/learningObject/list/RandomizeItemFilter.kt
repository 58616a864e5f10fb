/*
 * Row predicate that is true only for RandomizeLearningObjectVo items; the list fragment hands it
 * to a PredicateDelegate.
 */
package com.caltavik.android.modules.learningObject.list

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo

object RandomizeItemFilter : (RecyclerRowItem<String>) -> Boolean {
    override fun invoke(item: RecyclerRowItem<String>): Boolean = item is RandomizeLearningObjectVo
}
