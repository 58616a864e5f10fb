/*
 * Subclassing TypeToken keeps the ArrayList<AttachmentVo> type at runtime, so Gson can build
 * AttachmentVo elements.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.vos.content.media.AttachmentVo;

import java.util.ArrayList;

public final class AttachmentListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<AttachmentVo>> {
    AttachmentListTypeToken() {}
}
