/*
 * Builds the short caption shown for a media item: a localized string chosen by its MediaType and
 * filled with its content-part count, or a duration text for audio and video. The TextView is used
 * only to reach a Context for string lookup.
 */
package com.caltavik.android.util;

import android.content.Context;
import android.widget.TextView;

import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.content.media.MediaVo;
import com.splunk.android.R;

public final class MediaLabelFormatter {


    public static final MediaLabelFormatter INSTANCE = new MediaLabelFormatter();

    private MediaLabelFormatter() {}

    private String buildDurationText(MediaVo mediaVo, Context context) {
        return TimeFormat.formatMediaDuration(context, mediaVo.getContentParts());
    }


    public final String getLabel(MediaVo mediaVo, TextView textView) {
        Context context = textView.getContext();
        MediaType type = mediaVo.getType();
        // A null type makes the switch throw NullPointerException; types not listed below get an
        // empty label.
        switch (type) {
            case IMAGE:

                return context.getString(R.string.learning_object_image);

            case ALBUM:
                // Albums with two or more parts use the plural string with the count; zero or one
                // part falls back to the single-image label.
                if (mediaVo.getContentParts() > 1) {
                    return context.getString(R.string.learning_object_images, mediaVo.getContentParts());
                }

                return context.getString(R.string.learning_object_image);

            case VIDEO:
            case AUDIO:

                return buildDurationText(mediaVo,context);

            // Word and PDF items share the same description string.
            case DOCUMENT_WORD:
            case DOCUMENT_PDF:
                return context.getString(R.string.learning_object_docx_description, mediaVo.getContentParts());

            case DOCUMENT_XLS:
                return context.getString(R.string.learning_object_xls_description, mediaVo.getContentParts());

            case DOCUMENT_PPT:
                return context.getString(R.string.learning_object_ppt_description, mediaVo.getContentParts());

            default:
                return "";
        }
    }
}
