/*
 * Adds lookup and selection helpers for lists of TranscriptionLanguage, matching entries by their
 * key.
 */
package com.caltavik.android.beans.responses.login;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoginApiRespKt {
    /**
     * Scans in order and returns the first entry whose key equals key, or null when none does.
     * Because of areEqual, a null key matches an entry whose key is null.
     */
    public static final TranscriptionLanguage getTranscriptionLanguage(List<TranscriptionLanguage> receiver, String key) {
        TranscriptionLanguage next;
        Intrinsics.checkNotNullParameter(receiver, "$this$getTranscriptionLanguage");
        Iterator<TranscriptionLanguage> it = receiver.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (Intrinsics.areEqual(next.getKey(), key)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return next;
    }

    public static final List<TranscriptionLanguage> updateIsSelected(List<TranscriptionLanguage> receiver, String selectedKey) {
        TranscriptionLanguage language     = null;
        Intrinsics.checkNotNullParameter(receiver, "$this$updateIsSelected");
        // Works on a new list so the caller's list keeps its order, but the entries are the same
        // objects, so setSelected changes them for the caller as well.
        List<TranscriptionLanguage> mutableList = CollectionsKt.toMutableList(receiver);
        // With a null key nothing is marked and the order is unchanged.
        if (selectedKey != null) {
            // With keys en, fr, de and selectedKey fr, only fr is marked selected and the result
            // is fr, en, de. If several entries share the key, the last one found is the one
            // moved.
            for (TranscriptionLanguage language1 : mutableList) {
                if (Intrinsics.areEqual(selectedKey, language1.getKey())) {
                    language = language1;
                }
                language1.setSelected(Intrinsics.areEqual(selectedKey, language1.getKey()));
            }
        }
        // Move the selected language to the front of the list
        if (language != null) {
            mutableList.remove(language);
            mutableList.add(0, language);
        }
        return mutableList;
    }
}
