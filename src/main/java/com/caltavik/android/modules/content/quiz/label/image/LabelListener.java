/*
 * Callback that receives the id of a label when it is selected.
 */
package com.caltavik.android.modules.content.quiz.label.image;

public interface LabelListener {
  void onLabelSelected(String labelId);
}
