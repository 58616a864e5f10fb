package com.caltavik.android.reviewer.sessionlist;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.UserSession;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;

/**
 * Static setters write straight into the fragment's userContext and factory fields. Those
 * fields must stay visible to this package.
 */
public final class ReviewerViewModelBinder {
    public static <B extends ViewDataBinding> void setUserContext(ReviewerSessionListFragment<B> fragment, UserSession userContext) {
        fragment.userContext = userContext;
    }

    public static <B extends ViewDataBinding> void setViewModelFactory(ReviewerSessionListFragment<B> fragment, CreatorViewModelFactory viewModelFactory) {
        fragment.factory = viewModelFactory;
    }
}
