package com.caltavik.felix;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FelixConfigProviderKt {
    /**
     * Returns one of the four listed tracks, or "prod" when the second label is anything else.
     */
    public static final String getTrack(FelixConfigProvider felixConfigProvider) {
        Intrinsics.checkNotNullParameter(felixConfigProvider, "$this$getTrack");
        List tracks = CollectionsKt.listOf("staging", "pikachu", "titos", "checklist");
        // The second dot-separated label of the domain names the track; unknown ones mean prod
        String track = (String) StringsKt.split(felixConfigProvider.getDomain(), new String[]{"."}, false, 0).get(1);
        return tracks.contains(track) ? track : "prod";
    }
}
