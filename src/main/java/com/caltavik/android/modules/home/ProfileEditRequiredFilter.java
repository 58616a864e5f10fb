package com.caltavik.android.modules.home;

import com.caltavik.android.vos.profile.ProfileEditVo;
import io.reactivex.functions.Predicate;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds while the profile check result is false.
 */
final class ProfileEditRequiredFilter<T> implements Predicate {
    public static final ProfileEditRequiredFilter INSTANCE = new ProfileEditRequiredFilter();

    @Override
    public boolean test(Object o) {
        return needsProfileEdit((Pair) o);
    }

    /**
     * True when the validity flag is false, so only results that need a profile edit get through.
     */
    public final boolean needsProfileEdit(Pair<Boolean, ProfileEditVo> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return !pair.getFirst().booleanValue();
    }
}
