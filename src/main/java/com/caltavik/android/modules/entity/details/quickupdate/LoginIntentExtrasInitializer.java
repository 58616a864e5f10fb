package com.caltavik.android.modules.entity.details.quickupdate;

import android.content.Intent;

import com.caltavik.android.vos.entity.ESignVo;

import s.g0.c.l_2;
import s.z;

/**
 * Fills the login intent with a flag marking the login as an e-sign login and with the ESignVo
 * being signed.
 */
final class LoginIntentExtrasInitializer extends s.g0.d.u_2 implements l_2 {

    final ESignVo eSignVo;

    LoginIntentExtrasInitializer(ESignVo eSignVo) {
        super(1);
        this.eSignVo = eSignVo;
    }

    public final void invoke(Intent intent) {
        // These key names must match what the login screen reads.
        intent.putExtras(androidx.core.e.a.a(s.u_2.a("isLoginForESign", Boolean.TRUE),
                s.u_2.a("eSignVo", eSignVo)));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Intent) o);
        return z.a;
    }
}
