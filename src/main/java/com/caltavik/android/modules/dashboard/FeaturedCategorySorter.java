/*
 * Reorders the tags inside featured categories and refreshes category names on their tags.
 * sortFeaturedCategoryTags walks each category and picks descending or ascending tag order from
 * its sortingOrder string. It writes the sorted list back with setTagsList and collects the same
 * category objects into a new list. updateCategoryNames delegates to applyCategoryNames, which
 * lets each category update its own tags. Both methods mutate the given categories in place; only
 * the outer list is new.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo;
import com.caltavik.android.vos.dashboard.FeaturedCategoryVo;
import com.caltavik.android.vos.featuredcategory.FeaturedCategoryTagsSortOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class FeaturedCategorySorter {
    public static final List<FeaturedCategoryVo> updateCategoryNames(List<FeaturedCategoryVo> categories) {
        return applyCategoryNames(categories);
    }

    public static final List<FeaturedCategoryVo> sortFeaturedCategoryTags(List<FeaturedCategoryVo> featuredCategories) {
        // A null list throws here, while an empty list gives an empty result.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuredCategories, "$this$sortFeatureCategoryTags");
        ArrayList<FeaturedCategoryVo> sortedCategories = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(featuredCategories, 10));
        for (FeaturedCategoryVo featuredCategoryVo : featuredCategories) {
            List sortedTags;
            // areEqual tolerates null, so a missing sortingOrder or any other string, including
            // lowercase desc, takes the ascending branch. Only an exact match of the DESC
            // constant's name sorts descending.
            if (kotlin.jvm.internal.Intrinsics.areEqual(featuredCategoryVo.getSortingOrder(), FeaturedCategoryTagsSortOrder.DESC.name())) {
                List tagsList = featuredCategoryVo.getTagsList();
                // Highest display order first; ties are broken by tag name, also descending.
                Comparator byDisplayOrderDescending = new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        return kotlin.comparisons.ComparisonsKt.compareValues(((FeaturedCategoryTagVo) second).getDisplayOrder(),
                                ((FeaturedCategoryTagVo) first).getDisplayOrder());
                    }
                };
                // Kotlin's compareValues ranks null below every value, so with the arguments
                // swapped, null display orders land last. For example, orders 2, null, 1 become 2,
                // 1, null.
                sortedTags = kotlin.collections.CollectionsKt.sortedWith(tagsList, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        int compare = byDisplayOrderDescending.compare(first, second);
                        return compare == 0
                                ? kotlin.comparisons.ComparisonsKt.compareValues(((FeaturedCategoryTagVo) second).getTagName(),
                                ((FeaturedCategoryTagVo) first).getTagName()) : compare;
                    }
                });
            } else {
                // Sorts ascending by display order, then tag name. Here nulls sort first, for
                // example null, 1, 2, which is why the two passes below split them out.
                Iterable iterable = kotlin.collections.CollectionsKt.sortedWith(featuredCategoryVo.getTagsList(),
                        kotlin.comparisons.ComparisonsKt.compareBy(DisplayOrderProperty.DISPLAY_ORDER_PROPERTY, TagNameProperty.TAG_NAME_PROPERTY));
                // Tags without a display order are moved behind the ordered ones.
                Collection orderedTags = new ArrayList<>();
                for (Object next : iterable) {
                    if (((FeaturedCategoryTagVo) next).getDisplayOrder() != null) {
                        orderedTags.add(next);
                    }
                }
                Collection unorderedTags = new ArrayList<>();
                for (Object next : iterable) {
                    if (((FeaturedCategoryTagVo) next).getDisplayOrder() == null) {
                        unorderedTags.add(next);
                    }
                }
                // Both passes read the already sorted list, so each half keeps the name tie-break.
                // The example above becomes 1, 2, null.
                sortedTags = kotlin.collections.CollectionsKt.plus(orderedTags, unorderedTags);
            }
            featuredCategoryVo.setTagsList(sortedTags);
            sortedCategories.add(featuredCategoryVo);
        }
        return sortedCategories;
    }

    private static final List<FeaturedCategoryVo> applyCategoryNames(List<FeaturedCategoryVo> $this$applyCategoryNames) {
        ArrayList<FeaturedCategoryVo> updatedCategories = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$applyCategoryNames, 10));
        for (FeaturedCategoryVo it : $this$applyCategoryNames) {
            it.updateCategoryNameInAllTags();
            updatedCategories.add(it);
        }
        return updatedCategories;
    }
}
