/*
 * Dagger Android subcomponent contract for injecting SendFeedbackFragment, with a factory-style
 * Builder.
 */
package com.caltavik.android.modules.profile.feedback;

import dagger.android.AndroidInjector;

public interface SendFeedbackFragmentSubcomponent extends AndroidInjector<SendFeedbackFragment> {
   public interface Builder extends AndroidInjector.Factory<SendFeedbackFragment> {
   }
}
