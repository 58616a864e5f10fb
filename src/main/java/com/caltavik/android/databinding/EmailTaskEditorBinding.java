/*
 * Exposes the views of the email task editor screen as public final fields: a header, a scrolling
 * rich-text editor, a formatting toolbar with its buttons, a list and a footer. A generated
 * subclass finds the views and passes them in through the single protected constructor. That
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * before it stores the views. Views of the included loading status layout are reached through the
 * nested loadingStatus binding rather than through fields of this class.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.caltavik.android.widgets.richtexteditor.RichEditor;

public abstract class EmailTaskEditorBinding extends ViewDataBinding {
  public final AppCompatTextView headerText;

  public final AppCompatImageView headerImage;

  public final NestedScrollView contentScroll;

  public final RichEditor editor;

  public final RelativeLayout formatToolbar;

  public final AppCompatTextView linkText;

  public final AppCompatTextView labelText;

  public final ImageButton boldButton;

  public final ImageButton italicButton;

  public final ImageButton underlineButton;

  public final ImageButton strikeButton;

  public final ImageButton bulletButton;

  public final ImageButton numberedButton;

  public final ImageButton undoButton;

  public final ImageButton redoButton;

  public final MTRecyclerView recyclerView;

  public final AppCompatTextView footerText;

  /**
   * This is the nested binding of an included layout, and its own fields hold that layout's views.
   */
  public final LoadingStatusBinding loadingStatus;

  protected EmailTaskEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, AppCompatImageView headerImage, NestedScrollView contentScroll,
      RichEditor editor, RelativeLayout formatToolbar, AppCompatTextView linkText,
      AppCompatTextView labelText, AppCompatTextView recipientsText, ImageButton boldButton,
      ImageButton italicButton, ImageButton underlineButton, ImageButton strikeButton,
      ImageButton bulletButton, ImageButton numberedButton, ImageButton undoButton,
      ImageButton redoButton, MTRecyclerView recyclerView, AppCompatTextView footerText,
      HorizontalScrollView toolbarScroll, LoadingStatusBinding loadingStatus) {
    // Java requires this call before any field is assigned; _localFieldCount is the number of
    // observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so it is assigned exactly once here and a subclass cannot replace a
    // view later.
    this.headerText = headerText;
    this.headerImage = headerImage;
    this.contentScroll = contentScroll;
    this.editor = editor;
    this.formatToolbar = formatToolbar;
    this.linkText = linkText;
    this.labelText = labelText;
    this.boldButton = boldButton;
    this.italicButton = italicButton;
    this.underlineButton = underlineButton;
    this.strikeButton = strikeButton;
    this.bulletButton = bulletButton;
    this.numberedButton = numberedButton;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.loadingStatus = loadingStatus;
  }
}
