/*
 * Empty RxMarker implementation, built by DefaultResourceStateProvider for injection.
 */
package com.caltavik.android.core.rx.impl;

import com.caltavik.android.core.rx.RxMarker;

public final class DefaultResourceState implements RxMarker {
}
