/*
 * Kotlin function object used as the row predicate for the randomized-question delegate; it
 * returns true only for RandomizeLearningObjectVo rows. One shared INSTANCE is created in the
 * static initializer.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RandomizeItemFilter extends Lambda implements Function1 {
    public static final RandomizeItemFilter INSTANCE;

    public final boolean isRandomizeLearningObject(RecyclerRowItem<String> item) {
        return item instanceof RandomizeLearningObjectVo;
    }

    @Override
    public Object invoke(Object item) {
        // The boolean is boxed because Function1 returns Object; an argument that is not a
        // RecyclerRowItem throws ClassCastException.
        return this.isRandomizeLearningObject((RecyclerRowItem)item);
    }

    RandomizeItemFilter() {
        super(1);
    }

    static {
        RandomizeItemFilter instance = new RandomizeItemFilter();
        INSTANCE = instance;
    }
}
