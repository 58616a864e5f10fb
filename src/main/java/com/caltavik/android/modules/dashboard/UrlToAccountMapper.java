/*
 * Pairs one dashboard URL, fixed at construction, with auth headers built from each learner
 * account, producing the URL and header map that the web view subject carries.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.util.WebViewHelper;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.Map;

final class UrlToAccountMapper implements Function<LearnerAccount, Pair<String, Map<String, String>>> {
    /**
     * Created once per trigger in the load-URL stream, so every account emission from that lookup
     * reuses the same URL.
     */
    final String url;

    UrlToAccountMapper(String url) {
        this.url = url;
    }

    @Override
    public final Pair<String, Map<String, String>> apply(LearnerAccount learnerAccount) {
        return TuplesKt.to(this.url, WebViewHelper.INSTANCE.authHeaders(learnerAccount));
    }
}
