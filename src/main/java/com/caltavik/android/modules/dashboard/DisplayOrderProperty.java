/*
 * Wraps FeaturedCategoryTagVo's nullable displayOrder getter as a Kotlin property reference, which
 * FeaturedCategorySorter uses as its first ascending sort key.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo;

final class DisplayOrderProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 DISPLAY_ORDER_PROPERTY = new DisplayOrderProperty();

    DisplayOrderProperty() {
        super(FeaturedCategoryTagVo.class, "displayOrder", "getDisplayOrder()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object $this$getProperty) {
        // Any receiver that is not a FeaturedCategoryTagVo fails the cast.
        return ((FeaturedCategoryTagVo) $this$getProperty).getDisplayOrder();
    }
}
