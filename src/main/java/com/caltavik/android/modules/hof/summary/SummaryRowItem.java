/*
 * Holds the values for one summary row in a recycler list, all set once in the constructor and
 * afterwards only read through getters, with the id also serving as the RecyclerRowItem key.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.vos.PassingCutOffVo;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.entity.EntityVoLite;

import kotlin.jvm.internal.Intrinsics;

public class SummaryRowItem implements RecyclerRowItem<String> {
    private int position;
    private SummaryAction actionType;
    private String body;
    private final EntityVoLite entityVo;
    private String label;
    private String itemId;
    private String title;
    private String subTitle;

    /**
     * Rejects a null id, title, subTitle, body or actionType through the Kotlin intrinsic check
     * before any field is assigned; label and entityVoLite are not checked and may be stored as
     * null.
     */
    public SummaryRowItem(String id, String title, String subTitle, String body, int position,
                          String label, SummaryAction actionType, PassingCutOffVo passingCutOffVo, EntityType entityType, EntityVoLite entityVoLite) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.itemId = id;
        this.title = title;
        this.subTitle = subTitle;
        this.body = body;
        this.position = position;
        this.label = label;
        this.actionType = actionType;
        this.entityVo = entityVoLite;
    }

    public final String getId() {
        return itemId;
    }

    /**
     * Satisfies RecyclerRowItem<String> with the same itemId that getId returns, so both accessors
     * identify the row the same way.
     */
    @Override
    public String getItemId() {
        return itemId;
    }

    public final int getPosition() {
        return position;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getLabel() {
        return label;
    }

    public final SummaryAction getActionType() {
        return actionType;
    }

    public final String getBody() {
        return body;
    }

    /**
     * Can return null, since the constructor stores entityVoLite without a null check.
     */
    public final EntityVoLite getEntityVo() {
        return entityVo;
    }
}
