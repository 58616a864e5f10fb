package com.caltavik.android.core.base;

/**
 * Marks a fragment whose visibility is decided by its parent fragment for its position.
 */
public interface PagerParent {
}
