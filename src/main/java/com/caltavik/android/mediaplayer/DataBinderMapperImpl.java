/*
 * Resolves data-binding classes for this module's four layouts. A layout resource id is first
 * translated through layoutIdMap into a local number from 1 to 4. The view's tag must then read
 * exactly layout/<name>_0, and it picks the binding class to build; any other tag throws.
 * getLayoutId runs the reverse path, from tag string to layout resource id. collectDependencies
 * chains in the base-adapters mapper so ids outside this module can be resolved there.
 */
package com.caltavik.android.mediaplayer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and the
     * capacity of 4 matches the four entries.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(4);

    static {
        layoutIdMap.put(R.layout.bottom_sheet_media_dialog, 1);
        layoutIdMap.put(R.layout.closed_caption_item, 2);
        layoutIdMap.put(R.layout.player_media, 3);
        layoutIdMap.put(R.layout.player_media_surface_none, 4);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module yields 0 here, so the method falls through to return
        // null without reading the tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so this
            // throws rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal, so a non-String tag compares false and
            // reaches that case's IllegalArgumentException.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/bottom_sheet_media_dialog_0".equals(tag)) {
                        return new com.caltavik.android.mediaplayer.databinding.BottomSheetMediaDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_media_dialog is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/closed_caption_item_0".equals(tag)) {
                        return new com.caltavik.android.mediaplayer.databinding.ClosedCaptionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for closed_caption_item is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/player_media_0".equals(tag)) {
                        return new com.caltavik.android.mediaplayer.databinding.PlayerMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for player_media is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/player_media_surface_none_0".equals(tag)) {
                        return new com.caltavik.android.mediaplayer.databinding.PlayerMediaSurfaceNoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for player_media_surface_none is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays give null at once. Otherwise a known layout with an untagged first
        // view throws, and every other path also ends in null.
        if(views == null || views.length == 0) {
            return null;
        }
        if(layoutIdMap.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No code of this module sets a variable by its BR id, so no id has a name here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // An unknown tag yields 0 rather than an exception, which matches the absent-key result of
        // layoutIdMap.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holding the map in a nested class means it is built only on the first getLayoutId call, when
     * Java initializes the class.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/bottom_sheet_media_dialog_0", R.layout.bottom_sheet_media_dialog);
            sKeys.put("layout/closed_caption_item_0", R.layout.closed_caption_item);
            sKeys.put("layout/player_media_0", R.layout.player_media);
            sKeys.put("layout/player_media_surface_none_0", R.layout.player_media_surface_none);
        }
    }
}
