/*
 * Wraps FeaturedCategoryTagVo's tagName getter as a Kotlin property reference;
 * FeaturedCategorySorter uses it to break ties between equal display orders.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo;

final class TagNameProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 TAG_NAME_PROPERTY = new TagNameProperty();

    TagNameProperty() {
        super(FeaturedCategoryTagVo.class, "tagName", "getTagName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object $this$getProperty) {
        // A receiver of any other type fails the cast.
        return ((FeaturedCategoryTagVo) $this$getProperty).getTagName();
    }
}
