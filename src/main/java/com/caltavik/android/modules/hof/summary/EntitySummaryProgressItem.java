/*
 * Summary row that adds completed, total and pending counts to the base row fields. The counts are
 * stored exactly as given, and nothing here checks that they agree, for example that pending plus
 * completed equals total.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.vos.PassingCutOffVo;
import com.caltavik.android.vos.entity.EntityVoLite;

import kotlin.jvm.internal.Intrinsics;

public final class EntitySummaryProgressItem
extends SummaryRowItem {
    private final int completedCount;
    private final int totalCount;
    private final int pendingCount;

    @Override
    public String getItemId() {
        return this.getId();
    }

    public final int getCompletedCount() {
        return this.completedCount;
    }

    public final int getPendingCount() {
        return this.pendingCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    /**
     * The first three ints are completed, total and pending, in that order, and the remaining ten
     * arguments go unchanged to the base constructor. id, title, subTitle, body, actionType and
     * entityType must be non-null, while the fifth string, the cutoff and the entity are not
     * checked here.
     */
    public EntitySummaryProgressItem(int n, int n2, int n3, String string, String string2, String string3, String string4, int n4, String string5, SummaryAction summaryAction, PassingCutOffVo passingCutOffVo, EntityType entityType, EntityVoLite entityVoLite) {
        super(string, string2, string3, string4, n4, string5, summaryAction, passingCutOffVo, entityType, entityVoLite);
        Intrinsics.checkNotNullParameter((Object)string, "id");
        Intrinsics.checkNotNullParameter((Object)string2, "title");
        Intrinsics.checkNotNullParameter((Object)string3, "subTitle");
        Intrinsics.checkNotNullParameter((Object)string4, "body");
        Intrinsics.checkNotNullParameter(summaryAction, "actionType");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.completedCount = n;
        this.totalCount = n2;
        this.pendingCount = n3;
    }
}
