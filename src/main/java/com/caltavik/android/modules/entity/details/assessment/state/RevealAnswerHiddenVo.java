/*
 * Recycler row item that carries only a non-null id string, which is its item id and the sole
 * input to equality, hashing and text. Two rows with the same id are therefore interchangeable.
 */
package com.caltavik.android.modules.entity.details.assessment.state;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class RevealAnswerHiddenVo implements RecyclerRowItem<String> {
    private final String id;

    public RevealAnswerHiddenVo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RevealAnswerHiddenVo) {
                RevealAnswerHiddenVo other = (RevealAnswerHiddenVo) o;
                // Since the id is the only field, two rows are equal exactly when their id strings
                // are equal.
                if (Intrinsics.areEqual(this.id, other.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RevealAnswerHiddenVo(id=" + this.id + ")";
    }
}
