/*
 * Declares an empty interface that carries a type but no methods.
 */
package com.caltavik.android.di.app;

public interface ComponentMarker {
}
