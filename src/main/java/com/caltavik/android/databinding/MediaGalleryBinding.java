package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Gallery binding with no data variable. Every field is a view or a nested binding.
 */
public abstract class MediaGalleryBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatImageButton closeButton;

    public final MTRecyclerView thumbnailList;

    public final PhotoView photoView;

    public final ProgressBar loadingBar;

    public final LinearLayout footerLayout;

    public final ProgressCardBinding includedToolbar;

    protected MediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView titleText, AppCompatImageButton closeButton,
                                  MTRecyclerView thumbnailList, PhotoView photoView,
                                  ProgressBar loadingBar, LinearLayout footerLayout,
                                  ProgressCardBinding progressCardBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.thumbnailList = thumbnailList;
        this.photoView = photoView;
        this.loadingBar = loadingBar;
        this.footerLayout = footerLayout;
        // The included progress card binding is exposed as includedToolbar, so code must use that
        // name to reach its views.
        this.includedToolbar = progressCardBinding;
    }
}
