/*
 * Mutable box for one ContentPlayerData value. Both getters return the same field, which is null
 * until the setter runs, and the setter rejects null.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import kotlin.jvm.internal.Intrinsics;

public final class ContentPlayerDataHolder {
    private ContentPlayerData contentPlayerData;

    public final ContentPlayerData getContentPlayerData() {
        return this.contentPlayerData;
    }

    public final ContentPlayerData getCurrentPlayerData() {
        return this.contentPlayerData;
    }

    public final void setContentPlayerData(ContentPlayerData contentPlayerData) {
        Intrinsics.checkNotNullParameter(contentPlayerData, "contentPlayerData");
        this.contentPlayerData = contentPlayerData;
    }
}
