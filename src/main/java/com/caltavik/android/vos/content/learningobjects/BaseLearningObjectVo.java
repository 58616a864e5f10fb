/*
 * Declares a String-keyed selectable row item that is also a content object, adding only getId;
 * its static helpers pass PDF and full-screen decisions straight through to ContentObject's
 * default implementations.
 */
package com.caltavik.android.vos.content.learningobjects;

import com.caltavik.android.UserSession;
import com.caltavik.android.vos.SelectableRecyclerRowItem;
import com.caltavik.android.vos.content.ContentObject;

public interface BaseLearningObjectVo extends SelectableRecyclerRowItem<String>, ContentObject {
  public String getId();

  final class DefaultImpls {
    public static boolean isResponsivePDFEnabled(BaseLearningObjectVo vo, UserSession userContext) {
      return ContentObject.DefaultImpls.isResponsivePDFEnabled(vo, userContext);
    }

    public static boolean showFullScreenButton(BaseLearningObjectVo vo) {
      return ContentObject.DefaultImpls.showFullScreenButton(vo);
    }
  }
}
