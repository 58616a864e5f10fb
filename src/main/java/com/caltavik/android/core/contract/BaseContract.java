/*
 * Types that act as OkHttp interceptors, adding no methods beyond Interceptor's intercept.
 */
package com.caltavik.android.core.contract;

import okhttp3.Interceptor;

public interface BaseContract extends Interceptor {
}
