/*
 * Builds the subtitle text shown under a learning object in the list and sets the download icon on
 * the given TextView. getSubtitleText first picks a description: content and media items are
 * described by their sub type, often with count worked in as a duration or a number of images or
 * pages. Quiz, poll, embed and syndicate items are described by their type alone. Every result
 * then passes through applyDownloadStatus, which either appends a status word or shows the offline
 * icon. That step also clears any icon left on the view, so each call leaves the icon matching the
 * current status.
 */
package com.caltavik.android.modules.learningObject.list;

import android.content.Context;
import android.widget.TextView;

import com.caltavik.android.util.TimeFormat;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.downloader.dao.DownloadStatus;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LearningObjectSubtitleFormatter {
    /**
     * The formatter holds no state, so this one shared instance serves all callers.
     */
    public static final LearningObjectSubtitleFormatter INSTANCE = new LearningObjectSubtitleFormatter();

    private LearningObjectSubtitleFormatter() {
    }

    public final String getSubtitleText(Context context,
                                        TextView textView,
                                        LearningObjectType type,
                                        LearningObjectType subtext,
                                        String loId,
                                        String entityId,
                                        int count,
                                        DownloadStatus isDownloaded) {
        // Starts empty, so any type or sub type without a case below returns an empty description,
        // with the status still applied.
        String txtDescription = "";
        // subtext and isDownloaded are not checked here because both may be null; each is
        // null-tested before it is switched on.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(loId, "loId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        // Only these two types consult subtext; every other type is described by type alone and
        // ignores both subtext and count.
        if (type == LearningObjectType.LO_LEARNING_CONTENT || type == LearningObjectType.LO_ASSETTED_MEDIA) {
            // A missing or unsupported sub type leaves the description empty and is logged
            if (subtext == null) {
                Timber.i("Presenter Not subtitle, " + subtext + ", " + loId + ", " + entityId);
            } else {
                // Switching on a null enum would throw, which is why the null case is handled
                // before this switch.
                switch (subtext) {
                    case VIDEO:
                    case AUDIO:
                    case IMG_MASH_UP:
                        // For these media kinds, count is passed to TimeFormat as a duration
                        // rather than used as a number of items.
                        txtDescription = TimeFormat.formatMediaDuration(context, count);
                        break;
                    case ALBUM:
                        // For example, a count of 3 gives the plural string filled with 3, while a
                        // count of 1 or 0 gives the singular string with no number.
                        if (count > 1) {
                            txtDescription = context.getString(R.string.learning_object_images, Integer.valueOf(count));
                        } else {
                            txtDescription = context.getString(R.string.learning_object_image);
                        }
                        Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(\n     \u2026                        )");
                        break;
                    case IMAGE:
                        txtDescription = context.getString(R.string.learning_object_image);
                        Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.string.learning_object_image)");
                        break;
                    case NOTE:
                    case DOCUMENT_WORD:
                        // Notes and Word documents share one string, with count filled in as a
                        // number.
                        txtDescription = context.getString(R.string.learning_object_docx_description, Integer.valueOf(count));
                        Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(\n     \u2026rts\n                    )");
                        break;
                    case DOCUMENT_PDF:
                        txtDescription = context.getString(R.string.learning_object_docx_description, Integer.valueOf(count));
                        Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(\n     \u2026rts\n                    )");
                        break;
                    case DOCUMENT_PPT:
                        txtDescription = context.getString(R.string.learning_object_ppt_description, Integer.valueOf(count));
                        Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(\n     \u2026rts\n                    )");
                        break;
                    case DOCUMENT_XLS:
                        txtDescription = context.getString(R.string.learning_object_xls_description, Integer.valueOf(count));
                        Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(\n     \u2026rts\n                    )");
                        break;
                    // All embedded and linked kinds share one fixed string, and count is not used.
                    case YOUTUBE:
                    case BRAINSHARK:
                    case SLIDESHARE:
                    case PREZI:
                    case LINK:
                    case EMBED:
                    case SWF:
                    case IFRAME:
                        txtDescription = context.getString(R.string.learning_object_lo_embedd_content);
                        Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026object_lo_embedd_content)");
                        break;
                    case ARCHIVE:
                        txtDescription = context.getString(R.string.learning_object_scorm);
                        Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.string.learning_object_scorm)");
                        break;
                    default:
                        Timber.i("Presenter Not subtitle, " + subtext + ", " + loId + ", " + entityId);
                        break;
                }
            }
        } else {
            // Unlike the content branch, types not listed here leave the description empty without
            // logging anything.
            switch (type) {
                case QUIZ_IMAGE_MCQ:
                    txtDescription = context.getString(R.string.learning_object_mci_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026g_object_mci_description)");
                    break;
                case QUIZ_LOCATION_ON_MAP:
                    txtDescription = context.getString(R.string.learning_object_map_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026g_object_map_description)");
                    break;
                case QUIZ_TEXT_MCQ:
                    txtDescription = context.getString(R.string.learning_object_mcq_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026g_object_mcq_description)");
                    break;
                case QUIZ_TEXT_ANSWER:
                    txtDescription = context.getString(R.string.learning_object_text_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026_object_text_description)");
                    break;
                case QUIZ_TEXT_MIXMATCH:
                    txtDescription = context.getString(R.string.learning_object_mix_match_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026ct_mix_match_description)");
                    break;
                case QUIZ_IMAGE_MIXMATCH:
                    txtDescription = context.getString(R.string.learning_object_image_mix_match_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026ge_mix_match_description)");
                    break;
                case QUIZ_TRUE_FALSE:
                    txtDescription = context.getString(R.string.learning_object_true_false_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026t_true_false_description)");
                    break;
                case QUIZ_GUESS_WORD:
                    txtDescription = context.getString(R.string.learning_object_hangman_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026ject_hangman_description)");
                    break;
                case POLL_WRAPPER:
                    txtDescription = context.getString(R.string.learning_object_poll_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026_object_poll_description)");
                    break;
                case TEXT_POLL:
                    txtDescription = context.getString(R.string.learning_object_text_feedback_description);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026ext_feedback_description)");
                    break;
                case LO_EMBED:
                    txtDescription = context.getString(R.string.learning_object_lo_embedd);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026earning_object_lo_embedd)");
                    break;
                case LO_SYNDICATE:
                    txtDescription = context.getString(R.string.learning_object_lo_syndicate);
                    Intrinsics.checkNotNullExpressionValue(txtDescription, "context.getString(R.stri\u2026ning_object_lo_syndicate)");
                    break;
            }
        }
        // Every path ends here, so the status suffix and the icon are always applied, even to an
        // empty description.
        return applyDownloadStatus(isDownloaded, textView, txtDescription, context);
    }

    /**
     * Returns modifiedText plus a space and a status word for in-flight statuses, or the text
     * unchanged otherwise. It also sets the view's end drawable, showing the offline icon only for
     * SUCCESS. A null status or one without a case clears the icon and returns the text unchanged.
     */
    public final String applyDownloadStatus(DownloadStatus isDownloaded, TextView textView, String modifiedText, Context context) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(modifiedText, "modifiedText");
        Intrinsics.checkNotNullParameter(context, "context");
        String finalText = modifiedText;
        if (isDownloaded != null) {
            switch (isDownloaded) {
                case PROGRESS:
                    // For example, "2 pages" with PROGRESS becomes "2 pages" plus a space and the
                    // localized saving string.
                    finalText = modifiedText + ' ' + context.getString(R.string.saving);
                    break;
                case QUEUED:
                    finalText = modifiedText + ' ' + context.getString(R.string.queued);
                    break;
                case PAUSED:
                    finalText = modifiedText + ' ' + context.getString(R.string.paused);
                    break;
                case WAITING_FOR_WIFI:
                    finalText = modifiedText + ' ' + context.getString(R.string.waiting_for_wifi);
                    break;
                case SUCCESS:
                    // The early return skips the reset below, which would otherwise remove the
                    // icon just set.
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_offline, 0);
                    return modifiedText;
            }
        }
        // Clears any offline icon an earlier SUCCESS call put on this same view, so an item that
        // is no longer downloaded stops showing it.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        return finalText;
    }
}
