package com.caltavik.android.modules.profile.feedback;

import io.reactivex.functions.Consumer;

final class FeedbackTextSaver<T> implements Consumer<String> {
   final SendFeedbackFragmentViewModel model;

   FeedbackTextSaver(SendFeedbackFragmentViewModel model) {
      this.model = model;
   }

   /**
    * Copies every emitted profile picture address into the model's feedbackMessage, which the
    * layout shows as the attached image.
    */
   @Override
   public final void accept(String text) {
      this.model.getFeedbackMessage().set(text);
   }
}
