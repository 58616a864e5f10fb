/*
 * Summary row that carries only an id, a title, an action and an optional entity; it gives the
 * base row an empty subtitle and body, a zero count and nulls for the rest.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.vos.entity.EntityVoLite;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSummaryItem
extends SummaryRowItem {
    @Override
    public String getItemId() {
        return this.getId();
    }

    public ActionSummaryItem(String string, String string2, SummaryAction summaryAction, EntityVoLite entityVoLite) {
        super(string, string2, "", "", 0, null, summaryAction, null, null, entityVoLite);
        Intrinsics.checkNotNullParameter((Object)string, "id");
        Intrinsics.checkNotNullParameter((Object)string2, "title");
        Intrinsics.checkNotNullParameter(summaryAction, "actionType");
    }
}
