/*
 * Supplies the fixed list of seven walkthrough pages, each built from numbered image, title,
 * description and background resources.
 */
package com.caltavik.android.login.learning;

import com.splunk.android.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class WalkThroughProvider {
    /**
     * Single shared instance; the private constructor below keeps any other from being made.
     */
    public static final WalkThroughProvider INSTANCE = new WalkThroughProvider();


    @NotNull
    public final List<WalkThroughVo> getWalkThroughItems() {
        List<WalkThroughVo> items = new ArrayList<>();
        items.add(new WalkThroughVo("1", R.drawable.welcome_image_1, "", R.string.walk_through_1_title, R.string.walk_through_1_description, R.color.walk_through_1_bg));
        items.add(new WalkThroughVo("2", R.drawable.welcome_image_2, "", R.string.walk_through_2_title, R.string.walk_through_2_description, R.color.walk_through_2_bg));
        items.add(new WalkThroughVo("3", R.drawable.welcome_image_3, "", R.string.walk_through_3_title, R.string.walk_through_3_description, R.color.walk_through_3_bg));
        items.add(new WalkThroughVo("4", R.drawable.welcome_image_4, "", R.string.walk_through_4_title, R.string.walk_through_4_description, R.color.walk_through_4_bg));
        items.add(new WalkThroughVo("5", R.drawable.welcome_image_5, "", R.string.walk_through_5_title, R.string.walk_through_5_description, R.color.walk_through_5_bg));
        items.add(new WalkThroughVo("6", R.drawable.welcome_image_6, "", R.string.walk_through_6_title, R.string.walk_through_6_description, R.color.walk_through_6_bg));
        items.add(new WalkThroughVo("7", R.drawable.welcome_image_7, "", R.string.walk_through_7_title, R.string.walk_through_7_description, R.color.walk_through_7_bg));
        return items;
    }

    private WalkThroughProvider() {
    }
}
