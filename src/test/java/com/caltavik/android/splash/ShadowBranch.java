package com.caltavik.android.splash;

import io.branch.referral.Branch;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Branch, the link service, answers a session with the data of the link that opened the app. The
 * manifest holds no Branch key and the service can't be had here, so tests that open the app from
 * a link hand that data in through this shadow.
 */
@Implements(Branch.class)
public class ShadowBranch {
    /** The clicked link's data, as Branch's session hands it on. */
    public static JSONObject link;

    @Implementation
    protected boolean initSession(Branch.BranchReferralInitListener listener) {
        listener.onInitFinished(link, null);
        return true;
    }

    @Resetter
    public static void reset() {
        link = null;
    }
}
