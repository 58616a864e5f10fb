/*
 * Declares a transcription language item's name text and flag image, each stored under its
 * argument's name, plus a TranscriptionLanguage slot that a subclass binds.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.beans.responses.login.TranscriptionLanguage;

public abstract class TranscriptionLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView languageName;

  @NonNull
  public final AppCompatImageView languageFlag;

  /**
   * No code here sets or reads it; binding this value is left to subclasses.
   */
  protected TranscriptionLanguage mLanguage;

  protected TranscriptionLanguageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView languageName, AppCompatImageView languageFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageName = languageName;
    this.languageFlag = languageFlag;
  }
}
