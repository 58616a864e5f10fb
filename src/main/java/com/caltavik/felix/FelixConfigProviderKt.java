package com.caltavik.felix;

import java.util.List;

import s.b0.o_2;
import s.g0.d.t_2;
import s.n0.k_2;

public final class FelixConfigProviderKt {
    /**
     * Returns one of the four listed tracks, or "prod" when the second label is anything else.
     */
    public static final String getTrack(FelixConfigProvider felixConfigProvider) {
        t_2.g(felixConfigProvider, "$this$getTrack");
        List tracks = o_2.j("staging", "pikachu", "titos", "checklist");
        // The second dot-separated label of the domain names the track; unknown ones mean prod
        String track = (String) k_2.u0(felixConfigProvider.getDomain(), new String[]{"."}, false, 0, 6, null).get(1);
        return tracks.contains(track) ? track : "prod";
    }
}
