package com.caltavik.android.modules.profile.feedback;

import io.reactivex.functions.Consumer;

final class FeedbackTextSaver<T> implements Consumer<String> {
   final SendFeedbackFragmentViewModel model;

   FeedbackTextSaver(SendFeedbackFragmentViewModel model) {
      this.model = model;
   }

   /**
    * Copies every emitted message into the model's feedback text, including empty strings.
    */
   @Override
   public final void accept(String text) {
      this.model.getFeedbackText().set(text);
   }
}
