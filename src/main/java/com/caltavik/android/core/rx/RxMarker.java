/*
 * An empty interface: implementing it adds no methods or state.
 */
package com.caltavik.android.core.rx;

public interface RxMarker {
}
