/*
 * Turns the launching intent and the Branch SDK's session data into a single Result holding a
 * ResponseBranch. getBranchResponse first checks whether there is anything to resolve: intent
 * data, a "branch" string extra, or a payload the router has stored. If there is none, it returns
 * an error Result at once. Otherwise it reads any "jwt" query parameter, runs fetchBranchResponse
 * on IO schedulers, and maps the outcome through BranchResponseMapper with that token.
 * fetchBranchResponse starts a Branch session and chooses between the router's handling of fresh
 * referring params and a payload saved earlier. The failure paths shown deliver an error Result
 * through onSuccess rather than a Single error.
 */
package com.caltavik.android.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.deeplink.ResponseBranch;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class BranchResponseLoader {
    /**
     * Router that turns referring params into a ResponseBranch and holds the stored payload. Both
     * the entry gate and the session callback read it.
     */
    private DeeplinkRouter deeplinkUtils;
    /**
     * Used only to check whether the BRANCH_PAYLOAD preference is set before asking the router for
     * its stored payload.
     */
    private RxSharedPreferences rxSharedPreferences;

    public BranchResponseLoader(DeeplinkRouter deeplinkUtils, RxSharedPreferences rxSharedPreferences) {
        Intrinsics.checkNotNullParameter(deeplinkUtils, "deeplinkUtils");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        this.deeplinkUtils = deeplinkUtils;
        this.rxSharedPreferences = rxSharedPreferences;
    }

    /**
     * Static bridge that lets the anonymous callbacks in fetchBranchResponse read the private
     * router field.
     */
    public static final DeeplinkRouter accessDeeplinkUtils(BranchResponseLoader loader) {
        return loader.deeplinkUtils;
    }

    /**
     * Static bridge that lets the session callback read the private preferences field.
     */
    public static final RxSharedPreferences accessRxSharedPreferences(BranchResponseLoader loader) {
        return loader.rxSharedPreferences;
    }

    /**
     * Static bridge that lets the session callback reach the private click check.
     */
    public static final boolean accessIsClickedBranchLink(BranchResponseLoader loader, JSONObject referringParams, BranchError error) {
        return loader.isClickedBranchLink(referringParams, error);
    }

    /**
     * Nothing runs until subscription. Each subscription calls initSession again, and the Single
     * emits once, from inside the session callback.
     */
    private final Single<Result<ResponseBranch>> fetchBranchResponse(final Activity activity) {
        Single<Result<ResponseBranch>> single = Single.create(new SingleOnSubscribe<Result<ResponseBranch>>() {
            @Override
            public final void subscribe(final SingleEmitter<Result<ResponseBranch>> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                Branch branch = Branch.getInstance(activity);
                // A missing Branch instance is reported as the same error Result as the other
                // failures, so subscribers handle one failure shape.
                if (branch == null) {
                    emitter.onSuccess(Result.Companion.error(new IllegalStateException()));
                    return;
                }
                branch.initSession(new Branch.BranchReferralInitListener() {
                    @Override
                    public final void onInitFinished(JSONObject referringParams, BranchError error) {
                        // Without referring params there is nothing to route, so an error Result
                        // is emitted.
                        if (referringParams == null) {
                            emitter.onSuccess(Result.Companion.error(new IllegalStateException()));
                            return;
                        }
                        ResponseBranch res;
                        // A fresh click with no error lets the router build the response from
                        // these params. Otherwise the code falls back to a payload saved earlier.
                        if (BranchResponseLoader.accessIsClickedBranchLink(BranchResponseLoader.this, referringParams, error)) {
                            res = BranchResponseLoader.accessDeeplinkUtils(BranchResponseLoader.this).handleReferringParams(error, referringParams);
                        } else {
                            Preference<String> payload = BranchResponseLoader.accessRxSharedPreferences(BranchResponseLoader.this).getString("BRANCH_PAYLOAD");
                            Intrinsics.checkNotNullExpressionValue(payload, "rxSharedPreferences.getS\u2026Constants.BRANCH_PAYLOAD)");
                            // The router is asked for the stored payload only when the preference
                            // key is present. Otherwise res stays null and becomes an error Result
                            // below.
                            if (payload.isSet()) {
                                res = BranchResponseLoader.accessDeeplinkUtils(BranchResponseLoader.this).getStoredPayload();
                            } else {
                                res = null;
                            }
                        }

                        // A null from either router call also ends as an error Result.
                        if (res != null) {
                            emitter.onSuccess(Result.Companion.success(res));
                        } else {
                            emitter.onSuccess(Result.Companion.error(new IllegalStateException()));
                        }
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Single.create { emitter \u2026}\n            }\n        }");
        return single;
    }

    /**
     * True only when there is no error, the params are non-empty, and "+clicked_branch_link" is
     * present and true. For example, {"+clicked_branch_link": false} gives false, so the
     * stored-payload path runs. getBoolean can throw the checked JSONException for a value it
     * cannot read as a boolean, and rethrow passes that exception on unchecked.
     */
    private final boolean isClickedBranchLink(JSONObject referringParams, BranchError error) {
        try {
            return error == null && referringParams.length() > 0 && referringParams.has("+clicked_branch_link") && referringParams.getBoolean("+clicked_branch_link");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * If the URI, the "branch" extra and the stored payload are all null, the result is an
     * immediate error Result and no Branch session is started.
     */
    public final Single<Result<ResponseBranch>> getBranchResponse(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "activity.intent");
        Single<Result<ResponseBranch>> response;
        if (intent.getData() == null && activity.getIntent().getStringExtra("branch") == null && this.deeplinkUtils.getStoredPayload() == null) {
            response = Single.just(Result.Companion.error(new IllegalStateException()));
            Intrinsics.checkNotNullExpressionValue(response, "Single.just(Result.error(IllegalStateException()))");
        } else {
            // Holder the mapper reads when it runs. It starts empty, and an empty token makes the
            // mapper return results unchanged.
            final Ref.ObjectRef<String> jwtRef = new Ref.ObjectRef<>();
            jwtRef.element = "";
            Intent currentIntent = activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(currentIntent, "activity.intent");
            // Only a launch URI can carry the token. A missing jwt parameter is stored as ""
            // rather than null so the mapper's length check can run on it.
            if (currentIntent.getData() != null) {
                Intent dataIntent = activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(dataIntent, "activity.intent");
                String jwt;
                Uri data = dataIntent.getData();
                if (data != null) {
                    jwt = data.getQueryParameter("jwt");
                } else {
                    jwt = null;
                }

                if (jwt == null) {
                    jwt = "";
                }

                jwtRef.element = jwt;
            }

            // Session work runs on IO schedulers. The mapper then attaches the token, if there is
            // one.
            response = RxExtensionsKt.applyIOSchedulers(this.fetchBranchResponse(activity)).map(new BranchResponseMapper(jwtRef));
            Intrinsics.checkNotNullExpressionValue(response, "getBranchResponse(activi\u2026         })\n            }");
        }

        return response;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
