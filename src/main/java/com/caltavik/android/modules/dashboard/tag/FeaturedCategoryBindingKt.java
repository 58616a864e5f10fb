package com.caltavik.android.modules.dashboard.tag;

import androidx.appcompat.widget.AppCompatImageView;

import com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo;
import com.splunk.android.R;

public final class FeaturedCategoryBindingKt {

    public static final void setFeaturedBackground(AppCompatImageView appCompatImageView, FeaturedCategoryTagVo featuredCategoryTagVo) {
        String image = featuredCategoryTagVo.getImage();
        // A missing image, null or blank, gets the featured background; a real image gets the overlay.
        appCompatImageView.setBackgroundResource(image == null || kotlin.text.StringsKt.isBlank(image) ? R.drawable.featured_category_background : R.drawable.featured_category_overlay);
    }
}
