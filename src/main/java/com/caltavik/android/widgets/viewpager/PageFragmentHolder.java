/*
 * Value holder for one pager page: a title string resource, the fragment, its argument Bundle and
 * a fragment name. All four fields take part in equals, hashCode and toString, as in a Kotlin data
 * class, and the Kotlin default-argument constructor fills omitted values.
 */
package com.caltavik.android.widgets.viewpager;

import android.os.Bundle;

import com.caltavik.android.core.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the title, fragment, arguments and fragment name of a pager page.
 */

public final class PageFragmentHolder {

    private final int titleResId;
    /**
     * The only mutable field, replaced through setPageView. Because equals and hashCode read it,
     * changing it after the holder is stored in a hash-based collection changes its hash.
     */
    private BaseFragment pageView;
    private final Bundle args;
    private final String fragmentName;

    public PageFragmentHolder(int titleResId, BaseFragment pageView, Bundle args, String fragmentName) {
        this.titleResId = titleResId;
        this.pageView = pageView;
        this.args = args;
        this.fragmentName = fragmentName;
    }

    // Kotlin default arguments: mask bit 2 gives no fragment, bit 4 an empty Bundle, bit 8 an
    // empty name; the marker is always null.
    public PageFragmentHolder(int titleResId, BaseFragment pageView, Bundle args, String fragmentName, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: a mask of 6 sets bits 2 and 4, so the holder gets a null fragment and a new
        // empty Bundle but keeps the given name.
        this(titleResId, (mask & 2) != 0 ? null : pageView, (mask & 4) != 0 ? androidx.core.os.BundleKt.bundleOf() : args, (mask & 8) != 0 ? "" : fragmentName);
    }

    public PageFragmentHolder(){
        // Defaults: title 0, no fragment, an empty Bundle and an empty name.
        this(0, null, androidx.core.os.BundleKt.bundleOf(), "");
    }

    public final Bundle getArgs() {
        return this.args;
    }

    public final String getFragmentName() {
        return this.fragmentName;
    }

    public final BaseFragment getPageView() {
        return this.pageView;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final void setPageView(BaseFragment baseFragment) {
        this.pageView = baseFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PageFragmentHolder) {
                PageFragmentHolder otherHolder = (PageFragmentHolder) other;
                // Intrinsics.areEqual is a null-safe equals. Bundle keeps Object identity
                // equality, so two holders whose Bundles are distinct objects with the same
                // contents compare unequal.
                if (this.titleResId == otherHolder.titleResId && Intrinsics.areEqual(this.pageView, otherHolder.pageView) && Intrinsics.areEqual(this.args, otherHolder.args) && Intrinsics.areEqual(this.fragmentName, otherHolder.fragmentName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Applies the usual 31-multiplier fold, where a null field adds 0. Example: titleResId 1
        // with all other fields null gives ((1*31)*31)*31 = 29791.
        int titleHash = this.titleResId * 31;
        BaseFragment view = this.pageView;
        int result = (titleHash + (view != null ? view.hashCode() : 0)) * 31;
        Bundle bundle = this.args;
        result = (result + (bundle != null ? bundle.hashCode() : 0)) * 31;
        String name = this.fragmentName;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PageFragmentHolder(tittleResId=" + this.titleResId + ", pageView=" + this.pageView + ", args=" + this.args + ", fragmentName=" + this.fragmentName + ")";
    }
}
