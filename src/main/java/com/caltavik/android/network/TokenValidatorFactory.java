/*
 * Dagger factory for TokenValidator. getInstance returns one shared factory, which the holder
 * class creates on first use. Both get and newInstance build a new validator on every call.
 */
package com.caltavik.android.network;

import dagger.internal.Factory;

public final class TokenValidatorFactory implements Factory<TokenValidator> {

    private static final class InstanceHolder {
        private static final TokenValidatorFactory instance = new TokenValidatorFactory();
    }

    public static TokenValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static TokenValidator newInstance() {
        return new TokenValidator();
    }

    @Override
    public TokenValidator get() {
        return newInstance();
    }
}
