/*
 * Builds a table indexed by ContentFragment.PageType ordinal, sized to the number of constants, so
 * a switch can branch on a page type. ENTITY_BASED_PAGE maps to 1, LEARNING_OBJECT_BASED_PAGE maps
 * to 2, and every other type stays 0.
 */
package com.caltavik.android.modules.content.detail.activity;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;

public final class ContentFragmentSwitchMap {
    public static final int[] $SwitchMap$com$caltavik$android$modules$content$detail$fragment$detail$ContentFragment$PageMode = new int[ContentFragment.PageType.values().length];

    static {
        $SwitchMap$com$caltavik$android$modules$content$detail$fragment$detail$ContentFragment$PageMode[ContentFragment.PageType.ENTITY_BASED_PAGE.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$content$detail$fragment$detail$ContentFragment$PageMode[ContentFragment.PageType.LEARNING_OBJECT_BASED_PAGE.ordinal()] = 2;
    }
}
