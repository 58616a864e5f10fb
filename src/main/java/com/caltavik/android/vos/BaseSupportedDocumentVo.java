/*
 * Interface for selectable recycler rows that are also content objects and expose a display type.
 * Its DefaultImpls helper forwards the responsive PDF check to ContentObject's default
 * implementation.
 */
package com.caltavik.android.vos;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.ContentObject;

public interface BaseSupportedDocumentVo extends SelectableRecyclerRowItem<String>, ContentObject {
   LearningObjectType getDisplayType();

   public static final class DefaultImpls {
      public static boolean isResponsivePDFEnabled(BaseSupportedDocumentVo vo, UserSession userContext) {
         return ContentObject.DefaultImpls.isResponsivePDFEnabled(vo, userContext);
      }
   }
}
