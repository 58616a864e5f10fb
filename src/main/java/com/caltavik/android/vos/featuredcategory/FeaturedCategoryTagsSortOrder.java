package com.caltavik.android.vos.featuredcategory;

/**
 * The order in which a featured category lists its tags; a category's sortingOrder holds one of
 * these names.
 */
public enum FeaturedCategoryTagsSortOrder {
    ASC,
    DESC
}
