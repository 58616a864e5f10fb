/*
 * Post-processes a Branch Result using a JWT taken from the launch URI. With an empty token, the
 * Result passes through untouched, whether it is a success or an error. With a token, a success
 * gets the token, external opening and a fixed domain set on its ResponseBranch. An error with a
 * token is replaced by a success holding a new ResponseBranch carrying those same three values.
 */
package com.caltavik.android.splash;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.deeplink.ResponseBranch;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.reactivex.functions.Function;

final class BranchResponseMapper implements Function<Result<ResponseBranch>, Result<ResponseBranch>> {
    /**
     * Holder shared with BranchResponseLoader. It is read only when apply runs, not at
     * construction.
     */
    final Ref.ObjectRef<String> jwtRef;

    @Override
    public final Result<ResponseBranch> apply(Result<ResponseBranch> responseBranchTry) {
        Intrinsics.checkNotNullParameter(responseBranchTry, "responseBranchTry");
        if (responseBranchTry instanceof Result.Success) {
            ResponseBranch it = (ResponseBranch) ((Result.Success) responseBranchTry).getData();
            if (this.jwtRef.element.length() == 0) {
                return responseBranchTry;
            }

            // Changes the upstream ResponseBranch in place, then wraps it in a new success.
            it.setAccessToken(this.jwtRef.element);
            it.setOpenExternal(true);
            it.setDomain("www.training-portal.example");
            return Result.Companion.success(it);
        }

        // Result is treated as having only Success and Error. Anything else throws.
        if (!(responseBranchTry instanceof Result.Error)) {
            throw new NoWhenBranchMatchedException();
        }

        ((Result.Error) responseBranchTry).getThrowable();
        if (this.jwtRef.element.length() == 0) {
            return responseBranchTry;
        }

        // An error still becomes a success whenever a token is present, so the token alone is
        // enough to continue.
        ResponseBranch branch = new ResponseBranch(null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                134217727, null);
        branch.setAccessToken(this.jwtRef.element);
        branch.setOpenExternal(true);
        branch.setDomain("www.training-portal.example");
        return Result.Companion.success(branch);
    }

    BranchResponseMapper(Ref.ObjectRef<String> jwtRef) {
        this.jwtRef = jwtRef;
    }
}
