/*
 * Sets the dependencies of an EmailTaskEditorFragment by writing straight to its fields, with one
 * static method per dependency. Each call only assigns a reference, so all four must run before
 * the fragment reads factory, navigator, resourceHelper or userContext, and a later call replaces
 * the earlier value.
 */
package com.caltavik.android.modules.mission.emailandtask;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;

public final class EmailTaskEditorFragmentInjector {

    public static void injectViewModelFactory(EmailTaskEditorFragment emailTaskEditorFragment, CreatorViewModelFactory creatorViewModelFactory) {
        emailTaskEditorFragment.factory = creatorViewModelFactory;
    }

    public static void injectNavigator(EmailTaskEditorFragment emailTaskEditorFragment, EmailTaskNavigation emailTaskNavigation) {
        emailTaskEditorFragment.navigator = emailTaskNavigation;
    }

    public static void injectResourceHelper(EmailTaskEditorFragment emailTaskEditorFragment, ResourceProvider resourceProvider) {
        emailTaskEditorFragment.resourceHelper = resourceProvider;
    }

    public static void injectUserContext(EmailTaskEditorFragment emailTaskEditorFragment, UserSession userSession) {
        emailTaskEditorFragment.userContext = userSession;
    }
}
