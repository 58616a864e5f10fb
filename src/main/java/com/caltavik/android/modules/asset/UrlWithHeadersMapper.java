/*
 * Pairs one fixed URL with the auth headers that WebViewHelper builds from each learner account.
 * loadUrlStream creates one mapper per landing URL, and its output is what urlSubject publishes to
 * the fragment.
 */
package com.caltavik.android.modules.asset;

import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.util.WebViewHelper;

import java.util.Map;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;

final class UrlWithHeadersMapper<T, R> implements Function<LearnerAccount, Pair<String, Map<String, String>>> {
    final String url;

    UrlWithHeadersMapper(String str) {
        this.url = str;
    }

    @Override
    public final Pair<String, Map<String, String>> apply(LearnerAccount learnerAccount) {
        return TuplesKt.to(this.url, WebViewHelper.INSTANCE.authHeaders(learnerAccount));
    }
}
