/*
 * Fills the login Intent with extras that mark it as a login for e-signing and carry the ESignVo
 * to be signed.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import android.content.Intent;

import com.caltavik.android.vos.entity.ESignVo;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class LoginIntentExtrasInitializer extends kotlin.jvm.internal.Lambda implements Function1 {

    final ESignVo eSignVo;

    LoginIntentExtrasInitializer(ESignVo eSignVo) {
        super(1);
        this.eSignVo = eSignVo;
    }

    /**
     * bundleOf accepts the ESignVo only if its runtime type is one a Bundle can hold; otherwise it
     * throws.
     */
    public final void invoke(Intent intent) {
        intent.putExtras(androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("isLoginForESign", Boolean.TRUE),
                kotlin.TuplesKt.to("eSignVo", eSignVo)));
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry that casts its argument, so a non-Intent fails with
        // ClassCastException.
        invoke((Intent) o);
        return Unit.INSTANCE;
    }
}
