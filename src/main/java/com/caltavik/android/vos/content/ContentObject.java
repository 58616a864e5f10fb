/*
 * Describes any item shown as content: an id, a coarse ContentType, a finer LearningObjectType
 * subtype, and flags for full-screen display, responsive PDF and scoring. DefaultImpls holds
 * static method bodies that implementing classes call into, as EntitySummaryVO does for its
 * full-screen and PDF checks.
 */
package com.caltavik.android.vos.content;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;

import kotlin.jvm.internal.Intrinsics;

public interface ContentObject {

    String getContentId();

    enum ContentType { LEARNING_OBJECT, OTHER, VIDEO, EXTERNAL_VIDEO, ENTITY_SUMMARY, EXTERNAL_FILE }

    LearningObjectType getContentSubtype();

    ContentType getContentType();

    boolean showFullScreenButton();

    boolean isResponsivePDFEnabled(UserSession userContext);

    boolean isScoringEnabled();

    final class DefaultImpls {

        public static boolean showFullScreenButton(ContentObject object) {
            return true;
        }

        /**
         * Returns true only if three checks pass in order. The subtype must be a PDF document on a
         * LearningObjectDetailVo. The company setting must be exactly TRUE. The object's media
         * preference must be exactly TRUE. A null subtype, setting or preference gives false,
         * because areEqual against Boolean.TRUE treats null as not equal.
         */
        public static boolean isResponsivePDFEnabled(ContentObject object, UserSession userContext) {
            LearningObjectType objectType = object.getContentSubtype();
            if (objectType == null || !objectType.isPDFDocument() || !(object instanceof LearningObjectDetailVo)) {
                return false;
            }
            if (!Intrinsics.areEqual(userContext.getCompanySettings().isResponsivePDFEnabled(), Boolean.TRUE)) {
                //disable if company doesnt support
                return false;
            }
            //check if learning object supports it
            MediaLoPreference mediaLoPreference = ((LearningObjectDetailVo) object).getMediaLoPreference();
            return mediaLoPreference != null && Intrinsics.areEqual(mediaLoPreference.isResponsivePDFEnabled(), Boolean.TRUE);
        }
    }
}
