/*
 * Builds ReviewerSearchViewModel from a SavedStateHandle supplied by the caller plus four
 * dependencies supplied by providers. create only wraps the providers. createViewModel fetches one
 * value from each provider on every call and forwards them to newInstance, which calls the
 * constructor. Unlike a plain Dagger Factory it has no get method, so the caller must supply the
 * handle each time.
 */
package com.caltavik.android.modules.search;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.deeplink.DeeplinkRouter;

import javax.inject.Provider;

public final class ReviewerSearchViewModel_Factory {
    /**
     * Whatever the field name suggests, this provider supplies a ResourceProvider, which becomes
     * the view model's second constructor argument.
     */
    private final Provider<ResourceProvider> sessionManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserSession> userContextProvider;

    private final Provider<DeeplinkRouter> deepLinkHandlerProvider;

    public ReviewerSearchViewModel_Factory(Provider<ResourceProvider> sessionManagerProvider, Provider<Context> contextProvider, Provider<UserSession> userContextProvider, Provider<DeeplinkRouter> deepLinkHandlerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.contextProvider = contextProvider;
        this.userContextProvider = userContextProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    }

    public static ReviewerSearchViewModel_Factory create(Provider<ResourceProvider> sessionManagerProvider, Provider<Context> contextProvider, Provider<UserSession> userContextProvider, Provider<DeeplinkRouter> deepLinkHandlerProvider) {
        return new ReviewerSearchViewModel_Factory(sessionManagerProvider, contextProvider, userContextProvider, deepLinkHandlerProvider);
    }

    /**
     * Parameter order mirrors the view model constructor, with the SavedStateHandle first.
     */
    public static ReviewerSearchViewModel newInstance(androidx.lifecycle.SavedStateHandle savedStateHandle, ResourceProvider sessionManager, Context context, UserSession userContext, DeeplinkRouter deepLinkHandler) {
        return new ReviewerSearchViewModel(savedStateHandle, sessionManager, context, userContext, deepLinkHandler);
    }

    public ReviewerSearchViewModel createViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.sessionManagerProvider.get(), this.contextProvider.get(), this.userContextProvider.get(), this.deepLinkHandlerProvider.get());
    }
}
