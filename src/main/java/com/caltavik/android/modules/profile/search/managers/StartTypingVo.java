/*
 * Placeholder row that the start-typing layout draws. Its only state is an id, which serves as the
 * row id and as the basis of its equality.
 */
package com.caltavik.android.modules.profile.search.managers;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartTypingVo implements RecyclerRowItem<String> {
    private final String id;

    public StartTypingVo() {
        // The no-argument form goes through the default-argument constructor with bit 0 set,
        // giving an id of "1".
        this(null, 1, null);
    }

    public StartTypingVo(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    public StartTypingVo(String str, int i, DefaultConstructorMarker marker) {
        // Mask bit 0 selects the default: this(null, 1, null) gives 1 & 1 = 1, so the id is "1",
        // while a mask of 0 keeps the given string.
        this((i & 1) != 0 ? "1" : str);
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal when the ids match, so two rows built with the no-argument constructor are
            // equal.
            if ((obj instanceof StartTypingVo) && Intrinsics.areEqual(this.id, ((StartTypingVo) obj).id)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "StartTypingVo(id=" + this.id + ")";
    }
}
