/*
 * Turns a list of AttachmentVo into a JSON string and back, using the shared Gson that this
 * instance fetches lazily. A null list is stored as an empty string, and an empty or null string
 * reads back as a new empty list, so a read never returns null.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import com.caltavik.android.vos.content.media.AttachmentVo;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AttachmentListConverter {
    /**
     * Built on the first getGson call from the shared GsonProvider instance, then reused by every
     * later call on this converter.
     */
    private final kotlin.Lazy gson$delegate = kotlin.LazyKt.lazy(AttachmentListGsonProvider.INSTANCE);

    public final com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) this.gson$delegate.getValue();
    }

    public final ArrayList<AttachmentVo> toAttachmentList(String value) {
        if (TextUtils.isEmpty(value)) {
            return new ArrayList();
        }
        Type type = new AttachmentListTypeToken().getType();
        com.google.gson.Gson gson = getGson();
        Object parsed = gson.fromJson(value, type);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson<ArrayList<\u2026tachmentVo>>(value, type)");
        return (ArrayList) parsed;
    }

    public final String fromAttachmentList(ArrayList<AttachmentVo> attachments) {
        String json = attachments == null ? "" : getGson().toJson(attachments);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(attachments)");
        return json;
    }
}
