package com.caltavik.android.modules.dashboard;

import com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo;

/**
 * Property reference to tagName, the tiebreak key after display order for ascending tags.
 */
final class TagNameProperty extends s.g0.d.d0 {
    public static final s.l0.l_2 TAG_NAME_PROPERTY = new TagNameProperty();

    TagNameProperty() {
        // Must name the same getter that get reads below.
        super(FeaturedCategoryTagVo.class, "tagName", "getTagName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object $this$getProperty) {
        return ((FeaturedCategoryTagVo) $this$getProperty).getTagName();
    }
}
