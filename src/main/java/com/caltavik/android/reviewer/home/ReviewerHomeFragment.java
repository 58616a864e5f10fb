/*
 * Fragment whose only own logic is emptying a view lookup cache when its view is destroyed.
 */
package com.caltavik.android.reviewer.home;

import com.caltavik.android.core.base.BaseFragment;

import java.util.HashMap;

public final class ReviewerHomeFragment extends BaseFragment {
    /**
     * Stays null until something fills it, which clearViewCache allows for.
     */
    private HashMap _$_findViewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
